// Stand-in for the host application: the post mesh optimizer defaults of an automated mesh
// operation.
package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class PartsPostMeshOptimizerBase extends ClientServerObject {

    public PartsPostMeshOptimizerBase(ClientServerObjectKey key) {
        super(key);
    }

    public boolean getOptimizeBoundary() {
        return getBoolean("OptimizeBoundary");
    }

    public void setOptimizeBoundary(boolean value) {
        set("OptimizeBoundary", value);
    }
}
