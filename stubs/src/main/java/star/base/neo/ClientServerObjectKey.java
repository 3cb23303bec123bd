// Stand-in for the host application: the server's record of one object (its class, parent, the
// name it is held under, its children and its property values) and the one client object for it.
package star.base.neo;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ClientServerObjectKey {
    final ObjectRegistry registry;
    final int id;
    final Class<? extends ClientServerObject> type;
    final ClientServerObjectKey parent;
    final String name;
    final Map<String, ClientServerObjectKey> children = new LinkedHashMap<>();
    final Map<String, Object> properties = new HashMap<>();
    ClientServerObject object;

    ClientServerObjectKey(ObjectRegistry registry, int id, Class<? extends ClientServerObject> type,
                          ClientServerObjectKey parent, String name) {
        this.registry = registry;
        this.id = id;
        this.type = type;
        this.parent = parent;
        this.name = name;
    }

    /**
     * The one client object of this key, made with the class's (ClientServerObjectKey)
     * constructor the first time it is asked for.
     */
    public ClientServerObject getObject() {
        if (object == null) {
            try {
                type.getConstructor(ClientServerObjectKey.class).newInstance(this);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make a " + type.getName(), e);
            }
        }
        return object;
    }

    public String getName() {
        return name;
    }

    /** The key of the simulation this object belongs to. */
    public ClientServerObjectKey getRoot() {
        return parent == null ? this : parent.getRoot();
    }
}
