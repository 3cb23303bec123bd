/*
 * Swing panel with one labelled text field per axis that edits a MeshAlignmentLocation. update
 * fills the fields from getPointAsDoubleArray, apply parses them into a DoubleVector for
 * setLocationPoint, and close hands the scene to doneEditingLocation. Both references start null,
 * so setDataSource must be called before update, apply or close, and setScene before close.
 */
package star.trimmer.ui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;

import star.base.neo.DoubleVector;
import star.common.Simulation;
import star.trimmer.MeshAlignmentLocation;
import star.vis.Scene;
import star.vis.WidgetPanel;

/**
 * Scene widget panel showing the mesh alignment point in lab coordinates. Apply moves the
 * location to the point typed in; Close ends the editing of the location.
 */
public class ChooseMeshAlignmentPanel extends WidgetPanel {

    /**
     * Index 0, 1 and 2 line up with the X, Y and Z labels added in the constructor.
     */
    final JTextField[] _coordinates = {new JTextField(12), new JTextField(12), new JTextField(12)};
    private Scene _scene = null;
    private MeshAlignmentLocation _location = null;

    public ChooseMeshAlignmentPanel() {
        setLayout(new GridLayout(3, 2));
        String[] axes = {"X", "Y", "Z"};
        for (int i = 0; i < 3; i++) {
            add(new JLabel(axes[i]));
            add(_coordinates[i]);
        }
    }

    public void setScene(final Scene scene) {
        _scene = scene;
    }

    public void setDataSource(final MeshAlignmentLocation location) {
        _location = location;
    }

    public void update(final Simulation simulation) {
        final double[] point = _location.getPointAsDoubleArray();
        for (int i = 0; i < 3; i++) {
            _coordinates[i].setText(Double.toString(point[i]));
        }
    }

    @Override
    public void apply() {
        final double[] point = new double[3];
        for (int i = 0; i < 3; i++) {
            // parseDouble throws NumberFormatException on blank or non-numeric text, so a bad
            // field aborts apply before the location is touched. Surrounding spaces are allowed
            // because of trim.
            point[i] = Double.parseDouble(_coordinates[i].getText().trim());
        }
        _location.setLocationPoint(new DoubleVector(point));
    }

    @Override
    public void close() {
        _location.doneEditingLocation(_scene);
    }
}
