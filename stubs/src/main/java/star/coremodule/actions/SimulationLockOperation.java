// Stand-in for the host application: work done while the simulation is held for one client.
package star.coremodule.actions;

import star.coremodule.SimulationProcessObject;

public abstract class SimulationLockOperation {
    public SimulationLockOperation(SimulationProcessObject spo) {
    }

    protected abstract void performAction();

    public void execute() {
        performAction();
    }
}
