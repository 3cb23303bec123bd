/*
 * Container for the two growth-rate groups, default and surface. getChildren always lists the
 * default group first and the surface group second. isEmpty always reports false. journalChild
 * builds a getter path for either group.
 */
package star.trimmer;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display = "Template Growth Rate", hint = "Two Level growth rate options for trimmed mesh")
public class TwoLevelTemplateGrowthRate extends ClientServerObject
{

  public TwoLevelTemplateGrowthRate(ClientServerObjectKey key)
  {
    super(key);
  }

  public TwoLevelTemplateDefaultGrowthRate getTwoLevelTemplateDefaultGrowthRate()
  {
    return (TwoLevelTemplateDefaultGrowthRate) this.getClientServerObject("TwoLevelTemplateDefaultGrowthRate");
  }

  public TwoLevelTemplateSurfaceGrowthRate getTwoLevelTemplateSurfaceGrowthRate()
  {
    return (TwoLevelTemplateSurfaceGrowthRate) this.getClientServerObject("TwoLevelTemplateSurfaceGrowthRate");
  }

  public boolean isEmpty()
  {
    // Constant false, whatever the two groups report about their own emptiness.
    return false;
  }

  public Collection<Object> getChildren()
  {
    Vector<Object> objects = new Vector<Object>();
    objects.add(this.getTwoLevelTemplateDefaultGrowthRate());
    objects.add(this.getTwoLevelTemplateSurfaceGrowthRate());
    return objects;
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    String j = this.asJournalSymbol()+".";

    // Only the two group children are matched; each gets its getter appended to the symbol and the
    // dot.
    if(child == this.getTwoLevelTemplateDefaultGrowthRate()) {
      j += "getTwoLevelTemplateDefaultGrowthRate()";
    } else if (child == this.getTwoLevelTemplateSurfaceGrowthRate()) {
      j += "getTwoLevelTemplateSurfaceGrowthRate()";
    }
    return j;
  }
}
