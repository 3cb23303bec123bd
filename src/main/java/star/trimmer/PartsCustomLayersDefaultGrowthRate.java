/*
 * Marks the custom layer count used for default farfield growth; storage and the positive-count
 * check come from PartsCustomLayersGrowthRate.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display = "Custom Default Growth Rate",
          hint = "Number of Growth Layers for Farfield Growth")
public class PartsCustomLayersDefaultGrowthRate extends PartsCustomLayersGrowthRate
{
    public PartsCustomLayersDefaultGrowthRate(ClientServerObjectKey key)
    {
        super(key);
    }
}
