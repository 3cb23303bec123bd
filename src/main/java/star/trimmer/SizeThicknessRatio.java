/*
 * Holds the maximum ratio of trimmed cell size to the thickness of neighboring prism layer cells,
 * stored as the NeighboringThicknessMultiplier property. The setter enforces the same lower bound
 * of 2.0 that the getter advertises through its bounded annotation.
 */
package star.trimmer;

import star.annotation.StarBeanBounded;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.UserException;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display="Size/Thickness Ratio", hint="Trimmed cell sizes will be limited to the input factor times the thickness of any neighboring prism layer cells.")
public class SizeThicknessRatio extends ClientServerObject {

    @StarField( "Value must be >= 2.0" )
    private final static String INVALID_LIMITCELLSIZE = Localizer.getField("INVALID_LIMITCELLSIZE");

    public SizeThicknessRatio(ClientServerObjectKey key) {
        super(key);
    }

    public void setNeighboringThicknessMultiplier(double newValue) {
        // The bound is inclusive, so 2.0 is stored while 1.99 throws a localized UserException and
        // the previous value stays.
        if (newValue < 2.0)
            throw new UserException(INVALID_LIMITCELLSIZE);

        set("NeighboringThicknessMultiplier", newValue);
    }

    @StarBeanProperty(display="Maximum Size/Thickness Ratio", hint="Specify maximum ratio of trimmed cell size to thickness of any neighboring prism layer cells")
    @StarBeanBounded(min=2.0)
    public double getNeighboringThicknessMultiplier() {
        return getDouble("NeighboringThicknessMultiplier");
    }
}
