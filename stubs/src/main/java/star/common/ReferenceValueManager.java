// Stand-in for the host application: the reference values of a continuum, its parent.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;

public class ReferenceValueManager extends ClientServerObjectManager {

    public ReferenceValueManager(ClientServerObjectKey key) {
        super(key);
    }
}
