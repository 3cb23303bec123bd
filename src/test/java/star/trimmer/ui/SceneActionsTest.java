/*
 * Tests actions driven from a scene: keeping a mesh alignment location in a coordinate system,
 * editing it through a widget panel, and picking boundaries or feature curves into a region's wake
 * refinement set. Each instance builds a TrimmerSimulation and one wake refinement set. Helpers
 * add a location under a given parent, record its property change names, and give an action a
 * selection before it is enabled. Tests that open a panel call performAction, then flush the event
 * thread before reading the scene's widget panel. placements(), disablingCases() and Kind supply
 * the cases for the parameterized tests.
 */
package star.trimmer.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.jupiter.api.Named;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.EnumSource;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

import star.base.neo.ClientServerObject;
import star.base.neo.DoubleVector;
import star.base.neo.NamedObject;
import star.common.Boundary;
import star.common.CoordinateSystem;
import star.common.FeatureCurve;
import star.common.MeshContinuum;
import star.coremodule.SimulationProcessObject;
import star.coremodule.StarBeanNode;
import star.coremodule.actions.ActiveSimulationAction;
import star.meshing.AutoMeshOperation;
import star.meshing.SurfaceMeshWidget;
import star.trimmer.MeshAlignmentLocation;
import star.trimmer.MeshAlignmentLocationEditAction;
import star.trimmer.TrimmerSimulation;
import star.trimmer.WakeRefinementSelectBoundariesAction;
import star.trimmer.WakeRefinementSelectFeatureCurvesAction;
import star.trimmer.WakeRefinementSet;
import star.vis.VisRegistry;

class SceneActionsTest {
    /**
     * Tolerance for coordinates compared after a change of coordinate system.
     */
    static final double TOL = 1e-9;
    static final String LOCATION = "Mesh Alignment Location";
    /** A lab point and the same point in the turned system made by turned(). */
    static final double[] LAB = {4, 7, -2}, TURNED = {5, -3, -5};

    final TrimmerSimulation t = new TrimmerSimulation();
    final WakeRefinementSet set = t.wakeRefinementSets().createWakeRefinementSet();

    /** Origin (1, 2, 3), x along lab y, y along lab -x. */
    CoordinateSystem turned() {
        CoordinateSystem cs = t.add(t.sim, "Turned", CoordinateSystem.class);
        // Worked check of the constants: LAB (4, 7, -2) minus the origin is (3, 5, -5). Its
        // component along x (0, 1, 0) is 5, along y (-1, 0, 0) is -3, and along z = x × y = (0, 0,
        // 1) is -5, which gives TURNED (5, -3, -5).
        cs.setOriginAndAxes(new double[] {1, 2, 3}, new double[] {0, 1, 0}, new double[] {-1, 0, 0});
        return cs;
    }

    static MeshAlignmentLocation location(TrimmerSimulation t, ClientServerObject parent) {
        // Each call adds a location under the same name, LOCATION, below the given parent.
        return t.add(parent, LOCATION, MeshAlignmentLocation.class);
    }

    static List<String> changes(MeshAlignmentLocation location) {
        List<String> names = new ArrayList<>();
        // The listener is attached when this is called, so only changes made afterwards are
        // recorded in the returned live list.
        location.addPropertyChangeListener(e -> names.add(e.getPropertyName()));
        return names;
    }

    <A extends ActiveSimulationAction> A enabled(A action, Object... selection) {
        // The selection is given before enabling. Tests expect isEnabled() to stay false when the
        // action's conditions fail, so those conditions decide the result despite the true passed
        // here.
        action.setSelection(new SimulationProcessObject(t.sim), selection);
        action.setEnabled(true);
        return action;
    }

    static Object[] node(ClientServerObject object) {
        // A selection pair made of a node wrapping the object and the object itself; the "no
        // location selected" case passes the node alone.
        return new Object[] {new StarBeanNode(object), object};
    }

    // Job 7: mesh alignment location

    @Test
    void alignmentPointIsStoredInTheTurnedModelSystemAndReadBackInLab() {
        // The location sits in a continuum whose trimmer model uses the turned system, so the
        // point is stored as TURNED and read back as LAB.
        t.model.setCoordinateSystem(turned());
        MeshAlignmentLocation location = location(t, t.continuum.getClientServerObject("ReferenceValues"));
        List<String> changes = changes(location);

        location.setLocationPoint(new DoubleVector(LAB));
        assertArrayEquals(TURNED, location.getLocation().getInternalVector().toDoubleArray(), TOL);
        assertArrayEquals(LAB, location.getPointAsDoubleArray(), TOL);
        // Setting the same point again must fire nothing, leaving a single LOCATION event.
        location.setLocationPoint(new DoubleVector(LAB));
        assertEquals(List.of(MeshAlignmentLocation.LOCATION), changes);
    }

    /**
     * Each case pairs a way of placing a location with the coordinates expected to be stored. Only
     * the operation with the trimmer mesher stores the turned point; a continuum without the
     * trimmer model and an operation without a trimmer mesher keep the lab point.
     */
    static Stream<Arguments> placements() {
        return Stream.of(
            Arguments.of(Named.of("operation defaults with the trimmer mesher",
                (Function<TrimmerSimulation, MeshAlignmentLocation>) t -> location(t, t.operation.getDefaultValues())), TURNED),
            Arguments.of(Named.of("continuum without the trimmer model",
                (Function<TrimmerSimulation, MeshAlignmentLocation>) t -> location(t,
                    t.add(t.sim, "Mesh 2", MeshContinuum.class).getClientServerObject("ReferenceValues"))), LAB),
            Arguments.of(Named.of("operation without a trimmer mesher",
                (Function<TrimmerSimulation, MeshAlignmentLocation>) t -> location(t,
                    t.add(t.sim, "Other Mesh", AutoMeshOperation.class).getDefaultValues())), LAB));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("placements")
    void alignmentPointFollowsTheTrimmerOfItsPlacementAndFiresOnlyOnChange(
            Function<TrimmerSimulation, MeshAlignmentLocation> placement, double[] stored) {
        CoordinateSystem cs = turned();
        t.model.setCoordinateSystem(cs);
        // Both the model and the mesher use the turned system, so only the location's placement
        // separates the cases.
        t.mesher.setCoordinateSystem(cs);
        MeshAlignmentLocation location = placement.apply(t);
        List<String> changes = changes(location);

        location.setLocationPoint(new DoubleVector(LAB));
        // The repeated call checks that an unchanged point fires no second event, whatever the
        // placement.
        location.setLocationPoint(new DoubleVector(LAB));
        assertArrayEquals(stored, location.getLocation().getInternalVector().toDoubleArray(), TOL);
        assertArrayEquals(LAB, location.getPointAsDoubleArray(), TOL);
        assertEquals(List.of(MeshAlignmentLocation.LOCATION), changes);
    }

    // Job 8: edit the location in the current scene

    @Test
    void editLocationShowsTheLabPointAppliesTypedPointAndCloses() throws Exception {
        // Only the mesher is turned, so the location in the operation defaults stores turned
        // coordinates while the panel must show the lab point.
        t.mesher.setCoordinateSystem(turned());
        MeshAlignmentLocation location = location(t, t.operation.getDefaultValues());
        location.setLocationPoint(new DoubleVector(LAB));
        MeshAlignmentLocationEditAction action = enabled(new MeshAlignmentLocationEditAction(), node(location));
        assertTrue(action.isEnabled());

        action.performAction();
        // The panel is read only after the event thread is flushed.
        TrimmerSimulation.flushEventThread();
        ChooseMeshAlignmentPanel panel = (ChooseMeshAlignmentPanel) t.scene.getWidgetPanel();
        assertTrue(t.scene.isWidgetPanelShowing() && t.scene.isWidgetPanelApplyClose() && location.isShowingEditor());
        for (int i = 0; i < 3; i++) {
            assertEquals(LAB[i], Double.parseDouble(panel._coordinates[i].getText()), TOL);
        }

        // The stray spaces check that apply() trims the text, giving the point (-1, 0.5, 8) in lab
        // coordinates.
        String[] typed = {"-1", " 0.5", "8 "};
        for (int i = 0; i < 3; i++) {
            panel._coordinates[i].setText(typed[i]);
        }
        panel.apply();
        assertArrayEquals(new double[] {-1, 0.5, 8}, location.getPointAsDoubleArray(), TOL);

        // Closing hides the panel and clears the location's editor flag, which reopening depends
        // on (see "editor already showing").
        panel.close();
        assertFalse(t.scene.isWidgetPanelShowing());
        assertFalse(location.isShowingEditor());
    }

    /**
     * Builds the selection for a case and may first change the simulation's state to create the
     * disabling condition.
     */
    interface Selection {
        Object[] make(TrimmerSimulation t, MeshAlignmentLocation location);
    }

    static Stream<Named<Selection>> disablingCases() {
        return Stream.of(
            Named.of("no location selected", (t, l) -> new Object[] {new StarBeanNode(l)}),
            Named.of("editor already showing", (t, l) -> {
                // Opens the editor first, so the action sees that it is already showing.
                l.editLocationInScene(t.scene);
                return node(l);
            }),
            Named.of("no scene selected", (t, l) -> {
                VisRegistry.getDefault().setSelectedScene(null);
                return node(l);
            }),
            Named.of("scene of another simulation", (t, l) -> {
                // A scene from a second TrimmerSimulation is selected, so the scene does not
                // belong to this simulation.
                VisRegistry.getDefault().setSelectedScene(new TrimmerSimulation().scene);
                return node(l);
            }),
            Named.of("scene editing a part", (t, l) -> {
                t.scene.setEditingPart(true);
                return node(l);
            }),
            Named.of("surface mesh widget present", (t, l) -> {
                // Only adding the widget to the simulation is enough to disable the action.
                t.add(t.sim, "Widget", SurfaceMeshWidget.class);
                return node(l);
            }));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("disablingCases")
    void editLocationIsDisabled(Selection selection) {
        MeshAlignmentLocation location = location(t, t.operation.getDefaultValues());
        assertFalse(enabled(new MeshAlignmentLocationEditAction(), selection.make(t, location)).isEnabled());
    }

    @ParameterizedTest(name = "scene of another simulation: {0}")
    @ValueSource(booleans = {false, true})
    void editLocationOpensNothingWithoutASceneOfThisSimulation(boolean otherSimulation) throws Exception {
        MeshAlignmentLocation location = location(t, t.operation.getDefaultValues());
        // With no scene or another simulation's scene selected, performAction must open nothing,
        // even though the action was never enabled.
        VisRegistry.getDefault().setSelectedScene(otherSimulation ? new TrimmerSimulation().scene : null);
        MeshAlignmentLocationEditAction action = new MeshAlignmentLocationEditAction();
        action.setSelection(new SimulationProcessObject(t.sim), node(location));

        action.performAction();
        TrimmerSimulation.flushEventThread();
        assertFalse(location.isShowingEditor());
        assertNull(t.scene.getWidgetPanel());
    }

    // Jobs 10 and 11: pick boundaries / feature curves into a wake refinement set

    enum Kind {
        /**
         * The test compares these messages with the reported error exactly, so their text must
         * match the action's message verbatim.
         */
        BOUNDARIES("The current scene must contain atleast one boundary belonging to the region"
            + " for which wake refinement set is being created"),
        FEATURE_CURVES("The current scene must contain atleast one feature curve belonging to the region"
            + " for which wake refinement set is being created");

        final String message;

        Kind(String message) {
            this.message = message;
        }

        ActiveSimulationAction action() {
            return this == BOUNDARIES ? new WakeRefinementSelectBoundariesAction()
                                      : new WakeRefinementSelectFeatureCurvesAction();
        }
    }

    ActiveSimulationAction wakeAction(Kind kind) {
        // The selection is the set and a node for it, like node(), but in the reverse order.
        return enabled(kind.action(), set, new StarBeanNode(set));
    }

    @ParameterizedTest
    @EnumSource(Kind.class)
    void wakeSelectionListsShownPartsAndAppliesPicksKeepingWhatItDoesNotList(Kind kind) throws Exception {
        FeatureCurve rim = t.add(t.region.getFeatureCurveManager(), "Rim", FeatureCurve.class);
        // The scene shows two boundaries (inlet, wall) and two feature curves (edges, rim), so
        // each kind also has a part of the other kind in view.
        t.displayer.getParts().setObjects(List.of(t.inlet, t.wall, t.edges, rim));
        boolean boundaries = kind == Kind.BOUNDARIES;
        List<NamedObject> own = boundaries ? List.of(t.inlet, t.wall) : List.of(t.edges, rim);
        NamedObject other = boundaries ? t.edges : t.inlet;
        NamedObject hiddenBoundary = t.add(t.region.getBoundaryManager(), "Hidden", Boundary.class); // not in the scene
        NamedObject hiddenCurve = t.add(t.region.getFeatureCurveManager(), "Hidden", FeatureCurve.class);
        NamedObject hidden = boundaries ? hiddenBoundary : hiddenCurve; // in the set, so it stays
        // The set starts with a part of the other kind, the first part of this kind, and a hidden
        // part; the panel lists none of these except the first part of this kind.
        set.getBoundaryFeatureCurveGroup().setObjects(List.of(other, own.get(0), hidden));
        ActiveSimulationAction action = wakeAction(kind);
        assertTrue(action.isEnabled());

        action.performAction();
        TrimmerSimulation.flushEventThread();
        WakeRefinementSelectPanel panel = (WakeRefinementSelectPanel) t.scene.getWidgetPanel();
        assertTrue(t.scene.isWidgetPanelShowing() && t.scene.isWidgetPanelApplyClose());
        // The panel lists only parts of this kind that the scene shows, in scene order; the first
        // is ticked because the set already holds it.
        assertEquals(own, List.copyOf(panel._choices.keySet()));
        assertTrue(panel._choices.get(own.get(0)).isSelected());
        assertFalse(panel._choices.get(own.get(1)).isSelected());

        // Inverting every box unticks own[0] and ticks own[1]. After apply the set is {other,
        // own[1], hidden}: parts the panel does not list are kept as they were.
        panel._choices.values().forEach(box -> box.setSelected(!box.isSelected()));
        panel.apply();
        // Compared as sets, because the order in which apply() writes the parts is not checked.
        assertEquals(Set.of(other, own.get(1), hidden), new HashSet<>(set.getBoundaryFeatureCurveGroup().getParts()));

        panel.close();
        assertFalse(t.scene.isWidgetPanelShowing());
        assertNull(t.scene.getWidgetPanel());
    }

    @ParameterizedTest
    @EnumSource(Kind.class)
    void wakeSelectionIsRefusedWhenTheSceneShowsOnlyTheOtherKind(Kind kind) throws Exception {
        // For BOUNDARIES the scene shows only the feature curve edges, and for FEATURE_CURVES only
        // the boundary inlet.
        t.displayer.getParts().setObjects(List.of(kind == Kind.BOUNDARIES ? t.edges : t.inlet));

        wakeAction(kind).performAction();
        TrimmerSimulation.flushEventThread();
        assertEquals(kind.message, TrimmerSimulation.lastError());
        assertNull(t.scene.getWidgetPanel());
        // A refused selection leaves the set's group empty.
        assertTrue(set.getBoundaryFeatureCurveGroup().getParts().isEmpty());
    }

    @ParameterizedTest
    @EnumSource(Kind.class)
    void wakeSelectionIsDisabledWithoutASceneOrWhileItEditsAPart(Kind kind) {
        t.scene.setEditingPart(true);
        assertFalse(wakeAction(kind).isEnabled());
        // Editing is switched back off, so clearing the selected scene is the only reason for the
        // second refusal.
        t.scene.setEditingPart(false);
        VisRegistry.getDefault().setSelectedScene(null);
        assertFalse(wakeAction(kind).isEnabled());
    }
}
