// Stand-in for the host application: an operation's wake refinement values: relative or
// absolute sizes, distance, direction, the two sizes, and the mesher's set under it.
package star.meshing;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;
import star.common.EnumeratedOptionInput;
import star.common.ScalarPhysicalQuantity;
import star.common.VectorPhysicalQuantity;

public class PartsWakeRefinementValuesManager extends ClientServerObjectManager {

    public PartsWakeRefinementValuesManager(ClientServerObjectKey key) {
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

    public ScalarPhysicalQuantity getDistance() {
        return (ScalarPhysicalQuantity) getClientServerObject("Distance");
    }

    public VectorPhysicalQuantity getDirection() {
        return (VectorPhysicalQuantity) getClientServerObject("Direction");
    }

    public PartsAbsoluteWakeRefinementSize getAbsoluteRefSize() {
        return (PartsAbsoluteWakeRefinementSize) getClientServerObject("AbsoluteRefSize");
    }

    public PartsRelativeWakeRefinementSize getRelativeRefSize() {
        return (PartsRelativeWakeRefinementSize) getClientServerObject("RelativeRefSize");
    }
}
