/*
 * Enables and runs a scene action that opens an editor for a MeshAlignmentLocation inside the
 * scene currently selected in the visualization registry. An enable request is narrowed by three
 * checks in order: a location is found and is not already showing its editor; the selected scene
 * belongs to this node's simulation and is not editing a part; and the simulation holds no
 * SurfaceMeshWidget. getCurrentScene serves both setEnabled and performAction, and performAction
 * schedules the edit on the event dispatch thread rather than running it at once.
 */
package star.trimmer;

import star.common.Simulation;
import star.coremodule.StarBeanNode;
import star.coremodule.actions.ActiveSimulationAction;
import star.locale.annotation.StarAction;
import star.meshing.SurfaceMeshWidget;
import star.vis.EdtUtils;
import star.vis.Scene;
import star.vis.VisRegistry;

@StarAction(display = "Edit Location in Current Scene")
public class MeshAlignmentLocationEditAction extends ActiveSimulationAction
{
    public MeshAlignmentLocationEditAction()
    {
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        // A disable request is passed straight through, and only an enable request goes through
        // the checks below.
        if (!enabled)
        {
            super.setEnabled(enabled);
        }
        else
        {
            MeshAlignmentLocation location =
                (MeshAlignmentLocation) lookupObject(MeshAlignmentLocation.class);

            boolean ret = false;

            if (location != null)
            {
                ret = !location.isShowingEditor();
            }

            if (ret)
            {
                Scene scene = getCurrentScene();

                if (scene != null)
                    ret = !scene.isEditingPart();
                else
                    ret = false;

            }
            if (ret)
            {
                Simulation sim = getSimulationProcessObject().getSimulation();
                // The action stays enabled only when has yields null for SurfaceMeshWidget.
                ret = (sim.has(SurfaceMeshWidget.class) == null);
            }
            super.setEnabled(ret);
        }
    }

    protected Scene getCurrentScene()
    {
        StarBeanNode beanNode = (StarBeanNode) lookupObject(StarBeanNode.class);

        Scene scene = VisRegistry.getDefault().getSelectedScene();
        // A scene from another simulation is reported as null, so both callers treat it the same
        // as no selected scene.
        if (scene == null || scene.getSimulation() != beanNode.getSimulation())
        {
            // there is not an active scene in this simulation.
            return null;
        }

        return scene;
    }

    public void performAction()
    {
        final MeshAlignmentLocation location =
            (MeshAlignmentLocation) lookupObject(MeshAlignmentLocation.class);

        final Scene scene = getCurrentScene();

        // With no matching scene the action does nothing; otherwise the location and scene
        // captured here are used later on the event thread.
        if (scene != null)
        {
            EdtUtils.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    location.editLocationInScene(scene);
                }
            });
        }
    }
}
