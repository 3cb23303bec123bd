/*
 * Enumerated option choosing the template mesh growth rate near boundaries, from NONE through
 * VERYSLOW, SLOW, MEDIUM and FAST to CUSTOM. Each Type constant carries an int value and a
 * localized display name. The deprecated int constants mirror those values for callers that still
 * work with plain ints, from -1 for NONE up to 4 for CUSTOM.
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

@StarBean(display="Boundary Growth Rate", hint="Template mesh growth rate near boundary")
public class SurfaceGrowthRateOption extends EnumeratedOption<SurfaceGrowthRateOption.Type>
{
    @Deprecated
    public static final int NONE = -1;

    @Deprecated
    public static final int VERYSLOW = 0;

    @Deprecated
    public static final int SLOW = 1;

    @Deprecated
    public static final int MEDIUM = 2;

    @Deprecated
    public static final int FAST = 3;

    @Deprecated
    public static final int CUSTOM = 4;

    /**
     * The int in each entry is the value exposed through getValue. Changing it breaks the matching
     * deprecated constant and the tests against it.
     */
    public enum Type implements Localizable, SerializableEnum {
        @StarField("None") NONE(-1),
        @StarField("Very Slow") VERYSLOW(0),
        @StarField("Slow") SLOW(1),
        @StarField("Medium") MEDIUM(2),
        @StarField("Fast") FAST(3),
        @StarField("Custom") CUSTOM(4);

        private final int value;
        private final String presentationName;

        Type(int value)
        {
            this.value = value;
            // The display name is looked up by the constant's own name, so renaming a constant
            // changes which localized field it reads.
            presentationName = Localizer.getField(name());
        }

        public int getValue()
        {
            return value;
        }

        public String getPresentationName()
        {
            return presentationName;
        }
    };

    public SurfaceGrowthRateOption(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Overridden only to attach the bean property annotation and to narrow the input type to Type;
     * the result comes straight from the superclass.
     */
    @StarBeanProperty(display="Boundary Growth Rate", hint="Specifies rate at which cell sizes grow near boundary in template mesh")
    @Override
    public EnumeratedOptionInput<Type> getSelectedInput() {
        return super.getSelectedInput();
    }

}
