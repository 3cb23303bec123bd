package star.trimmer;

import java.util.List;

import javax.swing.SwingUtilities;

import star.base.neo.ClientServerObject;
import star.base.neo.Localizable;
import star.base.neo.NeoErrorManager;
import star.base.neo.NeoObserver;
import star.base.neo.NeoSubject;
import star.base.neo.ObjectRegistry;
import star.base.neo.SerializableEnum;
import star.common.Boundary;
import star.common.EnumeratedOption;
import star.common.EnumeratedOptionInput;
import star.common.FeatureCurve;
import star.common.MeshContinuum;
import star.common.ModelManager;
import star.common.Region;
import star.common.Simulation;
import star.meshing.AutoMeshOperation;
import star.meshing.MeshValueManager;
import star.vis.PartDisplayer;
import star.vis.Scene;
import star.vis.VisRegistry;

/**
 * Plays the host's part in the tests: a simulation built through the stand-in with a region (two
 * boundaries, one feature curve), a mesh continuum with a trimmer model, an automated mesh
 * operation with a trimmer mesher, and a scene showing the region's parts, selected.
 */
public class TrimmerSimulation {
    /**
     * Fields initialise in declaration order, so each parent exists before its children.
     * Reordering them would hand add a parent that is still null.
     */
    public final ObjectRegistry server = new ObjectRegistry();
    public final Simulation sim = server.create(null, "simulation", Simulation.class);
    public final Region region = add(sim, "Region", Region.class);
    public final Boundary inlet = add(region.getBoundaryManager(), "Inlet", Boundary.class);
    public final Boundary wall = add(region.getBoundaryManager(), "Wall", Boundary.class);
    public final FeatureCurve edges = add(region.getFeatureCurveManager(), "Edges", FeatureCurve.class);
    public final MeshContinuum continuum = add(sim, "Mesh 1", MeshContinuum.class);
    public final TrimmerMeshingModel model =
        add(continuum.getClientServerObject("ModelManager"), "Trimmer", TrimmerMeshingModel.class);
    public final AutoMeshOperation operation = add(sim, "Automated Mesh", AutoMeshOperation.class);
    public final TrimmerAutoMesher mesher = add(operation.getMeshers(), "Trimmer", TrimmerAutoMesher.class);
    public final Scene scene = add(sim, "Scene", Scene.class);
    public final PartDisplayer displayer = add(scene.getDisplayerManager(), "Surface", PartDisplayer.class);

    public TrimmerSimulation() {
        displayer.getParts().setObjects(List.of(inlet, wall, edges));
        // Makes this the scene that VisRegistry reports as selected.
        VisRegistry.getDefault().setSelectedScene(scene);
        // The error manager is a singleton shared across tests, so it is cleared here. lastError
        // then reports only messages from this test.
        NeoErrorManager.getSingleton().clear();
    }

    public <T extends ClientServerObject> T add(ClientServerObject parent, String name, Class<T> type) {
        return server.create(parent, name, type);
    }

    /** Adds an object of the given class to the operation's default values. */
    public <T extends ClientServerObject> T add(Class<T> type) {
        // The object is named after the class's simple name.
        return add(operation.getDefaultValues(), type.getSimpleName(), type);
    }

    /** Counts the notifications of the object's observers. */
    public static int[] observe(ClientServerObject object) {
        // A one-element array, so the anonymous observer can bump a count the caller still reads.
        // It counts only from attachment on.
        int[] updates = {0};
        object.getChangedObservable().addObserver(new NeoObserver() {
            public void update(NeoSubject subject, Object arg) {
                updates[0]++;
            }
        });
        return updates;
    }

    public ModelManager models() {
        return (ModelManager) continuum.getClientServerObject("ModelManager");
    }

    public WakeRefinementSetManager wakeRefinementSets() {
        MeshValueManager values = (MeshValueManager) region.getClientServerObject("MeshValues");
        return (WakeRefinementSetManager) values.getObject("WakeRefinementSetManager");
    }

    /** The choice as the host's property sheet hands it over. */
    public static <T extends SerializableEnum & Localizable> EnumeratedOptionInput<T> choice(EnumeratedOption<T> option, T constant) {
        // Pass the result to the owner's setter rather than selecting on the option, so the
        // owner's rules run.
        return new EnumeratedOptionInput<T>(option, constant);
    }

    public static String lastError() {
        return NeoErrorManager.getSingleton().getLastMessage();
    }

    /** Waits until the work handed to Swing's event thread so far has run. */
    public static void flushEventThread() throws Exception {
        // The event thread runs tasks in order, so once this empty task finishes, everything
        // queued before it has run. It must not be called from the event thread itself, where
        // invokeAndWait throws.
        SwingUtilities.invokeAndWait(() -> { });
    }
}
