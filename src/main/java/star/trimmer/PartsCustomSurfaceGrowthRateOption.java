/*
 * Defines a two-choice option, PARENT or CUSTOM, for whether a custom control keeps the inherited
 * surface growth rate or replaces it. Each Type pairs a stored integer with a localized display
 * name. The deprecated int constants repeat the same values for callers that compare raw integers,
 * and getSelectedInput is overridden to attach bean display text and a typed result.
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
import star.meshing.OrderableMeshControl;

@StarBean(display = "Trimmer Surface Growth Rate",
        hint = "Specifies an alternative surface growth rate to the default.")
public class PartsCustomSurfaceGrowthRateOption extends EnumeratedOption<PartsCustomSurfaceGrowthRateOption.Type>
implements OrderableMeshControl
{
    /**
     * Holds the same value as PartsCustomSimpleSurfaceGrowthRate.ORDER but is kept as its own
     * constant.
     */
    static public final int ORDER=35;

    public enum Type implements Localizable, SerializableEnum
    {
        @StarField("Parent")
        PARENT(0),
        @StarField("Custom")
        CUSTOM(1);

        private Type(int value)
        {
            _value = value;
            // The name() string is the localization key, so renaming a constant changes the lookup
            // key.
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
     * Each deprecated int equals the value of the Type with the same name.
     */
    @Deprecated
    public static final int PARENT = 0;
    @Deprecated
    public static final int CUSTOM = 1;

    public PartsCustomSurfaceGrowthRateOption(ClientServerObjectKey key)
    {
        super(key);
    }

    public int getOrder()
    {
        return ORDER;
    }

    @Override
    @StarBeanProperty(display = "Trimmer Surface Growth Rate",
            hint = "Specifies an alternative surface growth rate to the default.")
    public EnumeratedOptionInput<Type> getSelectedInput()
    {
        return super.getSelectedInput();
    }

}
