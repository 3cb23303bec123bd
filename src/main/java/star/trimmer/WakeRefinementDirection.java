/*
 * Vector quantity that holds the wake refinement direction in the trimmer's coordinate system; it
 * adds only bean display metadata to its base type.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.common.VectorPhysicalQuantity;
import star.locale.annotation.StarBean;

@StarBean(display = "Direction", hint = "Desired Direction for Wake Refinement in the Trimmer's Coordinate System", visualId = "BoundaryConditionNodeIcon")
public class WakeRefinementDirection extends VectorPhysicalQuantity {
    public WakeRefinementDirection(final ClientServerObjectKey key) {
        super(key);
    }
}
