/*
 * Trimmer-specific size options for a volume control, exposed as two enable/disable bean
 * properties. The isotropic flag is kept in the base class's size-option storage, and the
 * anisotropic flag is a separate boolean property stored under its own key.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.VolumeControlBase;

@StarBean(display = "Trimmer", hint = "Specify custom trimmer size")
public class VolumeControlTrimmerSizeOption extends VolumeControlBase {
    private static final int ORDER = 15;

    public VolumeControlTrimmerSizeOption(final ClientServerObjectKey key) {
        super(key);
    }

    public int getOrder() {
        return ORDER;
    }

    /**
     * Delegates to the base class, so this property and getVolumeControlBaseSizeOption read and
     * write the same stored flag.
     */
    public void setVolumeSourceTrimmerSizeOption(final boolean newValue) {
        setVolumeControlBaseSizeOption(newValue);
    }

    @StarBeanProperty(editor = EnableDisableEditor.class, display = "Customize Isotropic Size", hint = "Specify custom trimmer isotropic size")
    public boolean getVolumeSourceTrimmerSizeOption() {
        return getVolumeControlBaseSizeOption();
    }

    /**
     * The key string must match the one read in getTrimmerAnisotropicSizeOption, or the setter and
     * getter would use different properties.
     */
    public void setTrimmerAnisotropicSizeOption(final boolean newValue) {
        set("TrimmerAnisotropicSizeOption", newValue);
    }

    @StarBeanProperty(editor = EnableDisableEditor.class, display = "Customize Anisotropic Size", hint = "Specify custom trimmer anisotropic size")
    public boolean getTrimmerAnisotropicSizeOption() {
        return getBoolean("TrimmerAnisotropicSizeOption");
    }
}
