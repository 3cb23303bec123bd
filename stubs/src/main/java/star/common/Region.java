// Stand-in for the host application: a region, with its boundaries, feature curves and mesh
// values (child "MeshValues", which holds the WakeRefinementSetManager).
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class Region extends NamedObject {

    public Region(ClientServerObjectKey key) {
        super(key);
    }

    public BoundaryManager getBoundaryManager() {
        return (BoundaryManager) getClientServerObject("BoundaryManager");
    }

    public FeatureCurveManager getFeatureCurveManager() {
        return (FeatureCurveManager) getClientServerObject("FeatureCurveManager");
    }
}
