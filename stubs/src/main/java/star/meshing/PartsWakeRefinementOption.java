// Stand-in for the host application: the wake refinement option of an automated mesh operation.
package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class PartsWakeRefinementOption extends ClientServerObject {

    public PartsWakeRefinementOption(ClientServerObjectKey key) {
        super(key);
    }
}
