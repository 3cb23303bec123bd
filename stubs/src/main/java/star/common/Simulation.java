// Stand-in for the host application: a simulation, the root of its objects, with the lab
// coordinate system (child "LabCoordinateSystem").
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class Simulation extends NamedObject {

    public Simulation(ClientServerObjectKey key) {
        super(key);
    }

    /** An object of the given class in this simulation, or null. */
    public ClientServerObject has(Class<?> type) {
        for (ClientServerObject object : getObjectRegistry().getObjects()) {
            if (type.isInstance(object)) {
                return object;
            }
        }
        return null;
    }
}
