// Stand-in for the host application: an absolute size.
package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class AbsoluteSize extends ClientServerObject {

    public AbsoluteSize(ClientServerObjectKey key) {
        super(key);
    }
}
