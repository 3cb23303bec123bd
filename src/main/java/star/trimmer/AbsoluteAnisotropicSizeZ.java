/*
 * Gives the Z size its own AbsoluteSize subtype, adding only display text and a constructor that
 * passes the key on.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.meshing.AbsoluteSize;

@StarBean(display="Absolute Z Size", hint="Absolute Z size due to refinement")
public class AbsoluteAnisotropicSizeZ extends AbsoluteSize {

  public AbsoluteAnisotropicSizeZ(ClientServerObjectKey key) {
    super(key);
  }
}
