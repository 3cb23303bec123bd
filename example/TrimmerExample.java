/*
 * Walks through a typical trimmer meshing session on a small simulation and prints what each step
 * returns. It first builds the objects through an ObjectRegistry: a region with two boundaries and
 * a feature curve, a mesh continuum with a trimmer model, and an automated mesh operation with a
 * trimmer mesher and an alignment location. A scene shows the region's parts and is made the
 * selected scene. It then changes the template mesh, tries to switch mesh alignment on, sets a
 * turned coordinate system and an alignment point, and creates and edits a wake refinement set. It
 * ends by printing the registry's journal of the calls made.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import star.base.neo.DoubleVector;
import star.base.neo.NeoErrorManager;
import star.base.neo.ObjectRegistry;
import star.common.Boundary;
import star.common.CoordinateSystem;
import star.common.EnumeratedOptionInput;
import star.common.FeatureCurve;
import star.common.MeshContinuum;
import star.common.Region;
import star.common.Simulation;
import star.meshing.AutoMeshOperation;
import star.meshing.MeshValueManager;
import star.trimmer.GrowthRateOption;
import star.trimmer.MeshAlignmentLocation;
import star.trimmer.TemplateMeshOption;
import star.trimmer.TrimmerAutoMesher;
import star.trimmer.TrimmerMeshingModel;
import star.trimmer.WakeRefinementSet;
import star.trimmer.WakeRefinementSetManager;
import star.vis.PartDisplayer;
import star.vis.Scene;
import star.vis.VisRegistry;

/**
 * Plays the host's part: builds a simulation through the host stand-in (stubs/), creates the
 * trimmer objects and takes a few user steps, printing what comes back.
 */
public class TrimmerExample {

    public static void main(String[] args) {
        ObjectRegistry server = new ObjectRegistry();
        Simulation sim = server.create(null, "simulation", Simulation.class);
        Region region = server.create(sim, "Region", Region.class);
        Boundary inlet = server.create(region.getBoundaryManager(), "Inlet", Boundary.class);
        Boundary wall = server.create(region.getBoundaryManager(), "Wall", Boundary.class);
        FeatureCurve edges = server.create(region.getFeatureCurveManager(), "Edges", FeatureCurve.class);
        MeshContinuum continuum = server.create(sim, "Mesh 1", MeshContinuum.class);
        // The model is not kept in a variable; code that needs it finds it through the continuum's
        // ModelManager.
        server.create(continuum.getClientServerObject("ModelManager"), "Trimmer", TrimmerMeshingModel.class);
        AutoMeshOperation operation = server.create(sim, "Automated Mesh", AutoMeshOperation.class);
        TrimmerAutoMesher mesher = server.create(operation.getMeshers(), "Trimmer", TrimmerAutoMesher.class);
        // The alignment location lives among the operation's default values, beside the mesher
        // rather than under it.
        MeshAlignmentLocation location =
            server.create(operation.getDefaultValues(), "Mesh Alignment Location", MeshAlignmentLocation.class);
        Scene scene = server.create(sim, "Mesh Scene", Scene.class);
        PartDisplayer displayer = server.create(scene.getDisplayerManager(), "Surface", PartDisplayer.class);
        // The wake refinement panels list only the parts that a scene's part displayers show, so
        // all three parts are put on the displayer here.
        displayer.getParts().setObjects(List.of(inlet, wall, edges));
        VisRegistry.getDefault().setSelectedScene(scene);

        System.out.println("Trimmed cell mesher, order " + mesher.getOrder() + ", template " + mesher.getTemplateMesh());
        // The input is bound to the mesher's own option object, so the choice applies to that
        // mesher's template setting.
        mesher.setTemplateMesh(new EnumeratedOptionInput<>(mesher.getTemplateMeshOption(), TemplateMeshOption.Type.DODECAHEDRA));
        System.out.println("Template mesh chosen: " + mesher.getTemplateMesh());
        // Dodecahedra were chosen just above, and TrimmerMesherTest shows that alignment is then
        // refused. The error manager's last message carries the reason, and getDoMeshAlignment
        // stays false.
        mesher.setDoMeshAlignment(true);
        System.out.println("Switch mesh alignment on: " + NeoErrorManager.getSingleton().getLastMessage()
                           + " -> alignment " + mesher.getDoMeshAlignment());

        CoordinateSystem turned = server.create(sim, "Turned", CoordinateSystem.class);
        turned.setOriginAndAxes(new double[] {1, 2, 3}, new double[] {0, 1, 0}, new double[] {-1, 0, 0});
        // The turned system has to be set on the mesher before the point is given, because the
        // printout compares the stored vector with the lab-coordinate read-back.
        mesher.setCoordinateSystem(turned);
        location.setLocationPoint(new DoubleVector(new double[] {2, 2, 3}));
        System.out.println("Alignment point set at lab (2, 2, 3): stored in trimmer coordinates "
                           + location.getLocation().getInternalVector() + ", read back in lab "
                           + Arrays.toString(location.getPointAsDoubleArray()));

        MeshValueManager values = (MeshValueManager) region.getClientServerObject("MeshValues");
        // The wake refinement set manager is reached through the region's MeshValues object, not
        // through the mesher.
        WakeRefinementSetManager manager = (WakeRefinementSetManager) values.getObject("WakeRefinementSetManager");
        WakeRefinementSet set = manager.createWakeRefinementSet();
        // Looking the set up by its presentation name should return the same instance, so the line
        // prints an identity test rather than an equals test.
        System.out.println("Created " + set.getPresentationName() + ", found by name: "
                           + (manager.getWakeRefinementSet(set.getPresentationName()) == set));
        System.out.println("  children: " + names(set.getChildren()));
        set.setNewGrowthRate(new EnumeratedOptionInput<>(set.getGrowthRateOption(), GrowthRateOption.Type.CUSTOM));
        // The children are printed before and after Custom is chosen, so any child that the choice
        // adds shows up in the second list.
        System.out.println("  children with a Custom default growth rate: " + names(set.getChildren()));
        try {
            // SizeTest shows that relative sizes refuse zero and leave the old value in place.
            // RuntimeException is caught so that the walkthrough still reaches the journal.
            set.getRelativeRefSize().setPercentage(0);
        } catch (RuntimeException e) {
            System.out.println("  relative size 0: " + e.getMessage());
        }
        System.out.println("Journal: " + sim.getObjectRegistry().getJournal());
    }

    /**
     * Returns the simple class names in the collection's iteration order. An empty collection
     * gives an empty list.
     */
    private static List<String> names(Collection<Object> objects) {
        List<String> names = new ArrayList<>();
        for (Object o : objects) {
            names.add(o.getClass().getSimpleName());
        }
        return names;
    }
}
