/*
 * Groups the default-region template growth settings: a default growth rate, a small cell growth
 * rate, a small cell cutoff, and one custom layers object for each rate. Each rate setter stores
 * the selection, fires a property change under the child's stored name, and then notifies
 * observers through the cutoff's observable, which this class exposes as its own. getChildren
 * lists the cutoff's children, plus a custom layers object for each rate set to Custom. isEmpty
 * likewise comes only from the cutoff.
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

@StarBean(display = "Default Growth Rate", hint = "Two Level default growth rate options for "
    + "trimmed mesh")
public class TwoLevelTemplateDefaultGrowthRate extends ClientServerObject
{

  public TwoLevelTemplateDefaultGrowthRate(ClientServerObjectKey key)
  {
    super(key);
  }

  public GrowthRateOption getGrowthRateOption()
  {
    return (GrowthRateOption) this.getClientServerObject("GrowthRate");
  }

  @StarBeanProperty(display = "Default Growth Rate", hint = "Specify default template mesh growth "
                   +"rate")
  public EnumeratedOptionInput getGrowthRate()
  {
    return this.getGrowthRateOption().getSelectedInput();
  }

  public void setGrowthRate(EnumeratedOptionInput val)
  {
    // The order is fixed: the selection is stored first, so the property change and the observer
    // notification both see the new value.
    this.getGrowthRateOption().setSelectedInput(val);
    this.firePropertyChange("GrowthRate");
    // getChangedObservable returns the cutoff's observable, so anything watching the cutoff also
    // hears about growth rate changes.
    this.getChangedObservable().notifyObservers();
  }

  public GrowthRateOption getSmallCellGrowthRateOption()
  {
    return (GrowthRateOption) this.getClientServerObject("SmallCellGrowthRate");
  }

  @StarBeanProperty(display = "Small Cell Growth Rate", hint = "Specify template mesh growth rate "
                   +"for small cells")
  public EnumeratedOptionInput getSmallCellGrowthRate()
  {
    return this.getSmallCellGrowthRateOption().getSelectedInput();
  }

  public void setSmallCellGrowthRate(EnumeratedOptionInput val)
  {
    this.getSmallCellGrowthRateOption().setSelectedInput(val);
    this.firePropertyChange("SmallCellGrowthRate");
    this.getChangedObservable().notifyObservers();
  }

  public GrowthRateSmallCellCutoff getSmallCellCutoff()
  {
    return (GrowthRateSmallCellCutoff) this.getClientServerObject("SmallCellCutoff");
  }

  /**
   * Shortcut to the cutoff's relative/absolute option, so callers need not go through
   * getSmallCellCutoff.
   */
  public RelativeOrAbsoluteOption getSmallCellCutoffRelativeOrAbsoluteOption()
  {
    return this.getSmallCellCutoff().getRelativeOrAbsoluteOption();
  }

  @StarBeanProperty(display = "Small Cell Cutoff Size Type", hint = "Specify relative or absolute "
                   +"size for small cell cutoff size")
  public EnumeratedOptionInput getSmallCellCutoffRelativeOrAbsolute()
  {
    return this.getSmallCellCutoff().getRelativeOrAbsolute();
  }

  /**
   * Passes the value straight to the cutoff and fires no property change or notification here,
   * unlike the two rate setters.
   */
  public void setSmallCellCutoffRelativeOrAbsolute(EnumeratedOptionInput value)
  {
    this.getSmallCellCutoff().setRelativeOrAbsolute(value);
  }

  public CustomLayersDefaultGrowthRate getCustomLayersDefaultGrowthRate()
  {
    return (CustomLayersDefaultGrowthRate) this.getClientServerObject("CustomDefaultGrowthRate");
  }

  public CustomLayersSmallCellGrowthRate getCustomLayersSmallCellGrowthRate()
  {
    return (CustomLayersSmallCellGrowthRate) this.getClientServerObject("CustomSmallCellGrowthRate");
  }

  /**
   * Emptiness comes only from the cutoff; the rate selections and custom layers do not affect it.
   */
  public boolean isEmpty()
  {
    return this.getSmallCellCutoff().isEmpty();
  }

  public Collection<Object> getChildren()
  {
    Vector<Object> objects = new Vector<Object>();
    // The cutoff's own children are added, flattened, rather than the cutoff object itself, and
    // they come first in the list.
    objects.addAll(this.getSmallCellCutoff().getChildren());
    // Custom layer children are listed only while Custom is selected. With any other selection
    // they stay out of the child list, although journalChild still resolves them.
    if(this.getGrowthRate().getEnumeratedOption().getSelected() == GrowthRateOption.CUSTOM) {
      // Each rate is checked on its own. Example: Custom for the small cell rate only gives the
      // cutoff's children followed by just the small cell custom layers object.
      objects.add(this.getCustomLayersDefaultGrowthRate());
    }
    if(this.getSmallCellGrowthRate().getEnumeratedOption().getSelected() == GrowthRateOption.CUSTOM) {
      objects.add(this.getCustomLayersSmallCellGrowthRate());
    }
    return objects;
  }

  /**
   * This class has no observable of its own; it shares the cutoff's, so both the rate setters and
   * the cutoff report through the same subject.
   */
  public NeoSubject getChangedObservable()
  {
    return this.getSmallCellCutoff().getChangedObservable();
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    // Journal path is the symbol, a dot and the child's getter. All five children are matched,
    // including both custom layers objects, whatever the rates currently select; anything else
    // falls back to the superclass.
    String j = this.asJournalSymbol()+".";

    if(child == this.getGrowthRateOption()) {
      j += "getGrowthRateOption()";
    } else if (child == this.getSmallCellGrowthRateOption()) {
      j += "getSmallCellGrowthRateOption()";
    } else if (child == this.getSmallCellCutoff()) {
      j += "getSmallCellCutoff()";
    } else if (child == this.getCustomLayersDefaultGrowthRate()) {
      j += "getCustomLayersDefaultGrowthRate()";
    } else if (child == this.getCustomLayersSmallCellGrowthRate()) {
      j += "getCustomLayersSmallCellGrowthRate()";
    } else {
      j = super.journalChild(child);
    }
    return j;
  }
}
