/*
 * Relative wake refinement size on top of RelativeSize, whose setPercentage, not deprecated here,
 * refuses zero or negative input with a localized UserException.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.UserException;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;
import star.meshing.RelativeSize;

@StarBean(display="Relative Size", hint="Relative Wake Refinement Size")
public class RelativeWakeRefinementSize extends RelativeSize {

    public RelativeWakeRefinementSize(ClientServerObjectKey key) {
        super(key);
    }

    @StarField("Wake refinement size must be > 0")
    final private static String INVALID_SIZE = Localizer.getField("INVALID_SIZE");

    public void setPercentage(double val) {
        // Validation happens before the write, so a rejected value such as -0.5 never reaches the
        // relative size.
        if (val <= 0)
            throw new UserException(INVALID_SIZE);
        getRelativeSize().setValue(val);
    }
}
