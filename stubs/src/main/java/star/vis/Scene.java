// Stand-in for the host application: a scene of a simulation (no renderer): its displayers
// (child "DisplayerManager") and the one widget panel it shows.
package star.vis;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;
import star.common.Simulation;

public class Scene extends NamedObject {
    private WidgetPanel widgetPanel;
    private boolean applyClose;
    private boolean showing;

    public Scene(ClientServerObjectKey key) {
        super(key);
    }

    public Simulation getSimulation() {
        return (Simulation) getKey().getRoot().getObject();
    }

    public DisplayerManager getDisplayerManager() {
        return (DisplayerManager) getClientServerObject("DisplayerManager");
    }

    public boolean isEditingPart() {
        return getBoolean("EditingPart");
    }

    public void setEditingPart(boolean editing) {
        set("EditingPart", editing);
    }

    public void setWidgetPanel(WidgetPanel panel) {
        widgetPanel = panel;
        applyClose = false;
        showing = false;
    }

    public WidgetPanel getWidgetPanel() {
        return widgetPanel;
    }

    public void setWidgetPanelToApplyClose() {
        applyClose = true;
    }

    public boolean isWidgetPanelApplyClose() {
        return applyClose;
    }

    public void showWidgetPanel() {
        showing = widgetPanel != null;
    }

    public void hideWidgetPanel() {
        showing = false;
    }

    public boolean isWidgetPanelShowing() {
        return showing;
    }
}
