// Stand-in for the host application: a boundary of a region.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class Boundary extends NamedObject {

    public Boundary(ClientServerObjectKey key) {
        super(key);
    }
}
