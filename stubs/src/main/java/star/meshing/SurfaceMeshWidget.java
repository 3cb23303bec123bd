// Stand-in for the host application: the widget a scene shows while a surface mesh is edited.
package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class SurfaceMeshWidget extends ClientServerObject {

    public SurfaceMeshWidget(ClientServerObjectKey key) {
        super(key);
    }
}
