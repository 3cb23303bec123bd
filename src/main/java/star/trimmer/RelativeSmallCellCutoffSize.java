/*
 * Relative size used as the cutoff between small and normal cells during template growth, built on
 * RelativeSize; its deprecated setPercentage rejects non-positive values with a localized
 * UserException and otherwise stores the value in the inherited relative size.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.UserException;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;
import star.meshing.RelativeSize;

@StarBean(display="Relative Cutoff Size", hint="Relative size for cutoff between small and normal cells for template growth")
public class RelativeSmallCellCutoffSize extends RelativeSize {

  public RelativeSmallCellCutoffSize(ClientServerObjectKey key) {
    super(key);
  }

  @StarField("Small cell cut off size must be > 0")
  final private static String INVALID_SIZE = Localizer.getField("INVALID_SIZE");

  @Deprecated
  public void setPercentage(double val) {
    // The check is strict, so 0.0 throws while 0.001 is stored.
    if (val <= 0)
      throw new UserException(INVALID_SIZE);

    getRelativeSize().setValue(val);
  }
}
