// Stand-in for the host application: the client side of a server object. Property values live in
// the key (the server record); property changes and observers fire in-process.
package star.base.neo;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;

public class ClientServerObject {
    private final ClientServerObjectKey key;
    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
    private final NeoSubject changedObservable = new NeoSubject();

    public ClientServerObject(ClientServerObjectKey key) {
        this.key = key;
        // registered first, so a child or parent made while a subclass constructor runs finds it
        key.object = this;
    }

    public ClientServerObjectKey getKey() {
        return key;
    }

    public ObjectRegistry getObjectRegistry() {
        return key.registry;
    }

    public ClientServerObject getParent() {
        return key.parent == null ? null : key.parent.getObject();
    }

    /** The child held under this name, else the object last set under it, else null. */
    public ClientServerObject getClientServerObject(String name) {
        ClientServerObjectKey child = key.children.get(name);
        if (child != null) {
            return child.getObject();
        }
        Object value = key.properties.get(name);
        return value instanceof ClientServerObjectKey ? ((ClientServerObjectKey) value).getObject() : null;
    }

    protected void set(String name, Object value) {
        key.properties.put(name, value instanceof ClientServerObject ? ((ClientServerObject) value).key : value);
        firePropertyChange(name);
    }

    protected Object get(String name) {
        return key.properties.get(name);
    }

    protected boolean getBoolean(String name) {
        return Boolean.TRUE.equals(get(name));
    }

    protected int getInt(String name) {
        Object value = get(name);
        return value == null ? 0 : ((Number) value).intValue();
    }

    protected double getDouble(String name) {
        Object value = get(name);
        return value == null ? 0.0 : ((Number) value).doubleValue();
    }

    protected void firePropertyChange(String name) {
        listeners.firePropertyChange(name, null, null);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.removePropertyChangeListener(listener);
    }

    public NeoSubject getChangedObservable() {
        return changedObservable;
    }

    public Collection<Object> getChildren() {
        return new ArrayList<Object>();
    }

    public boolean isEmpty() {
        return getChildren().isEmpty();
    }

    /** Asks the server to run a command on this object. */
    protected NeoProperty execute(String command) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no command " + command);
    }

    /** The macro expression that reaches this object. */
    public String asJournalSymbol() {
        ClientServerObject parent = getParent();
        return parent == null ? key.name : parent.journalChild(this);
    }

    public String journalChild(ClientServerObject child) {
        return asJournalSymbol() + ".getClientServerObject(\"" + child.key.name + "\")";
    }

    /** Records in the simulation's journal the call of a method of this object. */
    protected void methodToJournal(String method, Object result, Class<?> type) {
        String call = asJournalSymbol() + "." + method + "();";
        String variable = Character.toLowerCase(type.getSimpleName().charAt(0)) + type.getSimpleName().substring(1);
        key.registry.journal(result == null ? call : type.getSimpleName() + " " + variable + " = " + call);
    }
}
