/*
 * Enumerated option choosing how cell sizes grow in the initial template mesh, either SIMPLE or
 * TWOLEVEL. Each Type constant holds an int that equals the deprecated constant of the same name,
 * 0 or 1, and a display name localized from the constant's name.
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

@StarBean(display="Template mesh growth method", hint="Growth method")
public class TemplateGrowthOption extends EnumeratedOption<TemplateGrowthOption.Type>
{
    @Deprecated
    public static final int SIMPLE = 0;

    @Deprecated
    public static final int TWOLEVEL = 1;

    public enum Type implements Localizable, SerializableEnum {
        @StarField("Simple") SIMPLE(0),
        @StarField("Two Level") TWOLEVEL(1);

        private final int value;
        private final String presentationName;

        Type(int value)
        {
            this.value = value;
            // The localized name is keyed on name(), so renaming SIMPLE or TWOLEVEL changes which
            // field is read.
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

    public TemplateGrowthOption(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Overridden only to add the bean property annotation and to narrow the input to Type; it
     * returns the superclass result unchanged.
     */
    @StarBeanProperty(display="Type", hint="Method used to control size growth of the initial mesh")
    @Override
    public EnumeratedOptionInput<Type> getSelectedInput() {
        return super.getSelectedInput();
    }
}
