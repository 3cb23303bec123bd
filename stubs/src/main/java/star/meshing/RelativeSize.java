// Stand-in for the host application: a size relative to the base size; the relative value is
// the child "RelativeSize".
package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.ScalarPhysicalQuantity;

public class RelativeSize extends ClientServerObject {

    public RelativeSize(ClientServerObjectKey key) {
        super(key);
    }

    public ScalarPhysicalQuantity getRelativeSize() {
        return (ScalarPhysicalQuantity) getClientServerObject("RelativeSize");
    }
}
