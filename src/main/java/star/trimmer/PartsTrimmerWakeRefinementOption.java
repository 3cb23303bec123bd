/*
 * Holds the trimmer wake refinement container, an ordered mesh control at position 40 whose on/off
 * state is a boolean stored under ENABLED_TAG. The setter writes that key and the annotated getter
 * reads it.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.OrderableMeshControl;
import star.meshing.PartsWakeRefinementOption;

/**
 * The Wake Refinement container object of a Trimmer mesh model.
 */
@StarBean(display = "Trimmer Wake Refinement", hint = "Specify Trimmer Wake Refinement")
public class PartsTrimmerWakeRefinementOption extends PartsWakeRefinementOption implements OrderableMeshControl {
  public static final int ORDER = 40;

  /**
   * Both set and getBoolean use this one key string, so changing it moves where the flag is stored
   * for reads and writes alike.
   */
  public static final String ENABLED_TAG = "PartsWakeRefinementOption";

  public PartsTrimmerWakeRefinementOption(ClientServerObjectKey key) {
    super(key);
  }
  
	@Override
  public int getOrder() {
  	return ORDER;
  }

  /**
   * Turn on/off trimmer wake refinement model
   */
  public void setPartsWakeRefinementOption(boolean newValue) {
    set(ENABLED_TAG, newValue);
  }

  /**
   * The enable/disable editor presents the stored boolean as an on/off switch.
   */
  @StarBeanProperty(editor=EnableDisableEditor.class, display="Specify Trimmer Wake Refinement Options", hint="Specify Trimmer Wake Refinement Options")
  public boolean getPartsWakeRefinementOption() {
    return getBoolean(ENABLED_TAG);
  }
  
}
