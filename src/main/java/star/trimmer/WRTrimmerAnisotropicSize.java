/*
 * Anisotropic trimmer size used inside a wake refinement set; it overrides the relative/absolute
 * property only to hide it from the property editor, because WakeRefinementSet.getChildren copies
 * its own choice in.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOptionInput;
import star.locale.annotation.StarBeanProperty;

public class WRTrimmerAnisotropicSize extends TrimmerAnisotropicSize {

    public WRTrimmerAnisotropicSize(final ClientServerObjectKey key) {
        super(key);
    }

    @Override
    @StarBeanProperty(display = "Relative/Absolute", hint = "Specify relative or absolute sizes", hidden = true)
    public EnumeratedOptionInput getRelativeOrAbsolute() {
        return getRelativeOrAbsoluteOption().getSelectedInput();
    }
}
