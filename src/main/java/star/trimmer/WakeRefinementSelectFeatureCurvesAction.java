/*
 * Action that opens an interactive feature-curve picking panel for a wake refinement set.
 * performActionOnSurfaceRep looks up the set and the selected tree node from the action context,
 * climbs from the set's manager to its owning region, and runs a SimulationLockOperation. That
 * operation checks that the current scene shows at least one of the region's feature curves and
 * reports a user error if it does not; otherwise it installs and shows a selection panel.
 * setEnabled also requires a current scene that is not editing a part.
 */
package star.trimmer;

import java.util.Collection;
import java.util.Vector;

import org.openide.nodes.Node;

import star.base.neo.NamedObject;
import star.base.neo.NeoErrorManager;
import star.base.neo.UserException;
import star.common.FeatureCurve;
import star.common.Region;
import star.coremodule.SimulationProcessObject;
import star.coremodule.actions.SimulationLockOperation;
import star.locale.Localizer;
import star.locale.annotation.StarAction;
import star.locale.annotation.StarField;
import star.locale.annotation.StarOperation;
import star.meshing.MeshValueManager;
import star.meshing.SurfaceRep;
import star.meshing.actions.SingleSurfaceRepAction;
import star.trimmer.ui.WakeRefinementSelectFeatureCurves;
import star.vis.EdtUtils;
import star.vis.PartDisplayer;
import star.vis.Scene;

@StarAction(display = "Select Feature Curves...")
public class WakeRefinementSelectFeatureCurvesAction extends SingleSurfaceRepAction {
    @StarField("The current scene must contain atleast one feature curve belonging to the region for which wake refinement set is being created")
    private static final String INCORRECT_PARTS_IN_SCENE = Localizer.getField("INCORRECT_PARTS_IN_SCENE");

    protected void performActionOnSurfaceRep(final SurfaceRep sr) {
        //Need to lookup for the Wake Refinement Set
        final WakeRefinementSet wr = (WakeRefinementSet) lookupObject(WakeRefinementSet.class);
        final Node n = (Node) lookupObject(Node.class);

        //getting the region for which the wake refinement set is being created
        final Region region = (Region) ((MeshValueManager) wr.getWakeRefinementSetManager().getParent()).getParent();

        // The node is passed through to the panel, and the work runs through the operation's
        // execute call.
        new StartFeatureCurveSelectionOperation(region, wr, getSimulationProcessObject(), n).execute();
    }

    @StarOperation(title = "Select Feature Curves")
    private class StartFeatureCurveSelectionOperation extends SimulationLockOperation {
        private Region _region = null;
        private WakeRefinementSet _wr = null;
        private Node _node = null;

        public StartFeatureCurveSelectionOperation(final Region region, final WakeRefinementSet wr, final SimulationProcessObject simDataObj, final Node n) {
            super(simDataObj);
            _wr = wr;
            _region = region;
            _node = n;
        }

        protected void performAction() {
            final Scene scene = WakeRefinementSelectFeatureCurvesAction.this.getCurrentScene();
            // Becomes true once any displayer shows any of the region's feature curves and is
            // never reset.
            boolean partShown = false;

            final Vector<NamedObject> parts = new Vector<NamedObject>();
            //Adding all feature curves belonging to the region for which the wake refinement is being created
            for (final FeatureCurve fc : _region.getFeatureCurveManager().getFeatureCurves()) {
                parts.add(fc);
            }

            //Checking all the parts displayers in the scene to find out if it contains atleast one feature curve of the region for which a wake refinement set is being created
            for (final Object o : scene.getDisplayerManager().getChildren()) {
                if (o instanceof PartDisplayer) {
                    final PartDisplayer pd = (PartDisplayer) o;
                    final Collection<NamedObject> sceneParts = pd.getParts().getParts();
                    // The break leaves only this inner loop, so the remaining displayers are still
                    // scanned after a match; the result is unchanged, because the flag only turns
                    // true.
                    for (int i = 0; i < parts.size(); i++) {
                        if (sceneParts.contains(parts.elementAt(i))) {
                            //display surface contains atleast one of the required parts
                            partShown = true;
                            break;
                        }
                    }
                }
            }

            // Stops before any panel is created when no feature curve is visible, for example when
            // the region has no feature curves at all and the list is empty.
            if (!partShown) {
                NeoErrorManager.getSingleton().notify(new UserException(INCORRECT_PARTS_IN_SCENE));
                return;
            }

            final WakeRefinementSelectFeatureCurves panel = new WakeRefinementSelectFeatureCurves(_region, _wr, _node);
            // The panel is installed and given the scene and simulation before it is displayed.
            scene.setWidgetPanel(panel);

            panel.setScene(scene);
            panel.update(getSimulationProcessObject());

            // Showing the panel is queued through EdtUtils.invokeLater, so it happens after the
            // setup above.
            EdtUtils.invokeLater(new Runnable() {
                public void run() {
                    scene.setWidgetPanelToApplyClose();
                    scene.showWidgetPanel();
                }
            });
        }
    }

    @Override
    public void setEnabled(boolean v) {
        // A request to disable always passes straight through; a request to enable is narrowed to
        // when a scene exists and is not editing a part, so the action can still end up disabled.
        if (!v) {
            super.setEnabled(v);
        } else {
            final Scene scene = getCurrentScene();
            super.setEnabled(scene != null && !scene.isEditingPart());
        }
    }
}
