/*
 * Gives the default custom layer count its own type; it inherits the positive-count storage and
 * check of CustomLayersGrowthRate unchanged.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display = "Custom Default Growth Rate",
          hint    = "Number of Growth Layers Default growth"  )
public class CustomLayersDefaultGrowthRate extends CustomLayersGrowthRate {

  public CustomLayersDefaultGrowthRate(ClientServerObjectKey key) {
    super(key);
  }
}
