// Stand-in for the host application: the objects picked in the property sheet's object selector.
package star.coremodule.objectselector;

import java.util.ArrayList;
import java.util.Collection;

import star.base.neo.NamedObject;
import star.common.PartGroup;

public class ObjectSelectorInput {
    private final Collection<NamedObject> selected;

    public ObjectSelectorInput(PartGroup group) {
        this(group.getParts());
    }

    public ObjectSelectorInput(Collection<? extends NamedObject> selected) {
        this.selected = new ArrayList<NamedObject>(selected);
    }

    public Collection<NamedObject> getSelectedInstances() {
        return new ArrayList<NamedObject>(selected);
    }
}
