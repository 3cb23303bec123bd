// Stand-in for the host application: the client's handle on a running simulation.
package star.coremodule;

import star.common.Simulation;

public class SimulationProcessObject {
    private final Simulation simulation;

    public SimulationProcessObject(Simulation simulation) {
        this.simulation = simulation;
    }

    public Simulation getSimulation() {
        return simulation;
    }
}
