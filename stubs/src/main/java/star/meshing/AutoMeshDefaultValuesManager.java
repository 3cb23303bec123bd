// Stand-in for the host application: the default values of an automated mesh operation.
package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;

public class AutoMeshDefaultValuesManager extends ClientServerObjectManager {

    public AutoMeshDefaultValuesManager(ClientServerObjectKey key) {
        super(key);
    }

    /** The default-values object of the given class, or null. */
    public ClientServerObject get(Class<?> type) {
        return find(type);
    }
}
