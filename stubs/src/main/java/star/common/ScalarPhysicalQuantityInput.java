// Stand-in for the host application: a scalar value as the property sheet hands it over.
package star.common;

public class ScalarPhysicalQuantityInput {
    private final double value;

    public ScalarPhysicalQuantityInput(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
