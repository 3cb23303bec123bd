// Stand-in for the host application: a mesh continuum, with its models (child "ModelManager")
// and its reference values (child "ReferenceValues").
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class MeshContinuum extends NamedObject {

    public MeshContinuum(ClientServerObjectKey key) {
        super(key);
    }
}
