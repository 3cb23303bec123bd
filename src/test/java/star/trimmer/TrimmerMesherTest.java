/*
 * Tests the trimmer mesher of an operation and the trimmer model of a continuum, both built by
 * TrimmerSimulation. One parameterized test runs the same steps against either object through a
 * Pairing of method references. It checks that mesh alignment and a non-hexahedral template refuse
 * each other in both directions, with the reason left in the error manager. Other tests cover
 * defaults, journal symbols, property-change events, and boundary optimization, which reaches the
 * operation only while post optimization is on.
 */
package star.trimmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static star.trimmer.TrimmerSimulation.choice;
import static star.trimmer.TrimmerSimulation.lastError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import star.common.CoordinateSystem;
import star.common.EnumeratedOptionInput;
import star.common.Table;
import star.meshing.PartsPostMeshOptimizerBase;

class TrimmerMesherTest {
    private final TrimmerSimulation t = new TrimmerSimulation();

    @Test
    void trimmedCellMesherOfAnOperation() {
        // The mesher starts at order 100 and uses the simulation's lab coordinate system.
        assertEquals(100, t.mesher.getOrder());
        assertSame(t.sim.getClientServerObject("LabCoordinateSystem"), t.mesher.getCoordinateSystem());
        CoordinateSystem turned = t.add(t.sim, "Turned", CoordinateSystem.class);
        t.mesher.setCoordinateSystem(turned);
        assertSame(turned, t.mesher.getCoordinateSystem());

        t.mesher.setTemplateGrowth(choice(t.mesher.getTemplateGrowthOption(), PartsTemplateGrowthOption.Type.TWOLEVEL));
        // The mesher presents TWOLEVEL as "Small and large cells", while the model presents it as
        // "Two Level".
        assertEquals("Small and large cells", t.mesher.getTemplateGrowth().toString());
        t.mesher.setDoMeshAlignment(true);
        assertTrue(t.mesher.getDoMeshAlignment());
        // Alignment is accepted because the template is still the default Hexahedra.
        assertEquals("Hexahedra", t.mesher.getTemplateMesh().toString());

        String mesher = t.mesher.asJournalSymbol();
        // Option symbols are built from the owner's symbol followed by its getter call.
        assertEquals(mesher + ".getTemplateMeshOption()", t.mesher.getTemplateMeshOption().asJournalSymbol());
        assertEquals(mesher + ".getTemplateGrowthOption()", t.mesher.getTemplateGrowthOption().asJournalSymbol());
    }

    @Test
    void trimmerMeshingModelOfAContinuum() {
        assertSame(t.model, t.models().hasModel(TrimmerMeshingModel.class));
        t.model.setTemplateGrowth(choice(t.model.getTemplateGrowthOption(), TemplateGrowthOption.Type.TWOLEVEL));
        assertEquals("Two Level", t.model.getTemplateGrowth().toString());
        assertEquals(TemplateGrowthOption.TWOLEVEL, t.model.getTemplateGrowthOption().getSelected());

        // The model has no size table until one is set.
        assertNull(t.model.getMeshSizeTable());
        Table table = t.add(t.sim, "Sizes", Table.class);
        t.model.setMeshSizeTable(table);
        assertSame(table, t.model.getMeshSizeTable());

        t.model.setDoCurvatureRefinement(true);
        t.model.setDoProximityRefinement(true);
        assertTrue(t.model.getDoCurvatureRefinement() && t.model.getDoProximityRefinement());
        List<String> changes = new ArrayList<>();
        // The listener is added after the refinement toggles, so only the next two setters are
        // recorded, in call order.
        t.model.addPropertyChangeListener(e -> changes.add(e.getPropertyName()));
        t.model.setWriteStandaloneInput(true);
        t.model.setTemplateMesh(choice(t.model.getTemplateMeshOption(), TemplateMeshOption.Type.DODECAHEDRA));
        assertEquals(List.of("WriteStandaloneInput", "TemplateMeshOption"), changes);

        String model = t.model.asJournalSymbol();
        assertEquals(model + ".getTemplateMeshOption()", t.model.getTemplateMeshOption().asJournalSymbol());
        assertEquals(model + ".getTemplateGrowthOption()", t.model.getTemplateGrowthOption().asJournalSymbol());
    }

    /**
     * Bundles the template option and the alignment setter, getter and template setter of either
     * the mesher or the model.
     */
    record Pairing(TemplateMeshOption option, Consumer<Boolean> align, BooleanSupplier aligned,
                   Consumer<EnumeratedOptionInput> choose) {
    }

    /**
     * true selects the mesher and false selects the model.
     */
    private Pairing pairing(boolean mesher) {
        return mesher
            ? new Pairing(t.mesher.getTemplateMeshOption(), t.mesher::setDoMeshAlignment,
                          t.mesher::getDoMeshAlignment, t.mesher::setTemplateMesh)
            : new Pairing(t.model.getTemplateMeshOption(), t.model::setDoMeshAlignment,
                          t.model::getDoMeshAlignment, t.model::setTemplateMesh);
    }

    @ParameterizedTest(name = "mesher {0}")
    @ValueSource(booleans = {true, false})
    void meshAlignmentPairsOnlyWithHexahedraBothWays(boolean mesher) {
        Pairing p = pairing(mesher);
        p.choose().accept(choice(p.option(), TemplateMeshOption.Type.DODECAHEDRA));
        p.align().accept(true);
        assertEquals("Mesh alignment can be activated only for hexahedral mesh types.", lastError());
        // With Dodecahedra chosen, alignment is refused and stays off.
        assertFalse(p.aligned().getAsBoolean());

        p.choose().accept(choice(p.option(), TemplateMeshOption.Type.HEXAHEDRA));
        p.align().accept(true);
        assertTrue(p.aligned().getAsBoolean());
        p.choose().accept(choice(p.option(), TemplateMeshOption.Type.DODECAHEDRA));
        assertEquals("Non-hexahedral meshes cannot be selected while mesh alignment is active.", lastError());
        // With alignment on, choosing Dodecahedra is refused and Hexahedra stays selected.
        assertEquals(TemplateMeshOption.HEXAHEDRA, p.option().getSelected());

        p.align().accept(false);
        // Once alignment is off, Dodecahedra is accepted.
        p.choose().accept(choice(p.option(), TemplateMeshOption.Type.DODECAHEDRA));
        assertEquals(TemplateMeshOption.DODECAHEDRA, p.option().getSelected());
    }

    @Test
    void optimizeBoundaryReachesTheOperationOnlyWithPostOptimizerOn() {
        // The optimizer is taken from the operation's default values, where the mesher forwards
        // its boundary setting.
        PartsPostMeshOptimizerBase optimizer =
            (PartsPostMeshOptimizerBase) t.operation.getDefaultValues().get(PartsPostMeshOptimizerBase.class);
        t.mesher.setOptimizeBoundary(true);
        // Without post optimization on, setOptimizeBoundary leaves the operation's optimizer
        // unchanged.
        assertFalse(optimizer.getOptimizeBoundary());
        t.mesher.setPostOptimize(true);
        t.mesher.setOptimizeBoundary(true);
        assertTrue(optimizer.getOptimizeBoundary());
        t.mesher.setOptimizeBoundary(false);
        // Once post optimization is on, both true and false are forwarded.
        assertFalse(optimizer.getOptimizeBoundary());
    }
}
