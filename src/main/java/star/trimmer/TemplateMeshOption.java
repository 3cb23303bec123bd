/*
 * Enumerated option choosing the cell shape of the initial mesh that trimming starts from:
 * HEXAHEDRA (value 0) or DODECAHEDRA (value 1). The deprecated int constants repeat those values,
 * and each constant's display name is localized from its own name.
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

@StarBean(display="Template mesh type", hint="Template mesh type")
public class TemplateMeshOption extends EnumeratedOption<TemplateMeshOption.Type>
{
    @Deprecated
    public static final int HEXAHEDRA = 0;

    @Deprecated
    public static final int DODECAHEDRA = 1;

    public enum Type implements Localizable, SerializableEnum {
        @StarField("Hexahedra") HEXAHEDRA(0),
        @StarField("Dodecahedra") DODECAHEDRA(1);

        private final int value;
        private final String presentationName;

        Type(int value)
        {
            this.value = value;
            // Localization is keyed on name(), so renaming a constant changes the field it reads.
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

    public TemplateMeshOption(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Overridden only for the bean property annotation and the narrower input type; behaviour
     * comes from the superclass.
     */
    @StarBeanProperty(display="Type", hint="Method used to generate initial mesh for trimming")
    @Override
    public EnumeratedOptionInput<Type> getSelectedInput() {
        return super.getSelectedInput();
    }
}
