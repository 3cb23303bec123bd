/*
 * Groups a custom surface control's surface growth rate with its custom layer count, and reads
 * both as child objects by key. The selected rate comes from the PartsSurfaceGrowthRateOption
 * child. The layer-count child appears in getChildren, and isEmpty reports false, only when that
 * rate is CUSTOM. Setting the rate updates the option, then fires a property change and notifies
 * observers. journalChild names the accessor that reaches each owned child.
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

@StarBean(display = "Trimmer Surface Growth Rate",
          hint = "Specifies the speed of cell size transition near the custom control surface.",
          visualId = "defaultFolder")
public class PartsCustomSimpleSurfaceGrowthRate extends ClientServerObject
implements OrderableMeshControl
{

    /**
     * getOrder returns this value, and PartsCustomTwoLevelTemplateSurfaceGrowthRate reuses it, so
     * both controls report the same order.
     */
    static public final int ORDER=35;

    public PartsCustomSimpleSurfaceGrowthRate(ClientServerObjectKey key)
    {
        super(key);
    }


    public int getOrder()
    {
        return ORDER;
    }

    public PartsSurfaceGrowthRateOption getSurfaceGrowthRateOption()
    {
        return (PartsSurfaceGrowthRateOption) getClientServerObject("SurfaceGrowthRate");
    }

    @StarBeanProperty(display = "Trimmer Surface Growth Rate",
            hint = "Specifies the speed of cell size transition near the custom control surface.")
    public EnumeratedOptionInput getSurfaceGrowthRate()
    {
       return getSurfaceGrowthRateOption().getSelectedInput();
    }

    public void setSurfaceGrowthRate(EnumeratedOptionInput val)
    {
        getSurfaceGrowthRateOption().setSelectedInput(val);
        // The property name fired is the child key that getSurfaceGrowthRateOption reads.
        firePropertyChange("SurfaceGrowthRate");
        getChangedObservable().notifyObservers();
    }


    public PartsCustomLayersBoundaryGrowthRate getCustomLayersBoundaryGrowthRate()
    {
      return (PartsCustomLayersBoundaryGrowthRate)
        getClientServerObject("CustomBoundaryGrowthRate");
    }

    @Override
    public Collection<Object> getChildren()
    {
        Vector<Object> objects = new Vector<Object>();
        // Example: selecting FAST leaves the list empty, so no layer count is exposed, while
        // CUSTOM adds the boundary layer child.
        if (getSurfaceGrowthRate().getEnumeratedOption().getSelected() == PartsSurfaceGrowthRateOption.CUSTOM)
        objects.add(getCustomLayersBoundaryGrowthRate());
        return objects;
    }

    public boolean isEmpty()
    {
        if (getSurfaceGrowthRate().getEnumeratedOption().getSelected() == PartsSurfaceGrowthRateOption.CUSTOM)
            return false;
        return true;
    }

    @Override
    public String journalChild(ClientServerObject child)
    {
        // Children not owned here fall back to the superclass journal text.
        String journal = asJournalSymbol() + ".";
        if (child == getSurfaceGrowthRateOption())
        {
            journal += "getSurfaceGrowthRateOption()";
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
