// Stand-in for the host application: an object holding other objects by name. Its server answers
// "Create<type>" for the type it manages with a new object under a fresh name.
package star.base.neo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClientServerObjectManager extends ClientServerObject {

    public ClientServerObjectManager(ClientServerObjectKey key) {
        super(key);
    }

    public Class<? extends ClientServerObject> getManagedType() {
        return ClientServerObject.class;
    }

    public ClientServerObject getObject(String name) {
        ClientServerObjectKey child = getKey().children.get(name);
        return child == null ? null : child.getObject();
    }

    public Collection<Object> getChildren() {
        Collection<Object> objects = new ArrayList<Object>();
        for (ClientServerObjectKey child : new ArrayList<>(getKey().children.values())) {
            objects.add(child.getObject());
        }
        return objects;
    }

    /** The objects held that are of the given class. */
    protected <T> List<T> getObjectsOf(Class<T> type) {
        List<T> objects = new ArrayList<T>();
        for (Object object : getChildren()) {
            if (type.isInstance(object)) {
                objects.add(type.cast(object));
            }
        }
        return objects;
    }

    /** The first object held that is of the given class, or null. */
    protected ClientServerObject find(Class<?> type) {
        List<?> objects = getObjectsOf(type);
        return objects.isEmpty() ? null : (ClientServerObject) objects.get(0);
    }

    public void remove(ClientServerObject object) {
        getObjectRegistry().remove(object.getKey());
        getChangedObservable().notifyObservers();
    }

    @Override
    protected NeoProperty execute(String command) {
        Class<? extends ClientServerObject> type = getManagedType();
        if (!command.equals("Create" + type.getSimpleName())) {
            return super.execute(command);
        }
        int n = 1;
        while (getKey().children.containsKey(type.getSimpleName() + " " + n)) {
            n++;
        }
        ClientServerObject created = getObjectRegistry().create(this, type.getSimpleName() + " " + n, type);
        getChangedObservable().notifyObservers();
        NeoProperty reply = new NeoProperty();
        reply.put(type.getSimpleName(), created.getKey().id);
        return reply;
    }
}
