/*
 * Gives the wake refinement size its own AbsoluteSize subtype, adding only display text and a
 * constructor passing the key on.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.meshing.AbsoluteSize;

@StarBean(display="Absolute Size", hint="Absolute Wake Refinement Size")
public class AbsoluteWakeRefinementSize extends AbsoluteSize {

  public AbsoluteWakeRefinementSize(ClientServerObjectKey key) { 
    super(key);
  }

}
