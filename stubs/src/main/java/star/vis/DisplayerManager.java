// Stand-in for the host application: the displayers of a scene.
package star.vis;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;

public class DisplayerManager extends ClientServerObjectManager {

    public DisplayerManager(ClientServerObjectKey key) {
        super(key);
    }
}
