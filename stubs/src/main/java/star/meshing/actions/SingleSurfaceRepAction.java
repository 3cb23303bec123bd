// Stand-in for the host application: an action on one surface representation (the one among the
// selected node's objects); the scene it works in is the host's selected scene.
package star.meshing.actions;

import star.coremodule.actions.ActiveSimulationAction;
import star.meshing.SurfaceRep;
import star.vis.Scene;
import star.vis.VisRegistry;

public abstract class SingleSurfaceRepAction extends ActiveSimulationAction {

    protected abstract void performActionOnSurfaceRep(SurfaceRep rep);

    public void performAction() {
        performActionOnSurfaceRep((SurfaceRep) lookupObject(SurfaceRep.class));
    }

    protected Scene getCurrentScene() {
        return VisRegistry.getDefault().getSelectedScene();
    }
}
