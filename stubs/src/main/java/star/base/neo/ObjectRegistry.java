// Stand-in for the host application: the in-process "server" of one simulation. It holds every
// object's record, makes the children each class has (read from children.txt) and keeps the
// simulation's journal of macro lines.
package star.base.neo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ObjectRegistry {
    private static final String[] PACKAGES = {"star.trimmer", "star.common", "star.meshing", "star.vis"};
    private static Map<Class<?>, Map<String, String>> childTable;

    private final Map<Integer, ClientServerObjectKey> keys = new LinkedHashMap<>();
    private final List<String> journal = new ArrayList<>();
    private int nextId = 1;

    /**
     * The one way to add an object: an object of the given class, held under the given name by
     * the parent (null for a simulation), with all the children its class has. The new object and
     * its children exist as client objects when this returns.
     */
    public <T extends ClientServerObject> T create(ClientServerObject parent, String name, Class<T> type) {
        ClientServerObjectKey key = createKey(parent == null ? null : parent.getKey(), name, type);
        instantiate(key);
        return type.cast(key.getObject());
    }

    ClientServerObjectKey getKey(int id) {
        return keys.get(id);
    }

    /** Every object held, in the order they were made. */
    public List<ClientServerObject> getObjects() {
        List<ClientServerObject> objects = new ArrayList<>();
        for (ClientServerObjectKey key : keys.values()) {
            objects.add(key.getObject());
        }
        return objects;
    }

    public List<String> getJournal() {
        return Collections.unmodifiableList(journal);
    }

    void journal(String line) {
        journal.add(line);
    }

    /** Removes an object and everything under it. */
    void remove(ClientServerObjectKey key) {
        for (ClientServerObjectKey child : new ArrayList<>(key.children.values())) {
            remove(child);
        }
        keys.remove(key.id);
        if (key.parent != null) {
            key.parent.children.remove(key.name);
        }
    }

    private ClientServerObjectKey createKey(ClientServerObjectKey parent, String name,
                                            Class<? extends ClientServerObject> type) {
        if (parent != null && parent.children.containsKey(name)) {
            throw new IllegalArgumentException(parent.name + " already holds " + name);
        }
        ClientServerObjectKey key = new ClientServerObjectKey(this, nextId++, type, parent, name);
        keys.put(key.id, key);
        if (parent != null) {
            parent.children.put(name, key);
        }
        for (Map.Entry<String, String> child : childrenOf(type).entrySet()) {
            String childType = child.getValue();
            if (childType.startsWith("/")) {
                // a reference that starts out at a child of the simulation
                key.properties.put(child.getKey(), key.getRoot().children.get(childType.substring(1)));
            } else {
                createKey(key, child.getKey(), resolve(childType).asSubclass(ClientServerObject.class));
            }
        }
        return key;
    }

    private void instantiate(ClientServerObjectKey key) {
        key.getObject();
        for (ClientServerObjectKey child : new ArrayList<>(key.children.values())) {
            instantiate(child);
        }
    }

    /** The children of a class: those its superclasses have, then its own. */
    private static Map<String, String> childrenOf(Class<?> type) {
        Map<String, String> children = new LinkedHashMap<>();
        if (type.getSuperclass() != null) {
            children.putAll(childrenOf(type.getSuperclass()));
        }
        children.putAll(table().getOrDefault(type, Collections.emptyMap()));
        return children;
    }

    private static synchronized Map<Class<?>, Map<String, String>> table() {
        if (childTable == null) {
            childTable = new HashMap<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    ObjectRegistry.class.getResourceAsStream("children.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] words = line.trim().split("\\s+");
                    if (words.length == 3 && !words[0].startsWith("#")) {
                        childTable.computeIfAbsent(resolve(words[0]), c -> new LinkedHashMap<>())
                                  .put(words[1], words[2]);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return childTable;
    }

    private static Class<?> resolve(String simpleName) {
        for (String pkg : PACKAGES) {
            try {
                return Class.forName(pkg + "." + simpleName);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new IllegalStateException("children.txt names an unknown class " + simpleName);
    }
}
