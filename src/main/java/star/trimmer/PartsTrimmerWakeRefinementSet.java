/*
 * Presents the growth rate and anisotropic size settings of a trimmer wake refinement and reads
 * the shared distance, direction and size values from its parent values manager. Child objects are
 * fetched by string key, and getChildren decides which of them are listed. When enabled, the
 * anisotropic size replaces the base children, and a custom layer object is added for each growth
 * rate set to Custom. A property change listener and an observer on the parent's
 * relative-or-absolute option both forward changes to this object's changed observable, so its
 * observers hear about either kind of change.
 */
package star.trimmer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Vector;

import org.openide.util.WeakListeners;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoObserver;
import star.base.neo.NeoSubject;
import star.common.EnumeratedOptionInput;
import star.common.ScalarPhysicalQuantity;
import star.common.VectorPhysicalQuantity;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.OrderableMeshControl;
import star.meshing.PartsAbsoluteWakeRefinementSize;
import star.meshing.PartsRelativeWakeRefinementSize;
import star.meshing.PartsWakeRefinementValuesManager;
import star.meshing.RelativeOrAbsoluteOption;

/**
 * Growth rate and anisotropic size settings for trimmer wake refinement.
 */

@StarBean(display = "Trimmer Wake Refinement", hint = "Increases the number of cells in the area downstream of a body (wake). This area is defined by sweeping a surface in a user-defined direction and distance.")
public class PartsTrimmerWakeRefinementSet extends ClientServerObject implements OrderableMeshControl {
  private static final int ORDER = 45;
  /**
   * Kept in a field because only a weak wrapper of it is registered; without this strong reference
   * the listener could be garbage collected and stop forwarding changes.
   */
  private TrimmerAnisotropicListener _anisoListener = new TrimmerAnisotropicListener();
  /**
   * Registered directly on the parent option's observable, and passes each update on to this
   * object's own observers.
   */
  private OptionsChangedObserver _optionsChangedObserver = new OptionsChangedObserver();

  public PartsTrimmerWakeRefinementSet(ClientServerObjectKey key) {
      super(key);
      addPropertyChangeListener();
      // Calls getValuesManager during construction, so this relies on the parent already being
      // available as a PartsWakeRefinementValuesManager, or the cast fails here.
      getValuesManager().getRelativeOrAbsoluteOption().getChangedObservable().addObserver(_optionsChangedObserver);
  }

	@Override
  public int getOrder() {
  	return ORDER;
  }

  private void addPropertyChangeListener() {
      // Passing this object as the source lets the weak wrapper unregister itself once the
      // listener has been collected.
      addPropertyChangeListener(WeakListeners.propertyChange(_anisoListener, this));
  }

  private PartsWakeRefinementValuesManager getValuesManager() {
      // An unchecked cast, so a parent of any other type makes every delegating getter throw
      // ClassCastException.
      return (PartsWakeRefinementValuesManager) this.getParent();
  }

  /**
   * The deprecated getters below only delegate to the values manager, which owns these settings.
   */
  @Deprecated
  final public RelativeOrAbsoluteOption getRelativeOrAbsoluteOption() {
      return getValuesManager().getRelativeOrAbsoluteOption();
  }

  @Deprecated
  public ScalarPhysicalQuantity getDistance() {
      return getValuesManager().getDistance();
  }

  @Deprecated
  public VectorPhysicalQuantity getDirection() {
      return getValuesManager().getDirection();
  }

  @Deprecated
  public PartsAbsoluteWakeRefinementSize getAbsoluteRefSize() {
      return getValuesManager().getAbsoluteRefSize();
  }

  @Deprecated
  public PartsRelativeWakeRefinementSize getRelativeRefSize() {
      return getValuesManager().getRelativeRefSize();
  }

  public PartsGrowthRateOption getGrowthRateOption() {
      return (PartsGrowthRateOption) getClientServerObject("WRDefaultGrowthRate");
  }

  @StarBeanProperty(index=5, display = "Default Growth Rate", hint = "Specifies the speed of cell size transition in the core wake refinement mesh.")
  public EnumeratedOptionInput getNewGrowthRate() {
      return getGrowthRateOption().getSelectedInput();
  }

  public void setNewGrowthRate(EnumeratedOptionInput val) {
      getGrowthRateOption().setSelectedInput(val);
      // Fires under the same key used to fetch the option, and the anisotropic listener turns this
      // into an observer notification.
      this.firePropertyChange("WRDefaultGrowthRate");
  }

  public PartsSurfaceGrowthRateOption getSurfaceGrowthRateOption() {
      return (PartsSurfaceGrowthRateOption) getClientServerObject("WRSurfaceGrowthRate");
  }

  @StarBeanProperty(index=6, display = "Surface Growth Rate", hint = "Specifies the speed of cell size transition near the user-defined surfaces or curve.")
  public EnumeratedOptionInput getSurfaceGrowthRate() {
      return getSurfaceGrowthRateOption().getSelectedInput();
  }

  public void setSurfaceGrowthRate(EnumeratedOptionInput val) {
      getSurfaceGrowthRateOption().setSelectedInput(val);
      this.firePropertyChange("WRSurfaceGrowthRate");
  }

  /**
   * Stored under the key the annotated getter reads; getChildren checks this flag to decide
   * whether to swap out the base children.
   */
  public void setWRTrimmerAnisotropicSizeOption(boolean newValue) {
    set("WRTrimmerAnisotropicSizeOption", newValue);
  }

  @StarBeanProperty(index=7, editor=EnableDisableEditor.class, display = "Customize Anisotropic Size", hint = "Allows you to specify alternative cell sizes in each co-ordinate direction.")
  public boolean getWRTrimmerAnisotropicSizeOption() {
    return getBoolean("WRTrimmerAnisotropicSizeOption");
  }

  public WRTrimmerAnisotropicSize getWRTrimmerAnisotropicSize() {
    return (WRTrimmerAnisotropicSize) getClientServerObject("WRTrimmerAnisotropicSize");
  }

  public PartsCustomLayersDefaultGrowthRate getCustomLayersDefaultGrowthRate() {
      return (PartsCustomLayersDefaultGrowthRate) getClientServerObject("CustomDefaultGrowthRate");
  }

  public PartsCustomLayersBoundaryGrowthRate getCustomLayersBoundaryGrowthRate() {
      return (PartsCustomLayersBoundaryGrowthRate) getClientServerObject("CustomBoundaryGrowthRate");
  }

  /**
   * True only when getChildren yields nothing, which needs anisotropy off, neither rate at Custom
   * and an empty base child list.
   */
  public boolean isEmpty() {
      if (this.getChildren().isEmpty())
          return true;
      return false;
  }

  @Override
  public Collection<Object> getChildren() {
      // Copies the base children into a new Vector, so the clear and adds below leave the base
      // collection untouched.
      Vector<Object> objects = new Vector<Object>(super.getChildren());
      
      // With anisotropy on, the base children are dropped and only the anisotropic size is listed,
      // though custom layer objects may still be appended after it.
      if (getWRTrimmerAnisotropicSizeOption()) {
        objects.clear();
        objects.add(getWRTrimmerAnisotropicSize());
        // Also pushes the values manager's current relative-or-absolute choice into the
        // anisotropic size every time the children are listed, so listing keeps that choice in
        // step.
        getWRTrimmerAnisotropicSize().setRelativeOrAbsolute(this.getValuesManager().getRelativeOrAbsolute());
      }

      // Compares the selection by its string form, so the custom layers appear only when toString
      // yields exactly Custom.
      if (getNewGrowthRate().toString().equals("Custom")) {
        objects.add(getCustomLayersDefaultGrowthRate());
      }
      
      // Checked independently of the default rate; for example, anisotropy on and both rates
      // Custom gives three children.
      if (getSurfaceGrowthRate().toString().equals("Custom")) {
        objects.add(getCustomLayersBoundaryGrowthRate());
      }

      return objects;
  }

  private class OptionsChangedObserver extends NeoObserver {
      @Override
      public void update(NeoSubject subject, Object arg) {
          // Re-announces the parent option's change as a change of this object.
          PartsTrimmerWakeRefinementSet.this.getChangedObservable().notifyObservers();
      }
  }

  /**
   * Notifies observers whenever a property of this object changes.
   */
  private class TrimmerAnisotropicListener implements PropertyChangeListener {

      @Override
      public void propertyChange(PropertyChangeEvent evt) {
          // Every property change, including the growth rate keys fired by the setters, becomes a
          // notification to this object's observers.
          PartsTrimmerWakeRefinementSet.this.getChangedObservable().notifyObservers();
      }

  }

  @Override
  public String journalChild(ClientServerObject child) {
      // Builds a journal expression of the form symbol dot getter by matching the child by
      // identity against each getter's result.
      String j = asJournalSymbol() + ".";

      if (child == getGrowthRateOption()) {
          j += "getGrowthRateOption()";
      } else if (child == getSurfaceGrowthRateOption()) {
          j += "getSurfaceGrowthRateOption()";
      } else if (child == getWRTrimmerAnisotropicSize()) {
          j += "getWRTrimmerAnisotropicSize()";
      } else if (child == getCustomLayersDefaultGrowthRate()) {
        j += "getCustomLayersDefaultGrowthRate()";
     } else if (child == getCustomLayersBoundaryGrowthRate()) {
        j += "getCustomLayersBoundaryGrowthRate()";
      } else {
          // Children that none of these getters return are journaled by the base class.
          return super.journalChild(child);
      }

      return j;
  }
}
