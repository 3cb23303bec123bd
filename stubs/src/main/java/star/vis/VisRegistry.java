// Stand-in for the host application: which scene the user has selected.
package star.vis;

public class VisRegistry {
    private static final VisRegistry DEFAULT = new VisRegistry();
    private volatile Scene selectedScene;

    public static VisRegistry getDefault() {
        return DEFAULT;
    }

    public Scene getSelectedScene() {
        return selectedScene;
    }

    public void setSelectedScene(Scene scene) {
        selectedScene = scene;
    }
}
