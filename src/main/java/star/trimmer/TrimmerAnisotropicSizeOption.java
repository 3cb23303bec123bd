/*
 * Mesh control holding a single on/off flag, stored as the TrimmerAnisotropicSize property, that
 * enables a custom trimmer anisotropic size; it reports the fixed order 10 through
 * OrderableMeshControl.
 */
package star.trimmer;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.OrderableMeshControl;

@StarBean(display = "Custom Anisotropic Size", 
          hint = "Specify custom trimmer anisotropic size")
public class TrimmerAnisotropicSizeOption extends ClientServerObject implements
                                                                    OrderableMeshControl {


  public TrimmerAnisotropicSizeOption(ClientServerObjectKey key) {
    super(key);
  }

  private static final int ORDER = 10;

  public int getOrder() {
    return ORDER;
  }

  /**
   * Stores the flag directly through set and accepts any value; unlike the setters in
   * SimpleTemplateGrowthRate, it fires no explicit property change.
   */
  public void setTrimmerAnisotropicSize(boolean newValue)
  {
    this.set("TrimmerAnisotropicSize", newValue);
  }

  @StarBeanProperty(display = "Custom Trimmer Anisotropic Size",
                    hint = "Specify custom trimmer anisotropic size",
                    editor = EnableDisableEditor.class)
  public boolean getTrimmerAnisotropicSize()
  {
    return this.getBoolean("TrimmerAnisotropicSize");
  }
}
