// Stand-in for the host application: a displayer of parts (child "Parts").
package star.vis;

import star.base.neo.ClientServerObjectKey;
import star.common.PartGroup;

public class PartDisplayer extends Displayer {

    public PartDisplayer(ClientServerObjectKey key) {
        super(key);
    }

    public PartGroup getParts() {
        return (PartGroup) getClientServerObject("Parts");
    }
}
