package star.trimmer.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;

import org.openide.nodes.Node;

import star.base.neo.NamedObject;
import star.common.Region;
import star.coremodule.SimulationProcessObject;
import star.trimmer.WakeRefinementSet;
import star.vis.PartDisplayer;
import star.vis.Scene;
import star.vis.WidgetPanel;

/**
 * Scene widget panel for picking parts of a region (boundaries or feature curves, as the subclass
 * says) into a wake refinement set. Only the parts the scene shows are listed.
 */
public abstract class WakeRefinementSelectPanel extends WidgetPanel {

    /**
     * Insertion order follows getRegionParts, which fixes both the order of the boxes and the
     * order in which apply appends picked parts.
     */
    final Map<NamedObject, JCheckBox> _choices = new LinkedHashMap<NamedObject, JCheckBox>();
    private final Region _region;
    private final WakeRefinementSet _wr;
    private Scene _scene = null;

    protected WakeRefinementSelectPanel(final Region region, final WakeRefinementSet wr, final Node n) {
        _region = region;
        _wr = wr;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createTitledBorder(n.getDisplayName()));
    }

    /**
     * The parts of the region this panel picks from.
     */
    protected abstract Collection<? extends NamedObject> getRegionParts(Region region);

    public void setScene(final Scene scene) {
        _scene = scene;
    }

    /**
     * Lists the region's parts that the scene's part displayers show; those already in the set
     * are picked.
     */
    public void update(final SimulationProcessObject spo) {
        // Clears the old boxes and choices first, so a repeated update neither duplicates boxes
        // nor leaves apply keyed by parts no longer listed.
        removeAll();
        _choices.clear();
        final Collection<NamedObject> shown = new HashSet<NamedObject>();
        // Needs setScene first. A part counts as shown if any PartDisplayer holds it; other
        // displayer kinds are skipped.
        for (final Object o : _scene.getDisplayerManager().getChildren()) {
            if (o instanceof PartDisplayer) {
                shown.addAll(((PartDisplayer) o).getParts().getParts());
            }
        }
        final Collection<NamedObject> inSet = _wr.getObjectsInSet();
        for (final NamedObject part : getRegionParts(_region)) {
            // A region part the scene does not show gets no box, so apply leaves its membership
            // unchanged.
            if (shown.contains(part)) {
                final JCheckBox box = new JCheckBox(part.getPresentationName(), inSet.contains(part));
                _choices.put(part, box);
                add(box);
            }
        }
    }

    /**
     * The set then holds the picked parts, and whatever it held that this panel does not list
     * (parts of the other kind, and parts the scene does not show).
     */
    @Override
    public void apply() {
        final List<NamedObject> objects = new ArrayList<NamedObject>();
        // Unlisted members come first, in the set's order, and picked parts follow. For example,
        // with set {Edges, Inlet} and a boundaries panel where Wall is ticked and Inlet is not,
        // the result is Edges, Wall.
        for (final NamedObject o : _wr.getObjectsInSet()) {
            if (!_choices.containsKey(o)) {
                objects.add(o);
            }
        }
        for (final Map.Entry<NamedObject, JCheckBox> choice : _choices.entrySet()) {
            if (choice.getValue().isSelected()) {
                objects.add(choice.getKey());
            }
        }
        // Replaces the group's whole content in a single call.
        _wr.getBoundaryFeatureCurveGroup().setObjects(objects);
    }

    @Override
    public void close() {
        _scene.hideWidgetPanel();
        _scene.setWidgetPanel(null);
    }
}
