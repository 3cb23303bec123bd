/*
 * Groups the growth settings for the all-cells template method: a default volume growth rate, a
 * surface growth rate, and a custom layer count for each, each read as a child object by key. A
 * layer-count child is listed in getChildren, and makes isEmpty false, only when its own rate is
 * CUSTOM. Each setter updates its option child, fires a property change named after that child's
 * key, then notifies observers. journalChild maps each owned child to its accessor for journal
 * output.
 */
package star.trimmer;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOptionInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.OrderableMeshControl;

@StarBean(display = "Volume Growth Rate", 
          hint = "Specifies the speed of cell size transition in the core template mesh and near part surfaces.",
          visualId = "defaultFolder")
public class PartsSimpleTemplateGrowthRate extends ClientServerObject
implements OrderableMeshControl
{

    /**
     * Order 80, larger than the 35 used by the surface growth controls.
     */
    static public final int ORDER=80;

    public PartsSimpleTemplateGrowthRate(ClientServerObjectKey key)
    {
        super(key);
    }


    public PartsGrowthRateOption getGrowthRateOption()
    {
      return (PartsGrowthRateOption) getClientServerObject("GrowthRate");
    }

    @StarBeanProperty(display = "Default Growth Rate",
                      hint = "Specifies the speed of cell size transition in the core template mesh.")
    public EnumeratedOptionInput getGrowthRate()
    {
      return getGrowthRateOption().getSelectedInput();
    }

    public void setGrowthRate(EnumeratedOptionInput val)
    {
      getGrowthRateOption().setSelectedInput(val);
      // The fired name matches the child key that getGrowthRateOption reads.
      firePropertyChange("GrowthRate");
      getChangedObservable().notifyObservers();
    }

    public PartsSurfaceGrowthRateOption getSurfaceGrowthRateOption()
    {
        return (PartsSurfaceGrowthRateOption) getClientServerObject("SurfaceGrowthRate");
    }

    @StarBeanProperty(display = "Surface Growth Rate",
       hint = "Specifies the speed of cell size transition near part surfaces.")
    public EnumeratedOptionInput getSurfaceGrowthRate()
    {
        return getSurfaceGrowthRateOption().getSelectedInput();
    }

    public void setSurfaceGrowthRate(EnumeratedOptionInput val)
    {
        getSurfaceGrowthRateOption().setSelectedInput(val);
        firePropertyChange("SurfaceGrowthRate");
        getChangedObservable().notifyObservers();
    }

    public PartsCustomLayersDefaultGrowthRate getCustomLayersDefaultGrowthRate()
    {
      return (PartsCustomLayersDefaultGrowthRate) getClientServerObject("CustomDefaultGrowthRate");
    }

    public PartsCustomLayersBoundaryGrowthRate getCustomLayersBoundaryGrowthRate()
    {
      return (PartsCustomLayersBoundaryGrowthRate) getClientServerObject("CustomBoundaryGrowthRate");
    }

    public int getOrder()
    {
        return ORDER;
    }


    @Override
    public Collection<Object> getChildren()
    {
        Vector<Object> objects = new Vector<Object>();
        // Example: a default rate of CUSTOM with a surface rate of MEDIUM lists only the default
        // layer child; when both are CUSTOM, the default layer child comes first and the boundary
        // layer child second.
        if (getGrowthRate().getEnumeratedOption().getSelected() == PartsGrowthRateOption.CUSTOM)
            objects.add(getCustomLayersDefaultGrowthRate());
        if (getSurfaceGrowthRate().getEnumeratedOption().getSelected() == PartsSurfaceGrowthRateOption.CUSTOM)
        objects.add(getCustomLayersBoundaryGrowthRate());
        return objects;
    }

    public boolean isEmpty()
    {
        // Uses the same two conditions as getChildren, so the control is non-empty exactly when it
        // would list at least one child.
        if (getGrowthRate().getEnumeratedOption().getSelected() == PartsGrowthRateOption.CUSTOM)
            return false;
        if (getSurfaceGrowthRate().getEnumeratedOption().getSelected() == PartsSurfaceGrowthRateOption.CUSTOM)
            return false;
        return true;
    }

    @Override
    public String journalChild(ClientServerObject child)
    {
        // Each owned child gets its accessor name appended, and anything else uses the superclass
        // text.
        String journal = asJournalSymbol() + ".";
        if (child == getGrowthRateOption())
        {
            journal += "getGrowthRateOption()";
        }
        else if (child == getSurfaceGrowthRateOption())
        {
            journal += "getSurfaceGrowthRateOption()";
        }
        else if (child == getCustomLayersDefaultGrowthRate())
        {
          journal += "getCustomLayersDefaultGrowthRate()";
        }
        else if (child == getCustomLayersBoundaryGrowthRate())
        {
          journal += "getCustomLayersBoundaryGrowthRate()";
        }
        else
        {
            return super.journalChild(child);
        }
        return journal;
    }

}
