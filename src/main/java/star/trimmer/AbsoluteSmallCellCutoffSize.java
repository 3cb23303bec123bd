/*
 * Gives the small-cell cutoff size its own AbsoluteSize subtype, adding only display text and a
 * constructor that passes the key to the superclass.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.meshing.AbsoluteSize;

@StarBean(display = "Absolute Cutoff Size",
          hint    = "Absolute size for cutoff between small and normal cells for template growth"  )
public class AbsoluteSmallCellCutoffSize extends AbsoluteSize {

  public AbsoluteSmallCellCutoffSize(ClientServerObjectKey key) { 
    super(key); 
  }

}
