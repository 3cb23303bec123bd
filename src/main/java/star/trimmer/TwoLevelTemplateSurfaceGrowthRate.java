/*
 * Boundary version of the default growth-rate group: a boundary growth rate, a small cell boundary
 * rate, a small cell cutoff, and custom layers objects for the boundary and small cell rates. Each
 * rate setter stores the selection, fires a change under the child's stored name and notifies
 * observers through the cutoff's observable. getChildren, isEmpty and the observable all come from
 * the cutoff, with custom layers added only for rates set to Custom.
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
import star.meshing.RelativeOrAbsoluteOption;

@StarBean(display = "Boundary Growth Rate", hint = "Two Level boundary growth rate options for "
    + "trimmed mesh")
public class TwoLevelTemplateSurfaceGrowthRate extends ClientServerObject
{

  public TwoLevelTemplateSurfaceGrowthRate(ClientServerObjectKey key)
  {
    super(key);
  }

  public SurfaceGrowthRateOption getGrowthRateOption()
  {
    // Stored under "SurfaceGrowthRate", and setGrowthRate fires its change under that same name.
    return (SurfaceGrowthRateOption) getClientServerObject("SurfaceGrowthRate");
  }

  @StarBeanProperty(display = "Boundary Growth Rate", hint = "Specify template mesh growth rate "
                   +"near boundaries")
  public EnumeratedOptionInput getGrowthRate()
  {
    return getGrowthRateOption().getSelectedInput();
  }

  public void setGrowthRate(EnumeratedOptionInput val)
  {
    // The selection is stored before the change is fired and observers are notified, so both see
    // the new value.
    getGrowthRateOption().setSelectedInput(val);
    firePropertyChange("SurfaceGrowthRate");
    // Notifies through the cutoff's observable, the same subject the cutoff itself uses.
    getChangedObservable().notifyObservers();
  }

  public SurfaceGrowthRateOption getSmallCellGrowthRateOption()
  {
    return (SurfaceGrowthRateOption) getClientServerObject("SmallCellSurfaceGrowthRate");
  }

  @StarBeanProperty(display = "Small Cell Boundary Growth Rate", hint = "Specify template mesh "
                   +"growth rate near boundaries for small cells")
  public EnumeratedOptionInput getSmallCellGrowthRate()
  {
    return this.getSmallCellGrowthRateOption().getSelectedInput();
  }

  public void setSmallCellGrowthRate(EnumeratedOptionInput val)
  {
    this.getSmallCellGrowthRateOption().setSelectedInput(val);
    this.firePropertyChange("SmallCellSurfaceGrowthRate");
    this.getChangedObservable().notifyObservers();
  }

  /**
   * The cutoff object also supplies this group's emptiness, its observable, and the first part of
   * its child list.
   */
  public GrowthRateSmallCellCutoff getSmallCellCutoff()
  {
    return (GrowthRateSmallCellCutoff) getClientServerObject("SmallCellCutoff");
  }

  public RelativeOrAbsoluteOption getSmallCellCutoffRelativeOrAbsoluteOption()
  {
    return getSmallCellCutoff().getRelativeOrAbsoluteOption();
  }

  @StarBeanProperty(display = "Small Cell Cutoff Size Type", hint = "Specify relative or "
              +"absolute size for small cell cutoff size")
  public EnumeratedOptionInput getSmallCellCutoffRelativeOrAbsolute()
  {
    return getSmallCellCutoff().getRelativeOrAbsolute();
  }

  /**
   * Goes straight to the cutoff, with no property change or notification from this class.
   */
  public void setSmallCellCutoffRelativeOrAbsolute(EnumeratedOptionInput value)
  {
    getSmallCellCutoff().setRelativeOrAbsolute(value);
  }

  public CustomLayersSmallCellGrowthRate getCustomLayersSmallCellGrowthRate()
  {
    return (CustomLayersSmallCellGrowthRate) this.getClientServerObject("CustomSmallCellGrowthRate");
  }

  public CustomLayersBoundaryGrowthRate getCustomLayersBoundaryGrowthRate()
  {
    return (CustomLayersBoundaryGrowthRate) this.getClientServerObject("CustomBoundaryGrowthRate");
  }

  /**
   * True exactly when the cutoff reports empty; the rate selections do not affect it.
   */
  public boolean isEmpty()
  {
    return getSmallCellCutoff().isEmpty();
  }

  public Collection<Object> getChildren()
  {
    Vector<Object> objects = new Vector<Object>();
    // The cutoff's children are added first, flattened, instead of the cutoff object.
    objects.addAll(this.getSmallCellCutoff().getChildren());
    // A Custom selection brings in its custom layers object, checked separately for the boundary
    // rate and the small cell rate.
    if(this.getGrowthRate().getEnumeratedOption().getSelected() == SurfaceGrowthRateOption.CUSTOM) {
      // Example: Custom for both rates gives the cutoff's children, then the boundary custom
      // layers object, then the small cell one.
      objects.add(this.getCustomLayersBoundaryGrowthRate());
    }
    if(this.getSmallCellGrowthRate().getEnumeratedOption().getSelected() == SurfaceGrowthRateOption.CUSTOM) {
      objects.add(this.getCustomLayersSmallCellGrowthRate());
    }
    return objects;
  }

  public NeoSubject getChangedObservable()
  {
    // Shared with the cutoff, so a cutoff change and a rate change reach the same observers.
    return getSmallCellCutoff().getChangedObservable();
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    // Journal path is the symbol, a dot and the matching getter. Both custom layers objects are
    // matched whatever the current selection; unmatched children fall back to the superclass.
    String j = this.asJournalSymbol()+".";

    if(child == this.getGrowthRateOption()) {
      j += "getGrowthRateOption()";
    } else if (child == this.getSmallCellGrowthRateOption()) {
      j += "getSmallCellGrowthRateOption()";
    } else if (child == this.getSmallCellCutoff()) {
      j += "getSmallCellCutoff()";
    } else if (child == this.getCustomLayersSmallCellGrowthRate()) {
      j += "getCustomLayersSmallCellGrowthRate()";
    } else if (child == this.getCustomLayersBoundaryGrowthRate()) {
      j += "getCustomLayersBoundaryGrowthRate()";
    } else {
      j = super.journalChild(child);
    }
    return j;
  }
}
