// Stand-in for the host application: a size given either relative or absolute, as its option
// (child "RelativeOrAbsolute") says; its children are the relative size (child "RelativeSize")
// or the absolute size (child "AbsoluteSize").
package star.meshing;

import java.util.ArrayList;
import java.util.Collection;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOptionInput;

public class RelativeOrAbsoluteSize extends ClientServerObject {

    public RelativeOrAbsoluteSize(ClientServerObjectKey key) {
        super(key);
    }

    public RelativeOrAbsoluteOption getRelativeOrAbsoluteOption() {
        return (RelativeOrAbsoluteOption) getClientServerObject("RelativeOrAbsolute");
    }

    public EnumeratedOptionInput getRelativeOrAbsolute() {
        return getRelativeOrAbsoluteOption().getSelectedInput();
    }

    public void setRelativeOrAbsolute(EnumeratedOptionInput value) {
        getRelativeOrAbsoluteOption().setSelectedInput(value);
        firePropertyChange("RelativeOrAbsolute");
    }

    public Collection<Object> getChildren() {
        Collection<Object> objects = new ArrayList<Object>();
        if (getRelativeOrAbsoluteOption().getSelected() == RelativeOrAbsoluteOption.RELATIVE) {
            objects.add(getClientServerObject("RelativeSize"));
        } else {
            objects.add(getClientServerObject("AbsoluteSize"));
        }
        return objects;
    }
}
