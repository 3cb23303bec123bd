// Stand-in for the host application: a scalar value, 0 until set.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/**
 * Keeps a bare double, without the host's units or expression definition.
 */
public class ScalarPhysicalQuantity extends ClientServerObject {

    public ScalarPhysicalQuantity(ClientServerObjectKey key) {
        super(key);
    }

    public double getValue() {
        return getDouble("Value");
    }

    public void setValue(double value) {
        set("Value", value);
    }

    public ScalarPhysicalQuantityInput getInput() {
        return new ScalarPhysicalQuantityInput(getValue());
    }

    public void setInput(ScalarPhysicalQuantityInput input) {
        setValue(input.getValue());
    }
}
