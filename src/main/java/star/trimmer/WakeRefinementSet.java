/*
 * Settings for one wake refinement set: the boundaries and feature curves it applies to, a
 * distance, a direction, relative or absolute sizing, growth rates and an optional anisotropic
 * size, each a child object fetched by key. Most setters update a child and then fire a property
 * change. The constructor registers an observer on the relative/absolute option and a weakly held
 * property listener on this set, so either kind of change notifies this set's own observers.
 * getChildren decides which size and growth-rate children appear, and journalChild names the
 * accessor for each child.
 */
package star.trimmer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Vector;

import org.openide.util.WeakListeners;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;
import star.base.neo.NeoObserver;
import star.base.neo.NeoSubject;
import star.common.EnumeratedOptionInput;
import star.common.PartGroup;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.coremodule.objectselector.ObjectSelectorInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.RelativeOrAbsoluteOption;

@StarBean(display = "Wake Refinement Set", hint = "Customize Wake Refinement")
public class WakeRefinementSet extends NamedObject {

    /**
     * Attached to the relative/absolute option in the constructor; it forwards that option's
     * changes to this set's observers.
     */
    private OptionsChangedObserver _optionsChangedObserver = new OptionsChangedObserver();
    /**
     * Kept in a field because it is registered through WeakListeners; without this strong
     * reference the listener could be collected and stop firing.
     */
    private TrimmerAnisotropicListener _anisoListener = new TrimmerAnisotropicListener();

    public WakeRefinementSet(final ClientServerObjectKey key) {
        super(key);
        // Switching relative/absolute changes which size child getChildren returns, so observers
        // of this set must hear about it.
        getRelativeOrAbsoluteOption().getChangedObservable().addObserver(_optionsChangedObserver);
        // Each property change fired on this set reaches _anisoListener, which re-notifies the
        // set's observers.
        this.addPropertyChangeListener(WeakListeners.propertyChange(_anisoListener, this));
    }


    public void destroy() {
        // Removal is done by the owning manager, which is the parent cast in
        // getWakeRefinementSetManager.
        getWakeRefinementSetManager().remove(this);
    }

    public WakeRefinementSetManager getWakeRefinementSetManager() {
        return (WakeRefinementSetManager) getParent();
    }

    public RelativeOrAbsoluteOption getRelativeOrAbsoluteOption() {
        return (RelativeOrAbsoluteOption) getClientServerObject("WRRelativeOrAbsolute");
    }

    @StarBeanProperty(display = "Relative/Absolute", hint = "Specify relative or absolute sizes")
    public EnumeratedOptionInput getRelativeOrAbsolute() {
        return getRelativeOrAbsoluteOption().getSelectedInput();

    }

    public void setRelativeOrAbsolute(final EnumeratedOptionInput value) {
        getRelativeOrAbsoluteOption().setSelectedInput(value);
        firePropertyChange("WRRelativeOrAbsolute");
    }

    public PartGroup getBoundaryFeatureCurveGroup() {
        // The part group holds the boundaries and feature curves that the set applies to.
        return (PartGroup) getClientServerObject("WRNewBoundaries");
    }

    /**
     * Returns the same collection as getObjectsInSet; both read the part group.
     */
    public Collection<NamedObject> getObjectInSet() {
        return getBoundaryFeatureCurveGroup().getParts();
    }

    @StarBeanProperty(display = "Boundaries/Feature Curves", hint = "Boundaries and/or Feature Curves for wake refinement")
    public ObjectSelectorInput getBoundaryFeatureCurveGroupInput() {
        // A new selector wraps the group on each call; the setter below replaces the group's
        // objects with the selector's chosen instances.
        return new ObjectSelectorInput(getBoundaryFeatureCurveGroup());
    }

    public void setBoundaryFeatureCurveGroupInput(final ObjectSelectorInput v) {
        getBoundaryFeatureCurveGroup().setObjects(v.getSelectedInstances());
    }

    //Return List of objects in Set
    public Collection<NamedObject> getObjectsInSet() {
        return getBoundaryFeatureCurveGroup().getParts();
    }

    public ScalarPhysicalQuantity getDistance() {
        return (ScalarPhysicalQuantity) getClientServerObject("WRNewDistance");
    }

    @StarBeanProperty(display = "Distance", hint = "Wake refinement distance")
    public ScalarPhysicalQuantityInput getDistanceInput() {
        return getDistance().getInput();
    }

    public void setDistanceInput(final ScalarPhysicalQuantityInput v) {
        getDistance().setInput(v);
        // Event names here follow the bean property (DistanceInput, DirectionInput), while the
        // growth-rate and relative/absolute setters use child keys.
        firePropertyChange("DistanceInput");
    }

    public VectorPhysicalQuantity getDirection() {
        return (VectorPhysicalQuantity) getClientServerObject("WRNewDirection");
    }

    @StarBeanProperty(display = "Direction", hint = "Wake refinement direction specified in the trimmer mesh model Coordinate System")
    public VectorPhysicalQuantityInput getDirectionInput() {
        return getDirection().getInput();
    }

    public void setDirectionInput(final VectorPhysicalQuantityInput v) {
        getDirection().setInput(v);
        firePropertyChange("DirectionInput");
    }

    public GrowthRateOption getGrowthRateOption() {
        return (GrowthRateOption) getClientServerObject("WRDefaultGrowthRate");
    }

    @StarBeanProperty(display = "Default Growth Rate", hint = "Specify wake refinement growth rate")
    public EnumeratedOptionInput getNewGrowthRate() {
        return getGrowthRateOption().getSelectedInput();
    }

    public void setNewGrowthRate(final EnumeratedOptionInput val) {
        getGrowthRateOption().setSelectedInput(val);
        firePropertyChange("WRDefaultGrowthRate");
    }

    public SurfaceGrowthRateOption getSurfaceGrowthRateOption() {
        return (SurfaceGrowthRateOption) getClientServerObject("WRSurfaceGrowthRate");
    }

    @StarBeanProperty(display = "Boundary Growth Rate", hint = "Specify wake refinement growth rate near boundaries")
    public EnumeratedOptionInput getSurfaceGrowthRate() {
        return getSurfaceGrowthRateOption().getSelectedInput();
    }

    public void setSurfaceGrowthRate(final EnumeratedOptionInput val) {
        getSurfaceGrowthRateOption().setSelectedInput(val);
        firePropertyChange("WRSurfaceGrowthRate");
    }

    /**
     * The key must match the one read in getWRTrimmerAnisotropicSizeOption, which getChildren uses
     * to choose the size child.
     */
    public void setWRTrimmerAnisotropicSizeOption(final boolean newValue) {
        set("WRTrimmerAnisotropicSizeOption", newValue);
    }

    @StarBeanProperty(editor = EnableDisableEditor.class, display = "Customize Anisotropic Size", hint = "Customize wake refinement trimmer anisotropic size")
    public boolean getWRTrimmerAnisotropicSizeOption() {
        return getBoolean("WRTrimmerAnisotropicSizeOption");
    }

    public AbsoluteWakeRefinementSize getAbsoluteRefSize() {
        return (AbsoluteWakeRefinementSize) getClientServerObject("AbsoluteRefSize");
    }

    public RelativeWakeRefinementSize getRelativeRefSize() {
        return (RelativeWakeRefinementSize) getClientServerObject("RelativeRefSize");
    }

    public WRTrimmerAnisotropicSize getWRTrimmerAnisotropicSize() {
        return (WRTrimmerAnisotropicSize) getClientServerObject("WRTrimmerAnisotropicSize");
    }

    public CustomLayersDefaultGrowthRate getCustomLayersDefaultGrowthRate() {
        return (CustomLayersDefaultGrowthRate) getClientServerObject("CustomDefaultGrowthRate");
    }

    public CustomLayersBoundaryGrowthRate getCustomLayersBoundaryGrowthRate() {
        return (CustomLayersBoundaryGrowthRate) getClientServerObject("CustomBoundaryGrowthRate");
    }

    public boolean isEmpty() {
        // Reports non-empty whatever the part group holds.
        return false;
    }

    @Override
    public Collection<Object> getChildren() {
        // Example: anisotropic off, relative/absolute index 0, default rate Custom and boundary
        // rate not Custom gives [relative size, custom default growth rate].
        final Vector<Object> objects = new Vector<Object>();

        if (getWRTrimmerAnisotropicSizeOption()) {
            objects.add(getWRTrimmerAnisotropicSize());
            // Copies this set's relative/absolute choice into the anisotropic size each time the
            // children are listed, keeping its hidden property in step.
            getWRTrimmerAnisotropicSize().setRelativeOrAbsolute(getRelativeOrAbsolute());
        } else {
            // Index 0 selects the relative size; any other index falls through to the absolute
            // size.
            final int option = getRelativeOrAbsoluteOption().getSelected();

            if (option == 0) {
                objects.add(getRelativeRefSize());
            } else {
                objects.add(getAbsoluteRefSize());
            }
        }

        // Custom layer children appear only when the selected input's text is exactly "Custom";
        // the string comparison is case-sensitive.
        if (getNewGrowthRate().toString().equals("Custom")) {
            objects.add(getCustomLayersDefaultGrowthRate());
        }

        if (getSurfaceGrowthRate().toString().equals("Custom")) {
            objects.add(getCustomLayersBoundaryGrowthRate());
        }

        return objects;
    }

    @Override
    public void firePropertyChange(final String property) {
        // Delegates to the superclass without change.
        super.firePropertyChange(property);
    }

    @Override
    public String journalChild(final ClientServerObject child) {
        // Produces <symbol>.<accessor>() for each keyed child; for example, the distance child
        // becomes <symbol>.getDistance(). Other children go to the superclass.
        String j = asJournalSymbol() + ".";
        if (child == getAbsoluteRefSize()) {
            j = j + "getAbsoluteRefSize()";
        } else if (child == getRelativeRefSize()) {
            j = j + "getRelativeRefSize()";
        } else if (child == getDirection()) {
            j = j + "getDirection()";
        } else if (child == getDistance()) {
            j = j + "getDistance()";
        } else if (child == getBoundaryFeatureCurveGroup()) {
            j = j + "getBoundaryFeatureCurveGroup()";
        } else if (child == getGrowthRateOption()) {
            j = j + "getGrowthRateOption()";
        } else if (child == getSurfaceGrowthRateOption()) {
            j = j + "getSurfaceGrowthRateOption()";
        } else if (child == getRelativeOrAbsoluteOption()) {
            j = j + "getRelativeOrAbsoluteOption()";
        } else if (child == getWRTrimmerAnisotropicSize()) {
            j = j + "getWRTrimmerAnisotropicSize()";
        } else if (child == getCustomLayersDefaultGrowthRate()) {
            j = j + "getCustomLayersDefaultGrowthRate()";
        } else if (child == getCustomLayersBoundaryGrowthRate()) {
            j = j + "getCustomLayersBoundaryGrowthRate()";
        } else {
            return super.journalChild(child);
        }
        return j;
    }

    /**
     * Relays any change on the observed option as a change of this set, ignoring the subject and
     * the argument.
     */
    private class OptionsChangedObserver extends NeoObserver {
        public void update(final NeoSubject subject, final Object arg) {
            WakeRefinementSet.this.getChangedObservable().notifyObservers();
        }
    }

    /**
     * Relays any property event as a change notification on this set, ignoring which property
     * changed.
     */
    private class TrimmerAnisotropicListener implements PropertyChangeListener {
        @Override
        public void propertyChange(final PropertyChangeEvent evt) {
            WakeRefinementSet.this.getChangedObservable().notifyObservers();
        }
    }
}
