// Stand-in for the host application: a solver.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class Solver extends ClientServerObject {

    public Solver(ClientServerObjectKey key) {
        super(key);
    }
}
