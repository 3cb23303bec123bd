// Stand-in for the host application: a volume mesher of an automated mesh operation (its
// parent's parent).
package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class VolumeAutoMesher extends ClientServerObject {

    public VolumeAutoMesher(ClientServerObjectKey key) {
        super(key);
    }

    public AutoMeshDefaultValuesManager getDefaultValuesManager() {
        return ((AutoMeshOperation) getParent().getParent()).getDefaultValues();
    }
}
