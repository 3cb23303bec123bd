// Stand-in for the host application: a mesher shown in a fixed order.
package star.meshing;

public interface OrderableAutoMesher {
    int getOrder();
}
