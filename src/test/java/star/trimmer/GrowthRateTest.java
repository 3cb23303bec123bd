/*
 * Tests the trimmer's growth-rate controls, each added to the operation's default values of a
 * fresh TrimmerSimulation. Most checks pick an option through choice and then compare getChildren,
 * because the listed children follow the option that is selected. A parameterized test drives each
 * setter by reflection, checking that Custom adds exactly one layer-count child and notifies
 * observers once. Other tests check that the layer count refuses zero and check the order values
 * of the controls.
 */
package star.trimmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static star.trimmer.TrimmerSimulation.choice;
import static star.trimmer.TrimmerSimulation.observe;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import star.base.neo.ClientServerObject;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.common.EnumeratedOptionInput;
import star.meshing.OrderableMeshControl;
import star.meshing.RelativeOrAbsoluteOption;

/**
 * JUnit creates a new instance for each test method, so every test gets its own simulation with a
 * cleared error manager.
 */
class GrowthRateTest {
    private final TrimmerSimulation t = new TrimmerSimulation();

    @Test
    void continuumTemplateGrowthRates() {
        SimpleTemplateGrowthRate simple = t.add(SimpleTemplateGrowthRate.class);
        // A new control lists no children, so isEmpty is true.
        assertTrue(simple.isEmpty());
        simple.setGrowthRate(choice(simple.getGrowthRateOption(), GrowthRateOption.Type.CUSTOM));
        simple.getCustomLayersDefaultGrowthRate().setCustomLayers(6);
        // With Custom selected, the layer-count object is the only child; setting 6 layers does
        // not change the list.
        assertEquals(List.of(simple.getCustomLayersDefaultGrowthRate()), simple.getChildren());
        assertEquals(6, simple.getCustomLayersDefaultGrowthRate().getCustomLayers());

        TwoLevelTemplateGrowthRate twoLevel = t.add(TwoLevelTemplateGrowthRate.class);
        TwoLevelTemplateDefaultGrowthRate defaults = twoLevel.getTwoLevelTemplateDefaultGrowthRate();
        assertEquals(List.of(defaults, twoLevel.getTwoLevelTemplateSurfaceGrowthRate()), twoLevel.getChildren());
        GrowthRateSmallCellCutoff cutoff = defaults.getSmallCellCutoff();
        // The cutoff holds both a relative and an absolute size under fixed names, but the default
        // Relative choice lists only the relative one.
        RelativeSmallCellCutoffSize relative = (RelativeSmallCellCutoffSize) cutoff.getClientServerObject("RelativeSize");
        assertEquals(List.of(relative), defaults.getChildren());

        defaults.setSmallCellCutoffRelativeOrAbsolute(choice(defaults.getSmallCellCutoffRelativeOrAbsoluteOption(), RelativeOrAbsoluteOption.Type.ABSOLUTE));
        // Choosing Absolute swaps the listed child rather than adding a second one.
        assertEquals(List.of(cutoff.getClientServerObject("AbsoluteSize")), defaults.getChildren());

        CustomSurfaceGrowthRateOption customSurface = t.add(CustomSurfaceGrowthRateOption.class);
        customSurface.setEnabled(true);
        assertTrue(customSurface.getEnabled());
    }

    @Test
    void operationVolumeGrowthRates() {
        PartsSimpleTemplateGrowthRate simple = t.add(PartsSimpleTemplateGrowthRate.class);
        simple.setSurfaceGrowthRate(choice(simple.getSurfaceGrowthRateOption(), PartsSurfaceGrowthRateOption.Type.CUSTOM));
        // The parts variant keys its custom layers to the surface growth rate option.
        assertEquals(List.of(simple.getCustomLayersBoundaryGrowthRate()), simple.getChildren());

        PartsTwoLevelTemplateGrowthRate twoLevel = t.add(PartsTwoLevelTemplateGrowthRate.class);
        PartsTwoLevelTemplateSurfaceGrowthRate surface = twoLevel.getTwoLevelTemplateSurfaceGrowthRate();
        assertEquals(List.of(twoLevel.getTwoLevelTemplateDefaultGrowthRate(), surface), twoLevel.getChildren());
        assertEquals(List.of(surface.getSmallCellCutoff().getClientServerObject("RelativeSize")), surface.getChildren());

        PartsTemplateMeshOption template = t.add(PartsTemplateMeshOption.class);
        // Hexahedra is the default template for the parts option.
        assertEquals("Hexahedra", template.getSelectedInput().toString());
        // getOption looks a constant up by its presentation name.
        assertEquals(PartsTemplateMeshOption.DODECAHEDRA, template.getOption("Dodecahedra"));
        assertEquals(PartsGrowthRateOption.CUSTOM, t.add(PartsGrowthRateOption.class).getOption("Custom"));

        List<OrderableMeshControl> controls = List.of(simple, twoLevel, t.add(PartsCustomSimpleSurfaceGrowthRate.class),
            t.add(PartsCustomSurfaceGrowthRateOption.class), t.add(PartsCustomTwoLevelTemplateSurfaceGrowthRate.class));
        // The two template growth rates report order 80 and the three custom surface controls
        // report 35, in list order.
        assertEquals(List.of(80, 80, 35, 35, 35), controls.stream().map(OrderableMeshControl::getOrder).toList());
    }

    /** Choosing Custom by a growth rate's setter lists that rate's layer count and tells observers. */
    @ParameterizedTest(name = "{0}.{1}")
    @CsvSource({
        "SimpleTemplateGrowthRate, setGrowthRate, GrowthRate, CustomDefaultGrowthRate",
        "SimpleTemplateGrowthRate, setSurfaceGrowthRate, SurfaceGrowthRate, CustomBoundaryGrowthRate",
        "CustomSimpleSurfaceGrowthRate, setSurfaceGrowthRate, SurfaceGrowthRate, CustomBoundaryGrowthRate",
        "TwoLevelTemplateDefaultGrowthRate, setGrowthRate, GrowthRate, CustomDefaultGrowthRate",
        "TwoLevelTemplateDefaultGrowthRate, setSmallCellGrowthRate, SmallCellGrowthRate, CustomSmallCellGrowthRate",
        "TwoLevelTemplateSurfaceGrowthRate, setGrowthRate, SurfaceGrowthRate, CustomBoundaryGrowthRate",
        "TwoLevelTemplateSurfaceGrowthRate, setSmallCellGrowthRate, SmallCellSurfaceGrowthRate, CustomSmallCellGrowthRate",
        "CustomTwoLevelTemplateSurfaceGrowthRate, setGrowthRate, SurfaceGrowthRate, CustomBoundaryGrowthRate",
        "CustomTwoLevelTemplateSurfaceGrowthRate, setSmallCellGrowthRate, SmallCellSurfaceGrowthRate, CustomSmallCellGrowthRate",
        "PartsSimpleTemplateGrowthRate, setGrowthRate, GrowthRate, CustomDefaultGrowthRate",
        "PartsSimpleTemplateGrowthRate, setSurfaceGrowthRate, SurfaceGrowthRate, CustomBoundaryGrowthRate",
        "PartsCustomSimpleSurfaceGrowthRate, setSurfaceGrowthRate, SurfaceGrowthRate, CustomBoundaryGrowthRate",
        "PartsTwoLevelTemplateDefaultGrowthRate, setGrowthRate, GrowthRate, CustomDefaultGrowthRate",
        "PartsTwoLevelTemplateDefaultGrowthRate, setSmallCellGrowthRate, SmallCellGrowthRate, CustomSmallCellGrowthRate",
        "PartsTwoLevelTemplateSurfaceGrowthRate, setGrowthRate, SurfaceGrowthRate, CustomBoundaryGrowthRate",
        "PartsTwoLevelTemplateSurfaceGrowthRate, setSmallCellGrowthRate, SmallCellSurfaceGrowthRate, CustomSmallCellGrowthRate",
        "PartsCustomTwoLevelTemplateSurfaceGrowthRate, setGrowthRate, SurfaceGrowthRate, CustomBoundaryGrowthRate",
        "PartsCustomTwoLevelTemplateSurfaceGrowthRate, setSmallCellGrowthRate, SmallCellSurfaceGrowthRate, CustomSmallCellGrowthRate",
    })
    void customGrowthRateShowsItsLayerCount(String type, String setter, String option, String layers) throws Exception {
        // The CSV class name is resolved in star.trimmer. asSubclass throws ClassCastException if
        // the class is not a ClientServerObject.
        ClientServerObject rate = t.add(Class.forName("star.trimmer." + type).asSubclass(ClientServerObject.class));
        // The layer-count child already exists under its name before Custom is chosen; it is only
        // not listed.
        ClientServerObject customLayers = rate.getClientServerObject(layers);
        // The observer is attached before the change, so the count starts at zero and sees only
        // the setter's notification.
        int[] updates = observe(rate);
        int before = rate.getChildren().size();
        assertFalse(rate.getChildren().contains(customLayers));

        EnumeratedOption<?> growth = (EnumeratedOption<?>) rate.getClientServerObject(option);
        // The setter is found by name with the raw EnumeratedOptionInput parameter type, so it
        // must be public and declared for that exact type.
        rate.getClass().getMethod(setter, EnumeratedOptionInput.class).invoke(rate, custom(growth));
        assertTrue(rate.getChildren().contains(customLayers));
        assertEquals(before + 1, rate.getChildren().size());
        // isEmpty must agree with the child list after the change as well.
        assertEquals(rate.getChildren().isEmpty(), rate.isEmpty());
        assertEquals(1, updates[0]);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static EnumeratedOptionInput custom(EnumeratedOption option) {
        // The enum is found from the class of the current choice, so the option must already have
        // a selection. getEnumConstants returns null for a class that is not an enum.
        Object[] choices = option.getSelectedInput().getChoice().getClass().getEnumConstants();
        Object custom = Arrays.stream(choices).filter(c -> ((Localizable) c).getPresentationName().equals("Custom"))
                              .findFirst().get();
        // Raw types let one helper build inputs for every option's own enum type.
        return new EnumeratedOptionInput(option, (Localizable & SerializableEnum) custom);
    }

    @ParameterizedTest
    @ValueSource(classes = {CustomLayersDefaultGrowthRate.class, PartsCustomLayersDefaultGrowthRate.class})
    void layerCountMustBePositive(Class<? extends ClientServerObject> type) throws Exception {
        ClientServerObject layers = t.add(type);
        type.getMethod("setCustomLayers", int.class).invoke(layers, 1);
        Exception refused = assertThrows(Exception.class,
            () -> type.getMethod("setCustomLayers", int.class).invoke(layers, 0));
        assertEquals("Number of Growth Layers must be > 0", refused.getCause().getMessage());
        // The refused 0 leaves the earlier value of 1 in place.
        assertEquals(1, type.getMethod("getCustomLayers").invoke(layers));
    }
}
