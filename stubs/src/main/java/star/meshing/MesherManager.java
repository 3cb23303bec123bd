// Stand-in for the host application: the meshers of an automated mesh operation.
package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;

public class MesherManager extends ClientServerObjectManager {

    public MesherManager(ClientServerObjectKey key) {
        super(key);
    }

    /** The mesher of the given class, or null. */
    public ClientServerObject hasMesher(Class<?> type) {
        return find(type);
    }
}
