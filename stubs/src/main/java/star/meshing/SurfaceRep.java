// Stand-in for the host application: a surface representation.
package star.meshing;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class SurfaceRep extends NamedObject {

    public SurfaceRep(ClientServerObjectKey key) {
        super(key);
    }
}
