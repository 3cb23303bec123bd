/*
 * Groups the surface growth rate and the small-cell surface growth rate of a two-level template
 * mesh with the small cell cutoff that divides cells between them. Each option and custom layer
 * object is fetched by string key. The cutoff provides both the base children and the changed
 * observable, so the setters' notifications reach the cutoff's observers. getChildren appends one
 * custom layer object after the cutoff's children for each rate set to Custom, and journalChild
 * turns an owned child back into its getter call.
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

@StarBean(display = "Surface Growth Rate", hint = "Small cell and large cell surface growth rate options for trimmed cell mesh")
public class PartsTwoLevelTemplateSurfaceGrowthRate extends ClientServerObject {

	public PartsTwoLevelTemplateSurfaceGrowthRate(ClientServerObjectKey key) {
		super(key);
  }

	public PartsSurfaceGrowthRateOption getGrowthRateOption() {
    return (PartsSurfaceGrowthRateOption) this.getClientServerObject("SurfaceGrowthRate");
  }

	@StarBeanProperty(display = "Surface Growth Rate", hint = "Specifies the speed of cell size transition near part surfaces for cells that are larger than the Cutoff Size.")
	public EnumeratedOptionInput getGrowthRate() {
    return getGrowthRateOption().getSelectedInput();
  }

	public void setGrowthRate(EnumeratedOptionInput val) {
    getGrowthRateOption().setSelectedInput(val);
    // The fired key matches the key the option is fetched with.
    this.firePropertyChange("SurfaceGrowthRate");
    // Goes to the cutoff's observable because getChangedObservable is overridden.
    getChangedObservable().notifyObservers();
  }

	/**
	 * The small cell rate also uses the surface option type, so both rates are compared against
	 * PartsSurfaceGrowthRateOption.CUSTOM.
	 */
	public PartsSurfaceGrowthRateOption getSmallCellGrowthRateOption() {
    return (PartsSurfaceGrowthRateOption) this.
			getClientServerObject("SmallCellSurfaceGrowthRate");
  }

	@StarBeanProperty(display = "Small Cell Surface Growth Rate", hint = "Specifies the speed of cell size transition near part surfaces for cells that are smaller than the Cutoff Size.")
	public EnumeratedOptionInput getSmallCellGrowthRate() {
    return getSmallCellGrowthRateOption().getSelectedInput();
  }

	public void setSmallCellGrowthRate(EnumeratedOptionInput val) {
    getSmallCellGrowthRateOption().setSelectedInput(val);
    this.firePropertyChange("SmallCellSurfaceGrowthRate");
    getChangedObservable().notifyObservers();
  }

	public PartsGrowthRateSmallCellCutoff getSmallCellCutoff() {
    return (PartsGrowthRateSmallCellCutoff) this.getClientServerObject("SmallCellCutoff");
  }

	public RelativeOrAbsoluteOption getSmallCellCutoffRelativeOrAbsoluteOption() {
		return getSmallCellCutoff().getRelativeOrAbsoluteOption();
	}

	@StarBeanProperty(display = "Small Cell Cutoff Size Type", hint = "SCells that are less than or equal to this value use the Small Cell Growth Rate. Cells that are larger than this value use the Default Growth Rate.")
	public EnumeratedOptionInput getSmallCellCutoffRelativeOrAbsolute() {
		return getSmallCellCutoff().getRelativeOrAbsolute();
	}

	/**
	 * Passes straight to the cutoff; no property change or notification is raised from this
	 * object.
	 */
	public void setSmallCellCutoffRelativeOrAbsolute(EnumeratedOptionInput value) {
		getSmallCellCutoff().setRelativeOrAbsolute(value);
	}

	public PartsCustomLayersSmallCellGrowthRate getCustomLayersSmallCellGrowthRate() {
    return (PartsCustomLayersSmallCellGrowthRate) this.
			getClientServerObject("CustomSmallCellGrowthRate");
  }

	public PartsCustomLayersBoundaryGrowthRate getCustomLayersBoundaryGrowthRate() {
    return (PartsCustomLayersBoundaryGrowthRate) this.
			getClientServerObject("CustomBoundaryGrowthRate");
  }

	/**
	 * Follows the cutoff only; the custom layer objects added in getChildren don't change the
	 * result.
	 */
	public boolean isEmpty() {
		return getSmallCellCutoff().isEmpty();
  }

  @Override
	public Collection<Object> getChildren() {
		Vector<Object> objects = new Vector<Object>();

		// The cutoff's children come first, so any custom layer objects always follow them.
		objects.addAll(getSmallCellCutoff().getChildren());

  	// The larger-cell rate maps to the boundary custom layers; for example, only this rate at
  	// Custom with a two-child cutoff gives three entries.
  	if (getGrowthRate().getEnumeratedOption().getSelected() == PartsSurfaceGrowthRateOption.CUSTOM) {
      objects.add(getCustomLayersBoundaryGrowthRate());
    }

		// The small cell custom layers are shown only while the small cell rate selects Custom.
		if (getSmallCellGrowthRate()
				.getEnumeratedOption().getSelected() == PartsSurfaceGrowthRateOption.CUSTOM) {
      objects.add(getCustomLayersSmallCellGrowthRate());
    }

		return objects;
  }

	@Override
	public NeoSubject getChangedObservable() {
		// Shares the cutoff's observers instead of keeping its own.
		return getSmallCellCutoff().getChangedObservable();
  }

	@Override
  public String journalChild(ClientServerObject child) {
    // Matches by identity; a child not owned here is journaled by the base class.
    String j = asJournalSymbol() + ".";

    if (child == getGrowthRateOption()) {
      j += "getGrowthRateOption()";
		} else if (child == getSmallCellGrowthRateOption()) {
      j += "getSmallCellGrowthRateOption()";
		} else if (child == getSmallCellCutoff()) {
      j += "getSmallCellCutoff()";
		} else if (child == getCustomLayersSmallCellGrowthRate()) {
      j += "getCustomLayersSmallCellGrowthRate()";
		} else if (child == getCustomLayersBoundaryGrowthRate()) {
      j += "getCustomLayersBoundaryGrowthRate()";
		} else {
      return super.journalChild(child);
    }

    return j;
  }

}
