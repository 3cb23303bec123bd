// Stand-in for the host application: an automated mesh operation, with its meshers (child
// "Meshers") and its default values (child "DefaultValues").
package star.meshing;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class AutoMeshOperation extends NamedObject {

    public AutoMeshOperation(ClientServerObjectKey key) {
        super(key);
    }

    public MesherManager getMeshers() {
        return (MesherManager) getClientServerObject("Meshers");
    }

    public AutoMeshDefaultValuesManager getDefaultValues() {
        return (AutoMeshDefaultValuesManager) getClientServerObject("DefaultValues");
    }
}
