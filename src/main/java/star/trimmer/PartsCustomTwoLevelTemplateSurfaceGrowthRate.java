/*
 * Groups the surface growth settings for the two-level template method, each read as a child
 * object by key: a growth rate near part surfaces, a separate rate for small cells, a small-cell
 * cutoff size, and two custom layer counts. getChildren lists the cutoff's own children first,
 * then each layer-count child whose matching rate is CUSTOM. Change notification goes through the
 * cutoff's observable, so the rate setters notify the cutoff's listeners. isEmpty depends only on
 * the cutoff, and journalChild maps each owned child to its accessor.
 */
package star.trimmer;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoSubject;
import star.common.EnumeratedOptionInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.OrderableMeshControl;
import star.meshing.RelativeOrAbsoluteOption;

@StarBean(display = "Trimmer Surface Growth Rate",
          hint = "Two Level part surface growth rate options for trimmed mesh",
          visualId = "defaultFolder")
public class PartsCustomTwoLevelTemplateSurfaceGrowthRate extends ClientServerObject
implements OrderableMeshControl
{
    public PartsCustomTwoLevelTemplateSurfaceGrowthRate(ClientServerObjectKey key)
    {
        super(key);
    }


    public int getOrder()
    {
        // Borrows the simple surface control's order, so either control reports the same position.
        return PartsCustomSimpleSurfaceGrowthRate.ORDER;
    }

    public PartsSurfaceGrowthRateOption getGrowthRateOption()
    {
      return (PartsSurfaceGrowthRateOption) getClientServerObject("SurfaceGrowthRate");
    }

    @StarBeanProperty(display="Surface Growth Rate",
                      hint="Specify template mesh growth rate near part surface")
    public EnumeratedOptionInput getGrowthRate()
    {
      return getGrowthRateOption().getSelectedInput();
    }

    public void setGrowthRate(EnumeratedOptionInput val)
    {
      getGrowthRateOption().setSelectedInput(val);
      // The fired name is the child key SurfaceGrowthRate, not the Java property name GrowthRate.
      firePropertyChange("SurfaceGrowthRate");
      getChangedObservable().notifyObservers();
    }

    public PartsSurfaceGrowthRateOption getSmallCellGrowthRateOption()
    {
      return (PartsSurfaceGrowthRateOption) getClientServerObject("SmallCellSurfaceGrowthRate");
    }

    @StarBeanProperty(display="Small Cell Surface Growth Rate",
                      hint="Specify template mesh growth rate near boundary for small cells")
    public EnumeratedOptionInput getSmallCellGrowthRate()
    {
      return getSmallCellGrowthRateOption().getSelectedInput();
    }

    public void setSmallCellGrowthRate(EnumeratedOptionInput val)
    {
      getSmallCellGrowthRateOption().setSelectedInput(val);
      // The fired name is the child key; notification then goes through the cutoff's observable,
      // as overridden below.
      firePropertyChange("SmallCellSurfaceGrowthRate");
      getChangedObservable().notifyObservers();
    }

    public PartsGrowthRateSmallCellCutoff getSmallCellCutoff()
    {
      return (PartsGrowthRateSmallCellCutoff) getClientServerObject("SmallCellCutoff");
    }

    public RelativeOrAbsoluteOption getSmallCellCutoffRelativeOrAbsoluteOption()
    {
        return getSmallCellCutoff().getRelativeOrAbsoluteOption();
    }

    @StarBeanProperty(display = "Small Cell Cutoff Size Type",
                      hint = "Specify relative or absolute size for small cell cutoff size")
    public EnumeratedOptionInput getSmallCellCutoffRelativeOrAbsolute()
    {
        return getSmallCellCutoff().getRelativeOrAbsolute();
    }

    public void setSmallCellCutoffRelativeOrAbsolute(EnumeratedOptionInput value)
    {
        // Unlike the rate setters, this fires no property change or notification itself.
        getSmallCellCutoff().setRelativeOrAbsolute(value);
    }


    public PartsCustomLayersSmallCellGrowthRate getCustomLayersSmallCellGrowthRate()
    {
      return (PartsCustomLayersSmallCellGrowthRate) getClientServerObject("CustomSmallCellGrowthRate");
    }


    public PartsCustomLayersBoundaryGrowthRate getCustomLayersBoundaryGrowthRate()
    {
      return (PartsCustomLayersBoundaryGrowthRate) getClientServerObject("CustomBoundaryGrowthRate");
    }


    public boolean isEmpty()
    {
        // Custom rate selections do not change this result, although they do change getChildren;
        // only the cutoff decides it.
        return getSmallCellCutoff().isEmpty();
    }


    @Override
    public Collection<Object> getChildren()
    {
        Vector<Object> objects = new Vector<Object>();
        objects.addAll(getSmallCellCutoff().getChildren());
        // Example: a surface rate of CUSTOM with a small-cell rate of SLOW yields the cutoff
        // children, then the boundary layer child only; when both rates are CUSTOM, the small-cell
        // layer child is added last.
        if (getGrowthRate().getEnumeratedOption().getSelected() == PartsSurfaceGrowthRateOption.CUSTOM)
            objects.add(getCustomLayersBoundaryGrowthRate());
        if (getSmallCellGrowthRate().getEnumeratedOption().getSelected() == PartsSurfaceGrowthRateOption.CUSTOM)
            objects.add(getCustomLayersSmallCellGrowthRate());
        return objects;
    }

    @Override
    public NeoSubject getChangedObservable()
    {
        // Sharing the cutoff's observable means notifyObservers in the setters reaches the
        // cutoff's listeners.
        return getSmallCellCutoff().getChangedObservable();
    }

    @Override
    public String journalChild(ClientServerObject child)
    {
        String journal = asJournalSymbol() + ".";
        if (child == getGrowthRateOption())
            return journal + "getGrowthRateOption()";
        if (child == getSmallCellGrowthRateOption())
            return journal + "getSmallCellGrowthRateOption()";
        if (child == getSmallCellCutoff())
            return journal + "getSmallCellCutoff()";
        if (child == getCustomLayersSmallCellGrowthRate())
            return journal + "getCustomLayersSmallCellGrowthRate()";
        if (child == getCustomLayersBoundaryGrowthRate())
            return journal + "getCustomLayersBoundaryGrowthRate()";
        // Each check above returns at once, and unmatched children use the superclass text.
        return super.journalChild(child);
    }
}
