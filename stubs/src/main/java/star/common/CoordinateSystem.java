// Stand-in for the host application: a Cartesian coordinate system, an origin and orthonormal
// axes given in lab coordinates. Until they are set it is the lab system itself.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class CoordinateSystem extends NamedObject {

    public CoordinateSystem(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Moves and turns the system: its origin, its x axis, and a direction in its x-y plane, all in
     * lab coordinates. The axes are made orthonormal.
     */
    public void setOriginAndAxes(double[] origin, double[] xAxis, double[] xyDirection) {
        double[] x = unit(xAxis);
        double[] y = unit(minus(xyDirection, times(x, dot(xyDirection, x))));
        double[] z = {x[1] * y[2] - x[2] * y[1], x[2] * y[0] - x[0] * y[2], x[0] * y[1] - x[1] * y[0]};
        set("Origin", origin.clone());
        set("Axes", new double[][] {x, y, z});
    }

    private double[] origin() {
        Object origin = get("Origin");
        return origin == null ? new double[3] : (double[]) origin;
    }

    private double[][] axes() {
        Object axes = get("Axes");
        return axes == null ? new double[][] {{1, 0, 0}, {0, 1, 0}, {0, 0, 1}} : (double[][]) axes;
    }

    /** Local coordinates to lab coordinates. */
    public Vector3 transformCoordinate(Vector3 local) {
        double[] lab = origin().clone();
        double[][] axes = axes();
        double[] l = local.toArray();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                lab[j] += l[i] * axes[i][j];
            }
        }
        return new Vector3(lab);
    }

    /** Lab coordinates to local coordinates. */
    public Vector3 transformLabCoordinate(Vector3 lab) {
        double[] d = minus(lab.toArray(), origin());
        double[][] axes = axes();
        return new Vector3(dot(d, axes[0]), dot(d, axes[1]), dot(d, axes[2]));
    }

    private static double dot(double[] a, double[] b) {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }

    private static double[] minus(double[] a, double[] b) {
        return new double[] {a[0] - b[0], a[1] - b[1], a[2] - b[2]};
    }

    private static double[] times(double[] a, double s) {
        return new double[] {a[0] * s, a[1] * s, a[2] * s};
    }

    private static double[] unit(double[] a) {
        return times(a, 1.0 / Math.sqrt(dot(a, a)));
    }
}
