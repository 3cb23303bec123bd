/*
 * Represents the volume growth rate folder of the two-level template mesh, an ordered mesh control
 * at position 80. It holds a default growth rate group and a surface growth rate group, both
 * fetched by string key. getChildren always lists exactly those two groups, default first.
 */
package star.trimmer;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.meshing.OrderableMeshControl;

@StarBean(display = "Volume Growth Rate", hint = "Specifies the speed of cell size transition in the core template mesh and near part surfaces.", visualId = "defaultFolder")
public class PartsTwoLevelTemplateGrowthRate extends ClientServerObject implements OrderableMeshControl {

  public static final int ORDER = 80;

  public PartsTwoLevelTemplateGrowthRate(ClientServerObjectKey key) {
  	super(key);
  }

  public PartsTwoLevelTemplateDefaultGrowthRate getTwoLevelTemplateDefaultGrowthRate() {
    return (PartsTwoLevelTemplateDefaultGrowthRate) this.
			getClientServerObject("TwoLevelTemplateDefaultGrowthRate");
  }

  public PartsTwoLevelTemplateSurfaceGrowthRate getTwoLevelTemplateSurfaceGrowthRate() {
    return (PartsTwoLevelTemplateSurfaceGrowthRate) this.
			getClientServerObject("TwoLevelTemplateSurfaceGrowthRate");
  }

	@Override
	public int getOrder() {
		return ORDER;
  }

	/**
	 * The folder is never reported empty, whatever its groups contain.
	 */
	public boolean isEmpty() {
    return false;
  }

  @Override
  public Collection<Object> getChildren() {
		Vector<Object> objects = new Vector<Object>();
    objects.add(getTwoLevelTemplateDefaultGrowthRate());
    objects.add(getTwoLevelTemplateSurfaceGrowthRate());
    return objects;
  }

	@Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";

    // The child is compared by identity with the results of the two getters.
    if (child == getTwoLevelTemplateDefaultGrowthRate()) {
      j += "getTwoLevelTemplateDefaultGrowthRate()";
		} else if (child == getTwoLevelTemplateSurfaceGrowthRate()) {
      j += "getTwoLevelTemplateSurfaceGrowthRate()";
		}

    return j;
  }
}
