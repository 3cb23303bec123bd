/*
 * Gives the small-cell custom layer count its own type; it inherits the positive-count storage and
 * check of CustomLayersGrowthRate unchanged.
 */
package star.trimmer;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display = "Custom Small Cell Growth Rate",
          hint    = "Number of Growth Layers for Small Cells"  )
public class CustomLayersSmallCellGrowthRate extends CustomLayersGrowthRate {

  public CustomLayersSmallCellGrowthRate(ClientServerObjectKey key) {
    super(key);
  }
}
