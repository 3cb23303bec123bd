/*
 * Gives the wake refinement distance its own AbsoluteSize subtype, adding only display text and a
 * constructor that passes the key on.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.meshing.AbsoluteSize;

@StarBean(display = "Absolute Distance",
          hint    = "Absolute Wake Refinement Distance"  )
public class AbsoluteWakeRefinementDistance extends AbsoluteSize {

  public AbsoluteWakeRefinementDistance(ClientServerObjectKey key) {
    super(key);
  }

}
