package star.trimmer.ui;

import java.util.Collection;

import org.openide.nodes.Node;

import star.base.neo.NamedObject;
import star.common.Region;
import star.trimmer.WakeRefinementSet;

/**
 * Picks the region's boundaries into a wake refinement set; its feature curves stay.
 */
public class WakeRefinementSelectBoundaries extends WakeRefinementSelectPanel {

    public WakeRefinementSelectBoundaries(final Region region, final WakeRefinementSet wr, final Node n) {
        super(region, wr, n);
    }

    @Override
    protected Collection<? extends NamedObject> getRegionParts(final Region region) {
        // Only boundaries are listed, so apply keeps any feature curves already in the set as they
        // are.
        return region.getBoundaryManager().getBoundaries();
    }
}
