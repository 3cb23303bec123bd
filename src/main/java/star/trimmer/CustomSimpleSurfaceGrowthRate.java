/*
 * Holds a boundary growth-rate selection and a custom layer count for the template mesh, both as
 * server-side children looked up by key. The custom layer child is listed by getChildren, and
 * makes isEmpty false, only while the selection is the custom option. The setter fires a property
 * change and notifies observers after changing the selection, since both of those results depend
 * on it. journalChild names each child by its getter so it can be addressed from a journal.
 */
package star.trimmer;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOptionInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Boundary Growth Rate",
          hint    = "Specifies rate at which cell sizes grow near boundary in template mesh",
          visualId = "BoundaryConditionNodeIcon")
public class CustomSimpleSurfaceGrowthRate extends ClientServerObject {

  public CustomSimpleSurfaceGrowthRate(ClientServerObjectKey key) {
    super(key);
  }

  public SurfaceGrowthRateOption getSurfaceGrowthRateOption() {
    return (SurfaceGrowthRateOption)getClientServerObject("SurfaceGrowthRate");
  }

  @StarBeanProperty(display = "Boundary Growth Rate",
          hint    = "Specify template mesh growth rate near boundaries" )
  public EnumeratedOptionInput getSurfaceGrowthRate() { 
    return getSurfaceGrowthRateOption().getSelectedInput();
  }
  public void setSurfaceGrowthRate(EnumeratedOptionInput val) {
    getSurfaceGrowthRateOption().setSelectedInput(val);
    firePropertyChange("SurfaceGrowthRate");
    getChangedObservable().notifyObservers();
  }

  public CustomLayersBoundaryGrowthRate getCustomLayersBoundaryGrowthRate() {
    return (CustomLayersBoundaryGrowthRate)getClientServerObject("CustomBoundaryGrowthRate");
  } 

  @Override
  public Collection<Object> getChildren() {
    Vector<Object> objects = new Vector<Object>();                       
    // The selection is compared with the deprecated int constant CUSTOM (4); for example a
    // selection of FAST (3) leaves the list empty.
    int selectedValue = getSurfaceGrowthRate().getEnumeratedOption().getSelected();

    if( selectedValue == GrowthRateOption.CUSTOM) {
      objects.add(getCustomLayersBoundaryGrowthRate());
    }
    return objects;
  }

  public boolean isEmpty() {
    // Mirrors getChildren: not empty exactly when the custom layer child would be listed.
    int selectedValue = getSurfaceGrowthRate().getEnumeratedOption().getSelected();

    if( selectedValue == GrowthRateOption.CUSTOM ) {
      return false;
    }
    return true;
  }

  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";
    if (child == getSurfaceGrowthRateOption()) {
      j += "getSurfaceGrowthRateOption()";
      return j;
    }
    else if (child == getCustomLayersBoundaryGrowthRate()) {
      j += "getCustomLayersBoundaryGrowthRate()";
      return j;
    }
    return super.journalChild(child);
  }
}
