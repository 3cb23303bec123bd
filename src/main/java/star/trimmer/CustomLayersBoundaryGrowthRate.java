/*
 * Gives the boundary custom layer count its own type; it inherits the positive-count storage and
 * check of CustomLayersGrowthRate unchanged.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display = "Custom Boundary Growth Rate",
          hint    = "Number of Growth Layers on Boundary"  )
public class CustomLayersBoundaryGrowthRate extends CustomLayersGrowthRate {

  public CustomLayersBoundaryGrowthRate(ClientServerObjectKey key) {
    super(key);
  }
}
