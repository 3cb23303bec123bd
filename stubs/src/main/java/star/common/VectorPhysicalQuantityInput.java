// Stand-in for the host application: a vector value as the property sheet hands it over.
package star.common;

import star.base.neo.DoubleVector;

public class VectorPhysicalQuantityInput {
    private final DoubleVector vector;

    public VectorPhysicalQuantityInput(DoubleVector vector) {
        this.vector = vector;
    }

    public DoubleVector getVector() {
        return vector;
    }
}
