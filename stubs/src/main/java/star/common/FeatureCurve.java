// Stand-in for the host application: a feature curve of a region.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class FeatureCurve extends NamedObject {

    public FeatureCurve(ClientServerObjectKey key) {
        super(key);
    }
}
