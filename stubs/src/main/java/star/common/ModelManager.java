// Stand-in for the host application: the models of a continuum.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;

public class ModelManager extends ClientServerObjectManager {

    public ModelManager(ClientServerObjectKey key) {
        super(key);
    }

    /** The model of the given class, or null. */
    public Model hasModel(Class<?> type) {
        return (Model) find(type);
    }
}
