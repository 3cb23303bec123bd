/*
 * Marks the custom layer count used for growth at part surfaces; storage and the positive-count
 * check come from PartsCustomLayersGrowthRate.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display = "Custom Surface Growth Rate",
          hint = "Number of Growth Layers on Part Surface")
public class PartsCustomLayersBoundaryGrowthRate extends PartsCustomLayersGrowthRate
{
    public PartsCustomLayersBoundaryGrowthRate(ClientServerObjectKey key)
    {
        super(key);
    }
}
