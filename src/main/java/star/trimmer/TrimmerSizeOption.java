/*
 * Holds two independent switches that turn custom isotropic and custom anisotropic trimmer sizes
 * on or off. Each is stored under its own property name and shown with an enable/disable editor.
 * The setters store the value with no checks, so both switches can be on at once.
 */
package star.trimmer;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Trimmer", hint = "Specify custom trimmer size",
          visualId = "BoundaryConditionNodeIcon")
public class TrimmerSizeOption extends ClientServerObject
{

  /**
   * <p>Creates a TrimmerSizeOption.</p>
   */
  public TrimmerSizeOption(ClientServerObjectKey key) {
    super(key);
  }

  public void setTrimmerSizeOption(boolean newValue) {
    set("TrimmerSizeOption", newValue);
  }

  @StarBeanProperty(editor = EnableDisableEditor.class, display = "Customize Isotropic Size", hint = "Specify custom trimmer isotropic size")
  public boolean getTrimmerSizeOption() {
    return getBoolean("TrimmerSizeOption");
  }

  public void setTrimmerAnisotropicSizeOption(boolean newValue) {
    set("TrimmerAnisotropicSizeOption", newValue);
  }

  @StarBeanProperty(editor = EnableDisableEditor.class, display = "Customize Anisotropic Size", hint = "Specify custom trimmer anisotropic size")
  public boolean getTrimmerAnisotropicSizeOption() {
    return getBoolean("TrimmerAnisotropicSizeOption");
  }
}
