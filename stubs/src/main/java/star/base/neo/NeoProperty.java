// Stand-in for the host application: a server reply, naming the objects it refers to by id.
package star.base.neo;

import java.util.HashMap;
import java.util.Map;

public class NeoProperty {
    private final Map<String, Integer> objectIds = new HashMap<>();

    void put(String name, int objectId) {
        objectIds.put(name, objectId);
    }

    public ClientServerObjectKey getObjectKey(String name, ObjectRegistry registry) {
        Integer id = objectIds.get(name);
        return id == null ? null : registry.getKey(id);
    }
}
