/*
 * Gives the X size its own AbsoluteSize subtype, adding only display text and a constructor that
 * passes the key on.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.meshing.AbsoluteSize;

@StarBean(display="Absolute X Size", hint="Absolute X size due to refinement")
public class AbsoluteAnisotropicSizeX extends AbsoluteSize {

  public AbsoluteAnisotropicSizeX(ClientServerObjectKey key) {
    super(key);
  }
}
