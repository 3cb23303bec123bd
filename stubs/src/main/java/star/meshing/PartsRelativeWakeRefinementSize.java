// Stand-in for the host application: the relative size of an operation's wake refinement.
package star.meshing;

import star.base.neo.ClientServerObjectKey;

public class PartsRelativeWakeRefinementSize extends RelativeSize {

    public PartsRelativeWakeRefinementSize(ClientServerObjectKey key) {
        super(key);
    }
}
