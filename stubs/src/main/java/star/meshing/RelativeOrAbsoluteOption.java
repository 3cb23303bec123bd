// Stand-in for the host application: the choice between a relative and an absolute size.
package star.meshing;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.locale.Localizer;
import star.locale.annotation.StarField;

public class RelativeOrAbsoluteOption extends EnumeratedOption<RelativeOrAbsoluteOption.Type> {
    public static final int RELATIVE = 0;
    public static final int ABSOLUTE = 1;

    public enum Type implements Localizable, SerializableEnum {
        @StarField("Relative") RELATIVE(0),
        @StarField("Absolute") ABSOLUTE(1);

        private final int value;
        private final String presentationName;

        Type(int value) {
            this.value = value;
            presentationName = Localizer.getField(name());
        }

        public int getValue() {
            return value;
        }

        public String getPresentationName() {
            return presentationName;
        }
    }

    public RelativeOrAbsoluteOption(ClientServerObjectKey key) {
        super(key);
    }
}
