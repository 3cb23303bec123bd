/*
 * Marks the custom layer count used for small-cell growth; storage and the positive-count check
 * come from PartsCustomLayersGrowthRate.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display = "Custom Small Cell Growth Rate",
          hint = "Number of Growth Layers for Small Cells")
public class PartsCustomLayersSmallCellGrowthRate extends PartsCustomLayersGrowthRate
{
    public PartsCustomLayersSmallCellGrowthRate(ClientServerObjectKey key)
    {
        super(key);
    }
}
