/*
 * Groups two growth-rate choices for wake refinement, a default rate and a rate near boundaries,
 * each held as a child option object looked up by key. Getters return the option's selected input.
 * Setters change the selection and then fire a property change named after the child key.
 * journalChild maps each of the two children back to the accessor that reaches it.
 */
package star.trimmer;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOptionInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Growth Rate", hint = "Wake Refinement growth rate options for trimmed mesh")
public class WakeRefinementGrowthRate extends ClientServerObject {

    public WakeRefinementGrowthRate(final ClientServerObjectKey key) {
        super(key);
    }

    public GrowthRateOption getGrowthRateOption() {
        return (GrowthRateOption) getClientServerObject("WRGrowthRate");
    }

    @StarBeanProperty(display = "Default Growth Rate", hint = "Specify default Wake Refinement Growth Rate")
    public EnumeratedOptionInput getGrowthRate() {
        return getGrowthRateOption().getSelectedInput();
    }

    public void setGrowthRate(final EnumeratedOptionInput val) {
        getGrowthRateOption().setSelectedInput(val);
        // Fired only after the selection has changed, so listeners read the new value; the event
        // name is the child key, not the bean property name.
        firePropertyChange("WRGrowthRate");
    }

    public SurfaceGrowthRateOption getSurfaceGrowthRateOption() {
        return (SurfaceGrowthRateOption) getClientServerObject("WRSurfaceGrowthRate");
    }

    @StarBeanProperty(display = "Boundary Growth Rate", hint = "Specify Wake Refinement growth rate near boundaries")
    public EnumeratedOptionInput getSurfaceGrowthRate() {
        return getSurfaceGrowthRateOption().getSelectedInput();
    }

    public void setSurfaceGrowthRate(final EnumeratedOptionInput val) {
        getSurfaceGrowthRateOption().setSelectedInput(val);
        firePropertyChange("WRSurfaceGrowthRate");
    }

    @Override
    public String journalChild(final ClientServerObject child) {
        // Builds a journal expression such as <symbol>.getGrowthRateOption(); children that are
        // neither option go to the superclass instead.
        String j = asJournalSymbol() + ".";
        // Compared by identity against the objects returned by the keyed lookups.
        if (child == getGrowthRateOption()) {
            j = j + "getGrowthRateOption()";
        } else if (child == getSurfaceGrowthRateOption()) {
            j = j + "getSurfaceGrowthRateOption()";
        } else {
            return super.journalChild(child);
        }
        return j;
    }
}
