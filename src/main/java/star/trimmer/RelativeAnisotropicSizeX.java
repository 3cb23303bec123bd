/*
 * Holds the relative X size of a trimmer wake refinement anisotropic size and adds a setter that
 * rejects values that are not positive before writing.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.UserException;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;
import star.meshing.RelativeSize;

@StarBean(display = "Relative X Size", hint = "Relative X size due to refinement")
public class RelativeAnisotropicSizeX extends RelativeSize {
    /**
     * The localized message text is looked up once by field name when the class loads.
     */
    private static final @StarField("Wake refinement anisotropic size must be > 0") String INVALID_SIZE = Localizer.getField("INVALID_SIZE");

    
    public RelativeAnisotropicSizeX(ClientServerObjectKey key) {
        super(key);
    }
    

    /**
     * Sets the relative size; values that are not positive are rejected.
     */
    @Deprecated
    public void setPercentage(double val){
        // Zero counts as invalid too: 0.0 throws, while 0.001 is stored unchanged.
        if(val <= 0.0)
            throw new UserException(INVALID_SIZE);
        getRelativeSize().setValue(val);
    }
}
