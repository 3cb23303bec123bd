/*
 * Groups the two-level boundary growth settings of the template mesh: a normal and a small-cell
 * growth-rate selection, a small-cell cutoff size, and a custom layer count for each selection,
 * all fetched as children by key. getChildren lists the cutoff's own children plus each custom
 * layer count whose selection is the custom option. Change notifications go through the cutoff's
 * observable, because getChangedObservable is overridden to return it, so the growth-rate setters
 * notify observers of the cutoff object.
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

@StarBean(display = "Boundary Growth Rate",
          hint    = "Two Level boundary growth rate options for trimmed mesh",
          visualId = "BoundaryConditionNodeIcon" )
public class CustomTwoLevelTemplateSurfaceGrowthRate extends ClientServerObject {

  public CustomTwoLevelTemplateSurfaceGrowthRate(ClientServerObjectKey key) {
    super(key);
  }

  public SurfaceGrowthRateOption getGrowthRateOption() {
    return (SurfaceGrowthRateOption) getClientServerObject("SurfaceGrowthRate");
  }

  @StarBeanProperty(display = "Boundary Growth Rate",
          hint    = "Specify template mesh growth rate near boundary" )
  public EnumeratedOptionInput getGrowthRate() { 
    return getGrowthRateOption().getSelectedInput();
  }
  /**
   * Sets the selection, fires a change named SurfaceGrowthRate, then notifies observers, since
   * getChildren depends on this selection.
   */
  public void setGrowthRate(EnumeratedOptionInput val) {
    getGrowthRateOption().setSelectedInput(val);
    firePropertyChange("SurfaceGrowthRate");
    getChangedObservable().notifyObservers();
  }

  public SurfaceGrowthRateOption getSmallCellGrowthRateOption() {
    return (SurfaceGrowthRateOption) getClientServerObject("SmallCellSurfaceGrowthRate");
  }

  @StarBeanProperty(display = "Small Cell Boundary Growth Rate",
          hint    = "Specify template mesh growth rate near boundary for small cells" )
  public EnumeratedOptionInput getSmallCellGrowthRate() { 
    return getSmallCellGrowthRateOption().getSelectedInput();
  }
  public void setSmallCellGrowthRate(EnumeratedOptionInput val) {
    getSmallCellGrowthRateOption().setSelectedInput(val);
    firePropertyChange("SmallCellSurfaceGrowthRate");
    getChangedObservable().notifyObservers();
  }


  public GrowthRateSmallCellCutoff getSmallCellCutoff() {
    return (GrowthRateSmallCellCutoff) getClientServerObject("SmallCellCutoff");
  }

  public RelativeOrAbsoluteOption getSmallCellCutoffRelativeOrAbsoluteOption() {
    return getSmallCellCutoff().getRelativeOrAbsoluteOption();
  }

  @StarBeanProperty(display = "Small Cell Cutoff Size Type",
          hint    = "Specify relative or absolute size for small cell cutoff size" )
  public EnumeratedOptionInput getSmallCellCutoffRelativeOrAbsolute() {
    return getSmallCellCutoff().getRelativeOrAbsolute();
  }
  /**
   * Forwards to the cutoff object; no property change or notification is fired here.
   */
  public void setSmallCellCutoffRelativeOrAbsolute(EnumeratedOptionInput value) {
    getSmallCellCutoff().setRelativeOrAbsolute(value);
  }

  
  public CustomLayersSmallCellGrowthRate getCustomLayersSmallCellGrowthRate(){
    return (CustomLayersSmallCellGrowthRate) getClientServerObject("CustomSmallCellGrowthRate");
  }
  public CustomLayersBoundaryGrowthRate getCustomLayersBoundaryGrowthRate(){
    return (CustomLayersBoundaryGrowthRate) getClientServerObject("CustomBoundaryGrowthRate");
  }

  /**
   * Only the cutoff decides emptiness; neither growth-rate selection is consulted.
   */
  public boolean isEmpty() {
    return getSmallCellCutoff().isEmpty();
  }


  @Override
  public Collection<Object> getChildren() {
    Vector<Object> objects = new Vector<Object>();
    // The result holds the cutoff's children first, then the boundary layer count, then the
    // small-cell layer count; e.g. with only the small-cell selection set to CUSTOM (4), the list
    // is the cutoff children followed by the small-cell layer count.
    objects.addAll(getSmallCellCutoff().getChildren());
    int selectedValue = getGrowthRate().getEnumeratedOption().getSelected();
    int selectedSmallValue = getSmallCellGrowthRate().getEnumeratedOption().getSelected();
    if( selectedValue == GrowthRateOption.CUSTOM) {
      objects.add(getCustomLayersBoundaryGrowthRate());
    }
    if( selectedSmallValue == GrowthRateOption.CUSTOM) {
      objects.add(getCustomLayersSmallCellGrowthRate());
    }
    return objects;
  }

  @Override
  public NeoSubject getChangedObservable() { 
    return getSmallCellCutoff().getChangedObservable();
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    // Builds a journal path from this object's symbol and the getter of the matching child, e.g.
    // symbol.getSmallCellCutoff(); any other child goes to the superclass.
    String j = asJournalSymbol() + ".";
    if(child == getGrowthRateOption()) {
      j += "getGrowthRateOption()";
    }
    else if (child == getSmallCellGrowthRateOption()) {
      j += "getSmallCellGrowthRateOption()";
    }
    else if (child == getSmallCellCutoff()) {
      j += "getSmallCellCutoff()";
    }
    else if(child == getCustomLayersSmallCellGrowthRate()) {
      j += "getCustomLayersSmallCellGrowthRate()";
    }
    else if (child == getCustomLayersBoundaryGrowthRate()) {
      j += "getCustomLayersBoundaryGrowthRate()";
    }
    else
      return super.journalChild(child);

    return j;
  }
}
