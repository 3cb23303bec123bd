// Stand-in for the host application: a vector of doubles, equal by value.
package star.base.neo;

import java.util.Arrays;

public class DoubleVector {
    private final double[] values;

    public DoubleVector(double[] values) {
        this.values = values.clone();
    }

    public double[] toDoubleArray() {
        return values.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DoubleVector && Arrays.equals(values, ((DoubleVector) o).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
