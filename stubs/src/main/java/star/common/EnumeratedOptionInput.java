// Stand-in for the host application: a choice of an EnumeratedOption as the property sheet hands
// it over.
package star.common;

import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;

public class EnumeratedOptionInput<T extends SerializableEnum & Localizable> {
    private final EnumeratedOption<T> option;
    private final T choice;

    public EnumeratedOptionInput(EnumeratedOption<T> option, T choice) {
        this.option = option;
        this.choice = choice;
    }

    public EnumeratedOption<T> getEnumeratedOption() {
        return option;
    }

    public T getChoice() {
        return choice;
    }

    @Override
    public String toString() {
        return choice.getPresentationName();
    }
}
