/*
 * Defines the template mesh growth-rate choice as an enumerated option over Type, whose five
 * constants carry the int values 0 to 4. The deprecated int constants repeat those values, and
 * other classes compare the selected int with CUSTOM (4) to decide whether a custom layer count
 * applies.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.common.EnumeratedOptionInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display = "Growth rate",
          hint = "Template mesh growth rate")
public class GrowthRateOption extends EnumeratedOption<GrowthRateOption.Type>
{  
    /** Very Slow Growth rate */ 
    @Deprecated public final static int VERYSLOW = 0;

    /** Slow Growth rate */ 
    @Deprecated public final static int SLOW = 1;

    /** Medium Growth rate */ 
    @Deprecated public final static int MEDIUM= 2;

    /** Fast Growth rate */ 
    @Deprecated public final static int FAST = 3;

    /** Custom Growth rate */ 
    @Deprecated public final static int CUSTOM = 4;

    /**
      * GrowthRateOption.Type provides the various types of options offered
      */
    public enum Type implements Localizable, SerializableEnum
    { 
        
        @StarField("Very Slow") VERYSLOW(0),
        @StarField("Slow") SLOW(1),
        @StarField("Medium") MEDIUM(2),
        @StarField("Fast") FAST(3),
        @StarField("Custom") CUSTOM(4);

        /**
         * Fixed per constant; the numbering matches the deprecated int constants, so changing one
         * without the other breaks comparisons against CUSTOM.
         */
        private final int value;
        private final String presentationName;

        /**
         * The presentation name is looked up once per constant, by the constant's name such as
         * CUSTOM, through Localizer when the enum is initialized.
         */
        Type(int val) {
            value = val;
            presentationName = Localizer.getField(name());
        }

        public int getValue() {
            return value;
        }

        public String getPresentationName() {
            return presentationName;
        }
    } // end enum Type

    public GrowthRateOption(ClientServerObjectKey key)
    {
        super(key);
    }

    /**
     * Adds only the property annotation; the value comes unchanged from the superclass.
     */
    @Override
    @StarBeanProperty(
            display = "Growth Rate",
            hint    = "Specifies rate at which cell sizes grow in template mesh" )
    public EnumeratedOptionInput<Type> getSelectedInput() {
      return super.getSelectedInput();
    }
} // end class GrowthRateOption
