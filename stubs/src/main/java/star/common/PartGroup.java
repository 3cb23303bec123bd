// Stand-in for the host application: a group of parts (boundaries, feature curves).
package star.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class PartGroup extends ClientServerObject {

    public PartGroup(ClientServerObjectKey key) {
        super(key);
    }

    @SuppressWarnings("unchecked")
    public Collection<NamedObject> getParts() {
        Object parts = get("Parts");
        return parts == null ? new ArrayList<NamedObject>() : new ArrayList<NamedObject>((List<NamedObject>) parts);
    }

    public void setObjects(Collection<? extends NamedObject> parts) {
        set("Parts", new ArrayList<NamedObject>(parts));
    }
}
