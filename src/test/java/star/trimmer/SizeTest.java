/*
 * Tests the trimmer's size controls on a fresh TrimmerSimulation. The boolean switches store their
 * values, and the anisotropic size lists one child per enabled axis, relative or absolute as
 * chosen. The ratio of cell size to prism thickness keeps a lower bound, and the relative sizes
 * refuse zero. Each refused value leaves the earlier value in place.
 */
package star.trimmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static star.trimmer.TrimmerSimulation.choice;
import static star.trimmer.TrimmerSimulation.observe;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import star.base.neo.ClientServerObject;
import star.base.neo.UserException;
import star.meshing.RelativeOrAbsoluteOption;
import star.meshing.RelativeSize;

class SizeTest {
    private final TrimmerSimulation t = new TrimmerSimulation();

    @Test
    void trimmerCellSizes() {
        TrimmerSizeOption sizes = t.add(TrimmerSizeOption.class);
        sizes.setTrimmerSizeOption(true);
        sizes.setTrimmerAnisotropicSizeOption(true);
        assertTrue(sizes.getTrimmerSizeOption() && sizes.getTrimmerAnisotropicSizeOption());
        VolumeControlTrimmerSizeOption volumeControl = t.add(VolumeControlTrimmerSizeOption.class);
        volumeControl.setVolumeSourceTrimmerSizeOption(true);
        assertTrue(volumeControl.getVolumeControlBaseSizeOption());
        TrimmerAnisotropicSizeOption anisotropicOption = t.add(TrimmerAnisotropicSizeOption.class);
        anisotropicOption.setTrimmerAnisotropicSize(true);
        assertTrue(anisotropicOption.getTrimmerAnisotropicSize());

        TrimmerAnisotropicSize anisotropic = t.add(TrimmerAnisotropicSize.class);
        // With no axis switched on, the anisotropic size has no children.
        assertTrue(anisotropic.isEmpty());
        anisotropic.setXSize(true);
        anisotropic.setZSize(true);
        // Children come in axis order, X before Z, and only for the axes switched on.
        assertEquals(List.of(anisotropic.getRelativeXSize(), anisotropic.getRelativeZSize()), anisotropic.getChildren());
        // The observer is added after the axes are set, so only the relative/absolute switch is
        // counted.
        int[] updates = observe(anisotropic);
        anisotropic.setRelativeOrAbsolute(choice(anisotropic.getRelativeOrAbsoluteOption(), RelativeOrAbsoluteOption.Type.ABSOLUTE));
        assertEquals(1, updates[0]);
        // Switching to Absolute replaces the relative children with the absolute ones for the same
        // axes.
        assertEquals(List.of(anisotropic.getAbsoluteXSize(), anisotropic.getAbsoluteZSize()), anisotropic.getChildren());
        anisotropic.setYSize(true);
        // Turning Y on afterwards inserts it between X and Z rather than appending it.
        assertEquals(List.of(anisotropic.getAbsoluteXSize(), anisotropic.getAbsoluteYSize(), anisotropic.getAbsoluteZSize()),
                     anisotropic.getChildren());
    }

    @Test
    void coreToPrismTransitionRatio() {
        MaxTrimmerSizeToPrismThicknessRatio limit = t.add(MaxTrimmerSizeToPrismThicknessRatio.class);
        assertTrue(limit.isEmpty());
        int[] updates = observe(limit);
        limit.setLimitCellSizeByPrismThickness(true);
        assertEquals(1, updates[0]);
        // Enabling the limit lists the ratio as the only child and notifies observers once.
        assertEquals(List.of(limit.getSizeThicknessRatio()), limit.getChildren());
        limit.setSizeThicknessRatio(3.5);
        UserException refused = assertThrows(UserException.class, () -> limit.setSizeThicknessRatio(1.5));
        // The bound is inclusive at 2.0: 1.5 is refused with this message, and the stored 3.5 is
        // kept.
        assertEquals("Value must be >= 2.0", refused.getMessage());
        assertEquals(3.5, limit.getSizeThicknessRatio().getNeighboringThicknessMultiplier());
        limit.setSizeThicknessRatio(2.0);
        // Exactly 2.0 is accepted.
        assertEquals(2.0, limit.getSizeThicknessRatio().getNeighboringThicknessMultiplier());
        limit.setLimitCellSizeByPrismThickness(false);
        // Disabling the limit removes the ratio child again.
        assertTrue(limit.getChildren().isEmpty() && limit.isEmpty());
    }

    @ParameterizedTest(name = "{0}")
    @CsvSource({
        "RelativeAnisotropicSizeX, Wake refinement anisotropic size must be > 0",
        "RelativeAnisotropicSizeY, Wake refinement anisotropic size must be > 0",
        "RelativeAnisotropicSizeZ, Wake refinement anisotropic size must be > 0",
        "RelativeSmallCellCutoffSize, Small cell cut off size must be > 0",
    })
    void relativeSizeMustBePositive(String type, String message) throws Exception {
        // The CSV class name is resolved in star.trimmer, and each class must extend RelativeSize.
        RelativeSize size = t.add(Class.forName("star.trimmer." + type).asSubclass(RelativeSize.class));
        size.getClass().getMethod("setPercentage", double.class).invoke(size, 0.5);
        assertEquals(0.5, size.getRelativeSize().getValue());
        Exception refused = assertThrows(Exception.class,
            () -> size.getClass().getMethod("setPercentage", double.class).invoke(size, 0.0));
        assertEquals(message, refused.getCause().getMessage());
        // The earlier 0.5 survives the refused 0.0.
        assertEquals(0.5, size.getRelativeSize().getValue());
    }
}
