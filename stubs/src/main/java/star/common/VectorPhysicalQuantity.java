// Stand-in for the host application: a vector value, (0, 0, 0) until set.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.DoubleVector;

/**
 * Keeps a bare DoubleVector, with no units or definition as the host's quantity has.
 */
public class VectorPhysicalQuantity extends ClientServerObject {

    public VectorPhysicalQuantity(ClientServerObjectKey key) {
        super(key);
    }

    public DoubleVector getInternalVector() {
        Object vector = get("InternalVector");
        return vector == null ? new DoubleVector(new double[3]) : (DoubleVector) vector;
    }

    public void setInternalVector(DoubleVector vector) {
        set("InternalVector", vector);
    }

    public VectorPhysicalQuantityInput getInput() {
        return new VectorPhysicalQuantityInput(getInternalVector());
    }

    public void setInput(VectorPhysicalQuantityInput input) {
        setInternalVector(input.getVector());
    }
}
