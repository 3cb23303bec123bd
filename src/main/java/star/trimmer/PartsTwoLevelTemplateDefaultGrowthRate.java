/*
 * Groups the default and small-cell growth rates of a two-level template mesh with the small cell
 * cutoff that divides cells between them. Growth rate options and custom layer objects are fetched
 * by string key. The cutoff supplies both the listed children and the changed observable, so the
 * setters' notifications reach the cutoff's observers. getChildren lists the cutoff's children and
 * then one custom layer object for each rate that selects Custom, and journalChild maps each owned
 * child back to its getter.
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

@StarBean(display = "Default Growth Rate", hint = "Small cell and large cell growth rate options for trimmed cell mesh")
public class PartsTwoLevelTemplateDefaultGrowthRate extends ClientServerObject {

	public PartsTwoLevelTemplateDefaultGrowthRate(ClientServerObjectKey key) {
		super(key);
  }

	public PartsGrowthRateOption getGrowthRateOption() {
    return (PartsGrowthRateOption) getClientServerObject("GrowthRate");
  }

	@StarBeanProperty(display = "Default Growth Rate", hint = "Specifies the speed of cell size transition in the core template mesh for cells that are larger than the Cutoff Size.")
	public EnumeratedOptionInput getGrowthRate() {
    return getGrowthRateOption().getSelectedInput();
  }

	public void setGrowthRate(EnumeratedOptionInput val) {
    getGrowthRateOption().setSelectedInput(val);
    // Fires under the option's fetch key and then notifies observers, which are the cutoff's
    // because getChangedObservable is overridden.
    this.firePropertyChange("GrowthRate");
    getChangedObservable().notifyObservers();
  }

	public PartsGrowthRateOption getSmallCellGrowthRateOption() {
    return (PartsGrowthRateOption) getClientServerObject("SmallCellGrowthRate");
  }

	@StarBeanProperty(display = "Small Cell Growth Rate", hint = "Specifies the speed of cell size transition in the core template mesh for cells that are smaller than the Cutoff Size.")
	public EnumeratedOptionInput getSmallCellGrowthRate() {
    return getSmallCellGrowthRateOption().getSelectedInput();
  }

	public void setSmallCellGrowthRate(EnumeratedOptionInput val) {
    getSmallCellGrowthRateOption().setSelectedInput(val);
    // Uses the small cell option's own key, so listeners can tell the two rate changes apart.
    this.firePropertyChange("SmallCellGrowthRate");
    getChangedObservable().notifyObservers();
  }

	public PartsGrowthRateSmallCellCutoff getSmallCellCutoff() {
    return (PartsGrowthRateSmallCellCutoff) getClientServerObject("SmallCellCutoff");
  }

	public RelativeOrAbsoluteOption getSmallCellCutoffRelativeOrAbsoluteOption() {
		return getSmallCellCutoff().getRelativeOrAbsoluteOption();
	}

	@StarBeanProperty(display = "Small Cell Cutoff Size Type", hint = "Cells that are less than or equal to this value use the Small Cell Growth Rate. Cells that are larger than this value use the Default Growth Rate.")
	public EnumeratedOptionInput getSmallCellCutoffRelativeOrAbsolute() {
		return getSmallCellCutoff().getRelativeOrAbsolute();
	}

	/**
	 * Writes straight to the cutoff and, unlike the rate setters, fires nothing from this object.
	 */
	public void setSmallCellCutoffRelativeOrAbsolute(EnumeratedOptionInput value) {
		getSmallCellCutoff().setRelativeOrAbsolute(value);
	}

	public PartsCustomLayersDefaultGrowthRate getCustomLayersDefaultGrowthRate() {
    return (PartsCustomLayersDefaultGrowthRate) getClientServerObject("CustomDefaultGrowthRate");
  }

	public PartsCustomLayersSmallCellGrowthRate getCustomLayersSmallCellGrowthRate() {
    return (PartsCustomLayersSmallCellGrowthRate) getClientServerObject("CustomSmallCellGrowthRate");
  }

	/**
	 * Emptiness follows the cutoff alone and ignores the custom layer objects that getChildren may
	 * add.
	 */
	public boolean isEmpty() {
		return getSmallCellCutoff().isEmpty();
  }

	@Override
	public Collection<Object> getChildren() {
		// Built fresh on each call, so the list always reflects the current selections.
		Vector<Object> objects = new Vector<Object>();

		objects.addAll(getSmallCellCutoff().getChildren());

    // Compares the selection with the CUSTOM constant; for example, with both rates at Custom and
    // a cutoff with one child, three objects are listed.
    if (getGrowthRate().getEnumeratedOption().getSelected() == PartsGrowthRateOption.CUSTOM) {
      objects.add(getCustomLayersDefaultGrowthRate());
    }

		if (getSmallCellGrowthRate().getEnumeratedOption().getSelected() == PartsGrowthRateOption.CUSTOM) {
      objects.add(getCustomLayersSmallCellGrowthRate());
    }

		return objects;
  }

	/**
	 * Returning the cutoff's observable means this object shares its observers with the cutoff.
	 */
	@Override
	public NeoSubject getChangedObservable() {
		return getSmallCellCutoff().getChangedObservable();
  }

	@Override
  public String journalChild(ClientServerObject child) {
    // Children are matched by identity; any child that is not matched is journaled by the base
    // class.
    String j = asJournalSymbol() + ".";

    if (child == getGrowthRateOption()) {
      j += "getGrowthRateOption()";
    } else if (child == getSmallCellGrowthRateOption()) {
      j += "getSmallCellGrowthRateOption()";
		} else if (child == getSmallCellCutoff()) {
      j += "getSmallCellCutoff()";
		} else if (child == getCustomLayersDefaultGrowthRate()) {
      j += "getCustomLayersDefaultGrowthRate()";
		} else if (child == getCustomLayersSmallCellGrowthRate()) {
      j += "getCustomLayersSmallCellGrowthRate()";
		} else {
      return super.journalChild(child);
    }

    return j;
  }

}
