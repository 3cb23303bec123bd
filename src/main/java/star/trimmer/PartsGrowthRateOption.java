/*
 * Defines the five volume growth rate choices, VERYSLOW through FAST plus CUSTOM, as an enumerated
 * option. Each Type stores an integer from 0 to 4 and a localized name looked up by the constant's
 * name. The deprecated int constants mirror those values, and PartsSimpleTemplateGrowthRate
 * compares the selection against CUSTOM to decide whether a custom layer count applies.
 * getSelectedInput is overridden to attach display text and a typed result.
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

@StarBean(display = "Volume Growth rate",
          hint = "Volume mesh growth rate")
public class PartsGrowthRateOption extends EnumeratedOption<PartsGrowthRateOption.Type>
{
    public enum Type implements Localizable, SerializableEnum
    {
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
            // The constant's name() is the localization key, so renaming a constant changes the
            // lookup key.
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
     * Each deprecated int equals the value of the Type with the same name, and getChildren and
     * isEmpty elsewhere compare the selection against CUSTOM here.
     */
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

    public PartsGrowthRateOption(ClientServerObjectKey key)
    {
        super(key);
    }

    @Override
    @StarBeanProperty(display = "Growth Rate",
                      hint = "Specifies rate at which cell sizes grow in volume mesh")
    public EnumeratedOptionInput<Type> getSelectedInput()
    {
        return super.getSelectedInput();
    }
}
