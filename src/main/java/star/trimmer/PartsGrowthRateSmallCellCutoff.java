/*
 * Represents the size that separates normal growth from small-cell growth in the two-level
 * template; it adds nothing to RelativeOrAbsoluteSize, which supplies the relative-or-absolute
 * choice and the value.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.meshing.RelativeOrAbsoluteSize;

@StarBean(display = "Small Cell Cutoff",
          hint = "Cutoff size between normal growth rate and small cell growth rate")
public class PartsGrowthRateSmallCellCutoff extends RelativeOrAbsoluteSize
{
    public PartsGrowthRateSmallCellCutoff(ClientServerObjectKey key)
    {
        super(key);
    }
}
