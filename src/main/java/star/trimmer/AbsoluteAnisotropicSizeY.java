/*
 * Gives the Y size its own AbsoluteSize subtype, adding only display text and a constructor that
 * passes the key on.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.meshing.AbsoluteSize;

@StarBean(display="Absolute Y Size", hint="Absolute Y size due to refinement")
public class AbsoluteAnisotropicSizeY extends AbsoluteSize {

  public AbsoluteAnisotropicSizeY(ClientServerObjectKey key) {
    super(key);
  }
}
