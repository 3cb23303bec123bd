// Stand-in for the host application: a choice among the constants of T, the subclass's type
// argument. The first constant is selected until another is.
package star.common;

import java.lang.reflect.ParameterizedType;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;

public class EnumeratedOption<T extends SerializableEnum & Localizable> extends ClientServerObject {

    public EnumeratedOption(ClientServerObjectKey key) {
        super(key);
    }

    @SuppressWarnings("unchecked")
    private T[] getChoices() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return ((Class<T>) type.getActualTypeArguments()[0]).getEnumConstants();
    }

    @SuppressWarnings("unchecked")
    private T selectedChoice() {
        Object selected = get("Selected");
        return selected == null ? getChoices()[0] : (T) selected;
    }

    /** The value of the selected constant. */
    public int getSelected() {
        return selectedChoice().getValue();
    }

    public EnumeratedOptionInput<T> getSelectedInput() {
        return new EnumeratedOptionInput<T>(this, selectedChoice());
    }

    public void setSelectedInput(EnumeratedOptionInput<T> input) {
        set("Selected", input.getChoice());
        getChangedObservable().notifyObservers();
    }

    /** The value of the constant shown under this name. */
    public int getOption(String presentationName) {
        for (T choice : getChoices()) {
            if (choice.getPresentationName().equals(presentationName)) {
                return choice.getValue();
            }
        }
        throw new IllegalArgumentException(presentationName + " is not a choice of " + getClass().getSimpleName());
    }
}
