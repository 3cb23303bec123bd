// Stand-in for the host application: a mesh control shown in a fixed order.
package star.meshing;

public interface OrderableMeshControl {
    int getOrder();
}
