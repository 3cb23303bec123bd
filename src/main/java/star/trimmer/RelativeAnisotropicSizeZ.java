/*
 * Relative z-direction cell size, inheriting all value handling from RelativeSize; the deprecated
 * setPercentage only adds a positivity check that throws a localized UserException before writing
 * into the inherited relative size.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.UserException;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;
import star.meshing.RelativeSize;

@StarBean(display="Relative Z Size", hint="Relative Z size due to refinement")
public class RelativeAnisotropicSizeZ extends RelativeSize {

  public RelativeAnisotropicSizeZ(ClientServerObjectKey key) {
    super(key);
  }

  @StarField("Wake refinement anisotropic size must be > 0")
  final private static String INVALID_SIZE = Localizer.getField("INVALID_SIZE");

  @Deprecated
  public void setPercentage(double val) {
    // Zero counts as invalid, so both 0.0 and -1.0 throw and leave the stored size unchanged.
    if (val <= 0)
      throw new UserException(INVALID_SIZE);

    getRelativeSize().setValue(val);
  }
}
