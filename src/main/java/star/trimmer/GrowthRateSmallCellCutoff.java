/*
 * Gives the small-cell cutoff its own RelativeOrAbsoluteSize subtype, adding only display text and
 * a constructor that passes the key on.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.meshing.RelativeOrAbsoluteSize;

@StarBean(display = "Small Cell Cutoff",
          hint    = "Cutoff size between normal growth rate and small cell growth rate" )
public class GrowthRateSmallCellCutoff extends RelativeOrAbsoluteSize {

  public GrowthRateSmallCellCutoff(ClientServerObjectKey key) { 
    super(key); 
  }
}
