/*
 * Defines the surface growth rate choices as an enumerated option: DISABLE, four speeds from
 * VERYSLOW to FAST, and CUSTOM. Each Type stores an integer and a localized name looked up by the
 * constant's name. The deprecated int constants mirror those values. The three growth rate groups
 * in this package compare their selection against CUSTOM to decide whether to expose a custom
 * layer count.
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

@StarBean(display = "Surface Growth Rate",
          hint = "Volume mesh growth rate near part surfaces")
public class PartsSurfaceGrowthRateOption extends EnumeratedOption<PartsSurfaceGrowthRateOption.Type>
{
    public enum Type implements Localizable, SerializableEnum
    {
        /**
         * DISABLE takes -1, so the remaining values 0 to 4 line up with the same names in
         * PartsGrowthRateOption.
         */
        @StarField("Disable")
        DISABLE(-1),
        @StarField("Very Slow")
        VERYSLOW(0),
        @StarField("Slow")
        SLOW(1),
        @StarField("Medium")
        MEDIUM(2),
        @StarField("Fast")
        FAST(3),
        @StarField("Custom")
        CUSTOM(4);

        private Type(int value)
        {
            _value = value;
            _presentationName = Localizer.getField(name());
        }

        private final int _value;
        private final String _presentationName;

        @Override
        public int getValue()
        {
            return _value;
        }

        @Override
        public String getPresentationName()
        {
            return _presentationName;
        }
    }

    /**
     * Each deprecated int equals the value of the Type with the same name, including -1 for
     * DISABLE.
     */
    @Deprecated
    public static final int DISABLE = -1;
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

    public PartsSurfaceGrowthRateOption(ClientServerObjectKey key)
    {
        super(key);
    }

    @Override
    @StarBeanProperty(display = "Surface Growth Rate",
                      hint = "Specifies rate at which cell sizes grow near part surfacess in volume mesh")
    public EnumeratedOptionInput<Type> getSelectedInput()
    {
        // Overridden to attach surface-specific display text and the typed Type result.
        return super.getSelectedInput();
    }
}
