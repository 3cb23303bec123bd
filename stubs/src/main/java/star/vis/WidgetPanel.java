// Stand-in for the host application: a Swing panel a scene shows beside its view. The host calls
// apply() and close() when the user presses Apply or Close.
package star.vis;

import javax.swing.JPanel;

public abstract class WidgetPanel extends JPanel {

    public abstract void apply();

    public abstract void close();
}
