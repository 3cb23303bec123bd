/*
 * Offers the trimmer's volume mesh type as an enumerated option whose selection is one of the Type
 * constants. Each constant carries a fixed integer value equal to the matching deprecated int
 * constant (HEXAHEDRA 0, DODECAHEDRA 1) and a localized display name looked up once when the
 * constant is built.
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

@StarBean(display = "Volume mesh type", hint = "Volume mesh type")
public class PartsTemplateMeshOption extends EnumeratedOption<PartsTemplateMeshOption.Type> {

	/**
	 * @deprecated Use {@link Type#HEXAHEDRA} instead.
	 */
	@Deprecated
	public static final int HEXAHEDRA = 0;

	/**
	 * @deprecated Use {@link Type#DODECAHEDRA} instead.
	 */
	@Deprecated
	public static final int DODECAHEDRA = 1;

	/**
	 * The initial mesh type selection for the trimmed mesh.
	 */
	public static enum Type implements Localizable, SerializableEnum {

		@StarField("Hexahedra") HEXAHEDRA(0),
		@StarField("Dodecahedra") DODECAHEDRA(1);

		private final int value;
		private final String presentationName;

		/**
		 * The presentation name is fetched using the constant's own name as the key, so renaming a
		 * constant changes which localized field is read.
		 */
		Type(int value) {
			this.value = value;
			this.presentationName = Localizer.getField(name());
		}

		@Override
		public int getValue() {
			return value;
		}

		@Override
		public String getPresentationName() {
			return presentationName;
		}
	}


	public PartsTemplateMeshOption(ClientServerObjectKey key) {
		super(key);
	}

	/**
	 * Delegates unchanged to the parent; overriding it lets the property annotation expose the
	 * selection typed as Type.
	 */
	@Override
	@StarBeanProperty(display = "Type", hint = "Method used to generate initial mesh for trimming")
	public EnumeratedOptionInput<Type> getSelectedInput() {
		return super.getSelectedInput();
	}
}
