// Stand-in for the host application: placeholder for the property sheet's coordinate system editor.
package star.common;

public class CartesianCoordinateSystemEditor {
}
