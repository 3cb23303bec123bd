// Stand-in for the host application: the mesh values of a region.
package star.meshing;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;

public class MeshValueManager extends ClientServerObjectManager {

    public MeshValueManager(ClientServerObjectKey key) {
        super(key);
    }
}
