/*
 * Holds one boolean flag under the key Enabled, written by setEnabled and read by getEnabled,
 * which the property sheet shows with an enable/disable editor.
 */
package star.trimmer;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Custom Boundary Growth Rate",
          hint    = "Specify custom boundary growth rate",
          visualId = "BoundaryConditionNodeIcon" )
public class CustomSurfaceGrowthRateOption extends ClientServerObject {

  public CustomSurfaceGrowthRateOption(ClientServerObjectKey key) {
    super(key);
  }

  /**
   * Stores the value without firing a property change or notifying observers, unlike the
   * growth-rate setters.
   */
  public void setEnabled(boolean newValue) {
    set("Enabled",newValue);
  }

  @StarBeanProperty(
          editor=EnableDisableEditor.class,
          display="Custom Boundary Growth Rate",
          hint="Specify custom template mesh growth rate near boundary" )
  public boolean getEnabled()
  {
    return getBoolean("Enabled");
  }
}
