// Stand-in for the host application: an action on the selected node of a simulation. The host
// hands it the node's objects before asking it to enable itself or to run.
package star.coremodule.actions;

import java.util.Arrays;
import java.util.List;

import star.coremodule.SimulationProcessObject;

public abstract class ActiveSimulationAction {
    private SimulationProcessObject simulationProcessObject;
    private List<Object> selection = List.of();
    private boolean enabled;

    public void setSelection(SimulationProcessObject spo, Object... objects) {
        simulationProcessObject = spo;
        selection = Arrays.asList(objects);
    }

    /** The selected node's object of the given class, or null. */
    protected Object lookupObject(Class<?> type) {
        for (Object object : selection) {
            if (type.isInstance(object)) {
                return object;
            }
        }
        return null;
    }

    protected SimulationProcessObject getSimulationProcessObject() {
        return simulationProcessObject;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract void performAction();
}
