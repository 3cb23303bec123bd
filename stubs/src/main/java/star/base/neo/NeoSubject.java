// Stand-in for the host application: an object's "changed" observable.
package star.base.neo;

import java.util.ArrayList;
import java.util.List;

public class NeoSubject {
    private final List<NeoObserver> observers = new ArrayList<>();

    public void addObserver(NeoObserver observer) {
        observers.add(observer);
    }

    public void notifyObservers() {
        for (NeoObserver observer : new ArrayList<>(observers)) {
            observer.update(this, null);
        }
    }
}
