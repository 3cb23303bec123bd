/*
 * Controls whether trimmed cell size is limited by the thickness of neighboring prism layers. A
 * boolean flag decides whether the SizeThicknessRatio child, stored under the key TrimmerNCLAR, is
 * listed by getChildren and whether isEmpty is false; the ratio value itself is written through
 * that child. getOrder reports the fixed ORDER of 75.
 */
package star.trimmer;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.OrderableMeshControl;

@StarBean(
        display = "Maximum Core/Prism Transition Ratio",
        hint = "Trimmed cell sizes will be limited by the input factor times " +
               "the thickness of any neighboring prism layer cells.",
        visualId = "defaultFolder")
public class MaxTrimmerSizeToPrismThicknessRatio
  extends ClientServerObject
  implements OrderableMeshControl
{
  public MaxTrimmerSizeToPrismThicknessRatio(ClientServerObjectKey key) {
    super(key);
  }

  @StarBeanProperty(display="Limit Cell Size by Prism Layer Thickness",
                    hint="Size of trimmed cells will be limited by the thickness" +
                         " of any neighboring prism layer cells." )
  public boolean getLimitCellSizeByPrismThickness(){ return getBoolean("LimitCellSizeByPrismThickness");  }
  /**
   * After the flag is stored, observers are notified, since the child listing and emptiness depend
   * on it.
   */
  public void setLimitCellSizeByPrismThickness(boolean newValue) {
    set("LimitCellSizeByPrismThickness",newValue);
    getChangedObservable().notifyObservers();
  }


  public SizeThicknessRatio getSizeThicknessRatio() {
    return (SizeThicknessRatio)getClientServerObject("TrimmerNCLAR");
  }
  public void setSizeThicknessRatio(double value) {
    // Passes the value to the child as its neighboring thickness multiplier; the flag is
    // untouched, so while it is off the value is kept but not listed.
    getSizeThicknessRatio().setNeighboringThicknessMultiplier(value);
  } 

  public static final int ORDER = 75;
  public int getOrder() { return ORDER; } 

  @Override
  public Collection<Object> getChildren() {
    Vector<Object> objects = new Vector<Object>();

    if( getLimitCellSizeByPrismThickness() ) {

      objects.add(getSizeThicknessRatio());

    }  

    return objects;
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    String j = asJournalSymbol() + ".";

    if(child == getSizeThicknessRatio())
    {
      j += "getSizeThicknessRatio()";
      return j;
    }

    return super.journalChild(child);
  }

  public boolean isEmpty() {
    if(getLimitCellSizeByPrismThickness()) {
      return false;
    }
    else {
      return true;
    }
  }
}
