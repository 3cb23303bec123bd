/*
 * Groups the default and boundary template growth-rate selections, each held in a named child
 * option object, together with two custom-layer growth-rate objects. The setters change a
 * selection, fire a property change and then notify changed observers. getChildren and isEmpty
 * both depend on whether either selection is CUSTOM, so the custom-layer objects are exposed only
 * when chosen. journalChild turns each named child back into the accessor call that reaches it.
 */
package star.trimmer;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOptionInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Template Growth Rate",  hint="Growth rate options for trimmed mesh", visualId="BoundaryConditionNodeIcon")
public class SimpleTemplateGrowthRate extends ClientServerObject {

    public SimpleTemplateGrowthRate(ClientServerObjectKey key) {
        super(key);
    }

    public GrowthRateOption getGrowthRateOption() {
        return (GrowthRateOption) getClientServerObject("GrowthRate");
    }

    @StarBeanProperty(display="Default Growth Rate", hint="Specify default template mesh growth rate")
    public EnumeratedOptionInput getGrowthRate() {
        return getGrowthRateOption().getSelectedInput();
    }

    /**
     * Order matters: the selection is stored first, so the property-change event and the observers
     * that follow both see the new input.
     */
    public void setGrowthRate(EnumeratedOptionInput val) {
        getGrowthRateOption().setSelectedInput(val);
        firePropertyChange("GrowthRate");
        getChangedObservable().notifyObservers();
    }

    public SurfaceGrowthRateOption getSurfaceGrowthRateOption() {
        return (SurfaceGrowthRateOption) getClientServerObject("SurfaceGrowthRate");
    }

    @StarBeanProperty(display="Boundary Growth Rate", hint="Specify template mesh growth rate near boundaries")
    public EnumeratedOptionInput getSurfaceGrowthRate() {
        return getSurfaceGrowthRateOption().getSelectedInput();
    }

    public void setSurfaceGrowthRate(EnumeratedOptionInput val) {
        getSurfaceGrowthRateOption().setSelectedInput(val);
        firePropertyChange("SurfaceGrowthRate");
        getChangedObservable().notifyObservers();
    }

    public CustomLayersDefaultGrowthRate getCustomLayersDefaultGrowthRate() {
        return (CustomLayersDefaultGrowthRate) getClientServerObject("CustomDefaultGrowthRate");
    }

    public CustomLayersBoundaryGrowthRate getCustomLayersBoundaryGrowthRate() {
        return (CustomLayersBoundaryGrowthRate) getClientServerObject("CustomBoundaryGrowthRate");
    }

    /**
     * Builds a new Vector on each call. With both selections CUSTOM it holds the default
     * custom-layers object followed by the boundary one, and with neither selection CUSTOM it is
     * empty.
     */
    public Collection<Object> getChildren() {
        Vector<Object> objects = new Vector<Object>();

        if (getGrowthRate().getEnumeratedOption().getSelected() == GrowthRateOption.CUSTOM)
            objects.add(getCustomLayersDefaultGrowthRate());

        if (getSurfaceGrowthRate().getEnumeratedOption().getSelected() == SurfaceGrowthRateOption.CUSTOM)
            objects.add(getCustomLayersBoundaryGrowthRate());

        return objects;
    }


    /**
     * Returns true only when neither selection is CUSTOM, which is exactly the case in which
     * getChildren returns an empty collection.
     */
    public boolean isEmpty() {
        if (getGrowthRate().getEnumeratedOption().getSelected() == GrowthRateOption.CUSTOM)
            return false;

        if (getSurfaceGrowthRate().getEnumeratedOption().getSelected() == SurfaceGrowthRateOption.CUSTOM)
            return false;

        return true;
    }


    /**
     * Compares the child by reference against each accessor's result and appends that accessor's
     * name, e.g. symbol + ".getSurfaceGrowthRateOption()"; unmatched children are left to the
     * superclass.
     */
    public String journalChild(ClientServerObject child)
    {
        String j = asJournalSymbol() + ".";

        if (child == getGrowthRateOption())
          j += "getGrowthRateOption()";
        else if (child == getSurfaceGrowthRateOption())
          j += "getSurfaceGrowthRateOption()";
        else if (child == getCustomLayersDefaultGrowthRate())
          j += "getCustomLayersDefaultGrowthRate()";
        else if (child == getCustomLayersBoundaryGrowthRate())
          j += "getCustomLayersBoundaryGrowthRate()";
        else
          return super.journalChild(child);

        return j;
    }

}
