// Stand-in for the host application: something a scene shows.
package star.vis;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class Displayer extends NamedObject {

    public Displayer(ClientServerObjectKey key) {
        super(key);
    }
}
