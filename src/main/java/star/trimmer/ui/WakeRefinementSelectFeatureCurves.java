package star.trimmer.ui;

import java.util.Collection;

import org.openide.nodes.Node;

import star.base.neo.NamedObject;
import star.common.Region;
import star.trimmer.WakeRefinementSet;

/**
 * Picks the region's feature curves into a wake refinement set; its boundaries stay.
 */
public class WakeRefinementSelectFeatureCurves extends WakeRefinementSelectPanel {

    public WakeRefinementSelectFeatureCurves(final Region region, final WakeRefinementSet wr, final Node n) {
        super(region, wr, n);
    }

    @Override
    protected Collection<? extends NamedObject> getRegionParts(final Region region) {
        // Only feature curves are listed, so apply keeps any boundaries already in the set as they
        // are.
        return region.getFeatureCurveManager().getFeatureCurves();
    }
}
