/*
 * Exercises wake refinement sets through the TrimmerSimulation each test instance builds: sets
 * created by a region's manager, and the one set held by the mesh operation's wake refinement
 * values manager. Tests pick options with choice(), then check stored values, journal lines, the
 * children each set shows and the counts observe() records. The helpers set(), sizeChoiceOf() and
 * customizeAnisotropicSize() let a parameterized test run the same steps on either kind of set,
 * branching on whether the object is a WakeRefinementSet. JUnit makes a new instance for each
 * test, so every test starts from its own simulation.
 */
package star.trimmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static star.trimmer.TrimmerSimulation.choice;
import static star.trimmer.TrimmerSimulation.observe;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import star.base.neo.ClientServerObject;
import star.base.neo.DoubleVector;
import star.base.neo.UserException;
import star.common.ScalarPhysicalQuantityInput;
import star.common.VectorPhysicalQuantityInput;
import star.coremodule.objectselector.ObjectSelectorInput;
import star.meshing.PartsWakeRefinementValuesManager;
import star.meshing.RelativeOrAbsoluteOption;

/** Wake refinement sets of a region (job 9) and the operation's trimmer wake refinement (job 12). */
class WakeRefinementTest {
    private static final RelativeOrAbsoluteOption.Type ABSOLUTE = RelativeOrAbsoluteOption.Type.ABSOLUTE;

    /**
     * A new simulation per test instance, so objects added in one test are never seen by another.
     */
    private final TrimmerSimulation t = new TrimmerSimulation();

    @Test
    void regionSetIsCreatedJournaledFoundSetUpAndDestroyed() {
        WakeRefinementSetManager sets = t.wakeRefinementSets();
        assertEquals(WakeRefinementSet.class, sets.getManagedType());
        WakeRefinementSet set = sets.createWakeRefinementSet();
        String name = set.getPresentationName();
        // The expected journal text is the manager's own journal symbol followed by the creation
        // call, so the check still holds if the manager's place in the tree changes.
        String call = sets.asJournalSymbol() + ".createWakeRefinementSet()";
        // The failure message prints the whole journal, which shows what was recorded instead of
        // the creation call.
        assertTrue(t.server.getJournal().stream().anyMatch(line -> line.contains(call)), t.server.getJournal().toString());
        assertSame(set, sets.getWakeRefinementSet(name));
        // A fresh set shows only its relative size, because the relative/absolute choice starts
        // out relative and no growth rate is custom yet.
        assertEquals(List.of(set.getRelativeRefSize()), children(set));

        DoubleVector x = new DoubleVector(new double[] {1, 0, 0});
        set.setDistanceInput(new ScalarPhysicalQuantityInput(2.5));
        set.setDirectionInput(new VectorPhysicalQuantityInput(x));
        set.setBoundaryFeatureCurveGroupInput(new ObjectSelectorInput(List.of(t.wall, t.edges)));
        set.setNewGrowthRate(choice(set.getGrowthRateOption(), GrowthRateOption.Type.CUSTOM));
        set.setSurfaceGrowthRate(choice(set.getSurfaceGrowthRateOption(), SurfaceGrowthRateOption.Type.CUSTOM));
        // With the size choice absolute and both growth rates custom, the children below change
        // from the relative size alone to three objects.
        set.setRelativeOrAbsolute(choice(set.getRelativeOrAbsoluteOption(), ABSOLUTE));

        assertEquals(2.5, set.getDistance().getValue());
        assertEquals(x, set.getDirection().getInternalVector());
        // Copied into a list so the comparison also checks order: the objects come back in the
        // order they were given.
        assertEquals(List.of(t.wall, t.edges), new ArrayList<>(set.getObjectsInSet()));
        // The expected order is the absolute size, then the default-rate custom layers, then the
        // boundary-rate custom layers.
        assertEquals(List.of(set.getAbsoluteRefSize(), set.getCustomLayersDefaultGrowthRate(),
                             set.getCustomLayersBoundaryGrowthRate()), children(set));

        // Once destroyed, the set can no longer be found under its presentation name.
        set.destroy();
        assertNull(sets.getWakeRefinementSet(name));
    }

    @Test
    void relativeSizeTakesOnlyPositivePercentages() {
        RelativeWakeRefinementSize size = t.wakeRefinementSets().createWakeRefinementSet().getRelativeRefSize();
        size.setPercentage(25);
        // Zero is refused because the size must be strictly greater than 0, and the refused call
        // must not overwrite the earlier value.
        UserException refused = assertThrows(UserException.class, () -> size.setPercentage(0));
        assertEquals("Wake refinement size must be > 0", refused.getMessage());
        // The 25 set before the refused call is still stored.
        assertEquals(25, size.getRelativeSize().getValue());
    }

    @Test
    void operationWakeRefinementIsSwitchedOnAndItsSetReachesTheManagersValues() {
        PartsTrimmerWakeRefinementOption option =
            t.add(t.operation.getDefaultValues(), "Trimmer Wake Refinement", PartsTrimmerWakeRefinementOption.class);
        option.setPartsWakeRefinementOption(true);
        assertTrue(option.getPartsWakeRefinementOption());

        PartsWakeRefinementValuesManager values = operationValues();
        PartsTrimmerWakeRefinementSet set = setOf(values);
        // The option is ordered at 40 and the set at 45, so the set comes after the option that
        // switches it on.
        assertEquals(40, option.getOrder());
        assertEquals(45, set.getOrder());
        // Before any anisotropic size or custom rate is chosen, the operation's set has no
        // children.
        assertTrue(set.isEmpty());
        // assertSame, not assertEquals: the set must hand out the manager's own objects, so a
        // change made through either one is seen by both.
        assertSame(values.getRelativeOrAbsoluteOption(), set.getRelativeOrAbsoluteOption());
        assertSame(values.getDistance(), set.getDistance());
        assertSame(values.getDirection(), set.getDirection());
        assertSame(values.getAbsoluteRefSize(), set.getAbsoluteRefSize());
        assertSame(values.getRelativeRefSize(), set.getRelativeRefSize());
    }

    /** Both kinds of set: a customized anisotropic size is their one size child and follows their size choice. */
    @ParameterizedTest(name = "{0} set")
    @ValueSource(strings = {"region", "operation"})
    void customizedAnisotropicSizeIsShownAloneWithTheSetsSizeChoice(String owner) {
        ClientServerObject set = set(owner);
        RelativeOrAbsoluteOption sizeChoice = sizeChoiceOf(set);
        // The size choice is changed on whichever object owns it: the region set itself, or the
        // operation set's parent values manager.
        sizeChoice.setSelectedInput(choice(sizeChoice, ABSOLUTE));
        customizeAnisotropicSize(set);

        WRTrimmerAnisotropicSize anisotropic = (WRTrimmerAnisotropicSize) set.getClientServerObject("WRTrimmerAnisotropicSize");
        // Once customized, the anisotropic size is the set's only child: neither the relative nor
        // the absolute size appears next to it.
        assertEquals(List.of(anisotropic), children(set));
        assertFalse(set.isEmpty());
        // The anisotropic size reports ABSOLUTE without being set directly, which shows that it
        // copies the size choice of its set.
        assertEquals(ABSOLUTE.getValue(), anisotropic.getRelativeOrAbsoluteOption().getSelected());
    }

    /** Both kinds of set, both growth rates: Custom shows that rate's custom layers, and only those. */
    @ParameterizedTest(name = "{0} set, {1} growth rate")
    @CsvSource({"region, default", "region, boundary", "operation, default", "operation, boundary"})
    void growthRateSetToCustomShowsItsCustomLayers(String owner, String rate) {
        ClientServerObject set = set(owner);
        // Any value other than "boundary" selects the default growth rate.
        boolean boundary = rate.equals("boundary");
        // The two kinds of set use different option enums, GrowthRateOption and
        // SurfaceGrowthRateOption for the region and the Parts variants for the operation, so each
        // is driven through its concrete type.
        if (set instanceof WakeRefinementSet region) {
            if (boundary) {
                region.setSurfaceGrowthRate(choice(region.getSurfaceGrowthRateOption(), SurfaceGrowthRateOption.Type.CUSTOM));
            } else {
                region.setNewGrowthRate(choice(region.getGrowthRateOption(), GrowthRateOption.Type.CUSTOM));
            }
        } else {
            PartsTrimmerWakeRefinementSet operation = (PartsTrimmerWakeRefinementSet) set;
            if (boundary) {
                operation.setSurfaceGrowthRate(choice(operation.getSurfaceGrowthRateOption(), PartsSurfaceGrowthRateOption.Type.CUSTOM));
            } else {
                operation.setNewGrowthRate(choice(operation.getGrowthRateOption(), PartsGrowthRateOption.Type.CUSTOM));
            }
        }
        // Both custom layer objects are looked up by name whether or not they are shown, so the
        // test can check that one is listed and the other is not.
        ClientServerObject shown = set.getClientServerObject(boundary ? "CustomBoundaryGrowthRate" : "CustomDefaultGrowthRate");
        ClientServerObject hidden = set.getClientServerObject(boundary ? "CustomDefaultGrowthRate" : "CustomBoundaryGrowthRate");
        // On failure the message prints the children that were actually listed.
        assertTrue(children(set).contains(shown), children(set).toString());
        assertFalse(children(set).contains(hidden), children(set).toString());
    }

    /** Both kinds of set relay to their observers a change of the size choice they follow and their own property changes. */
    @ParameterizedTest(name = "{0} set")
    @ValueSource(strings = {"region", "operation"})
    void setObserversHearOfSizeChoiceAndPropertyChanges(String owner) {
        ClientServerObject set = set(owner);
        // heard[0] counts the notifications the set's observers receive, and each step below must
        // add exactly one.
        int[] heard = observe(set);
        RelativeOrAbsoluteOption sizeChoice = sizeChoiceOf(set);
        sizeChoice.setSelectedInput(choice(sizeChoice, ABSOLUTE));
        // For the operation set, the choice belongs to the parent manager, so this count shows
        // that the set passes on a change it does not own.
        assertEquals(1, heard[0], "size choice changed");
        customizeAnisotropicSize(set);
        assertEquals(2, heard[0], "property changed");
    }

    @Test
    void growthRateChoicesAreStoredAndAnnouncedUnderTheirOptionNames() {
        WakeRefinementGrowthRate rates = t.add(t.region, "Wake Growth Rate", WakeRefinementGrowthRate.class);
        List<String> fired = new ArrayList<>();
        // Records event names in firing order, so the check below fixes both the property names
        // and their order.
        rates.addPropertyChangeListener(event -> fired.add(event.getPropertyName()));
        rates.setGrowthRate(choice(rates.getGrowthRateOption(), GrowthRateOption.Type.FAST));
        rates.setSurfaceGrowthRate(choice(rates.getSurfaceGrowthRateOption(), SurfaceGrowthRateOption.Type.SLOW));

        assertEquals(GrowthRateOption.Type.FAST.getValue(), rates.getGrowthRateOption().getSelected());
        assertEquals(SurfaceGrowthRateOption.Type.SLOW.getValue(), rates.getSurfaceGrowthRateOption().getSelected());
        // Each option is announced under a name of its own, growth rate first and then surface
        // growth rate, matching the order of the two setters.
        assertEquals(List.of("WRGrowthRate", "WRSurfaceGrowthRate"), fired);
    }

    private PartsWakeRefinementValuesManager operationValues() {
        return t.add(t.operation.getDefaultValues(), "Wake Refinement", PartsWakeRefinementValuesManager.class);
    }

    private static PartsTrimmerWakeRefinementSet setOf(PartsWakeRefinementValuesManager values) {
        // Finds the set by its fixed name in the manager; getObject returns null when nothing is
        // held under that name.
        return (PartsTrimmerWakeRefinementSet) values.getObject("PartsTrimmerWakeRefinementSet");
    }

    private ClientServerObject set(String owner) {
        // "region" creates a new set through the region's manager; any other string gives the
        // operation's set.
        return owner.equals("region") ? t.wakeRefinementSets().createWakeRefinementSet() : setOf(operationValues());
    }

    /** The relative/absolute choice a set follows: its own (region) or its values manager's (operation). */
    private static RelativeOrAbsoluteOption sizeChoiceOf(ClientServerObject set) {
        return set instanceof WakeRefinementSet region ? region.getRelativeOrAbsoluteOption()
            : ((PartsWakeRefinementValuesManager) set.getParent()).getRelativeOrAbsoluteOption();
    }

    /**
     * The two set classes are handled separately because the call is made through each concrete
     * type.
     */
    private static void customizeAnisotropicSize(ClientServerObject set) {
        if (set instanceof WakeRefinementSet region) {
            region.setWRTrimmerAnisotropicSizeOption(true);
        } else {
            ((PartsTrimmerWakeRefinementSet) set).setWRTrimmerAnisotropicSizeOption(true);
        }
    }

    private static List<Object> children(ClientServerObject object) {
        // Copied into an ArrayList because getChildren returns a plain Collection, and List.equals
        // only matches another List.
        return new ArrayList<>(object.getChildren());
    }
}
