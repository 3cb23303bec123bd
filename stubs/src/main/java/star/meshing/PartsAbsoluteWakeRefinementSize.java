// Stand-in for the host application: the absolute size of an operation's wake refinement.
package star.meshing;

import star.base.neo.ClientServerObjectKey;

public class PartsAbsoluteWakeRefinementSize extends AbsoluteSize {

    public PartsAbsoluteWakeRefinementSize(ClientServerObjectKey key) {
        super(key);
    }
}
