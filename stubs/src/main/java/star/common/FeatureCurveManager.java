// Stand-in for the host application: the feature curves of a region.
package star.common;

import java.util.Collection;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;

public class FeatureCurveManager extends ClientServerObjectManager {

    public FeatureCurveManager(ClientServerObjectKey key) {
        super(key);
    }

    public Collection<FeatureCurve> getFeatureCurves() {
        return getObjectsOf(FeatureCurve.class);
    }
}
