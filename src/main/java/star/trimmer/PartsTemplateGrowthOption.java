/*
 * Defines the volume mesh growth method choice, SIMPLE for all cells or TWOLEVEL for small and
 * large cells, as an enumerated option. Each Type stores an integer and a localized display name
 * whose lookup key is the constant's name. The deprecated int constants repeat the values 0 and 1.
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

@StarBean(display = "Volume mesh growth method",
          hint = "Volume mesh Growth method")
public class PartsTemplateGrowthOption extends EnumeratedOption<PartsTemplateGrowthOption.Type>
{
    public enum Type implements Localizable, SerializableEnum
    {
        @StarField("All cells")
        SIMPLE(0),
        @StarField("Small and large cells")
        TWOLEVEL(1);

        private Type(int value)
        {
            _value = value;
            // Because name() is the lookup key, renaming SIMPLE or TWOLEVEL changes which
            // localized entry is read.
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
     * Each deprecated int equals the value of the Type with the same name, for callers comparing
     * raw integers.
     */
    @Deprecated
    public static final int SIMPLE = 0;
    @Deprecated
    public static final int TWOLEVEL = 1;

    public PartsTemplateGrowthOption(ClientServerObjectKey key)
    {
        super(key);
    }

    @Override
    @StarBeanProperty(display = "Type",
                      hint = "Method used to control size growth of the initial mesh")
    public EnumeratedOptionInput<Type> getSelectedInput()
    {
        // Overridden to attach the Type display text and the typed result.
        return super.getSelectedInput();
    }
}
