/*
 * Stores one positive integer layer count under the property key CustomLayers, which the setter
 * writes and the getter reads back; subclasses reuse it for each growth case.
 */
package star.trimmer;

import star.annotation.StarBeanBounded;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.UserException;
import star.locale.Localizer;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

public class CustomLayersGrowthRate extends ClientServerObject {

  @StarField("Number of Growth Layers must be > 0")
  private static final String INVALID_NUMLAYERS = Localizer.getField("INVALID_NUMLAYERS");

  public CustomLayersGrowthRate(ClientServerObjectKey key) {
    super(key);
  }

  public void setCustomLayers(int newValue) {

    // Zero or negative counts are rejected before storing, e.g. 0 throws UserException and the
    // stored value is left as it was; the getter's bound annotation states the same exclusive
    // minimum.
    if( newValue <= 0 ) {
      throw new UserException(INVALID_NUMLAYERS);
    }
    set("CustomLayers",newValue);
  }

  @StarBeanBounded(min = 0.0, includeMin = false)
  @StarBeanProperty(display = "Number of Growth Layers",
                    hint    = "Number of Growth layers"  )
  public int getCustomLayers()
  {
    return getInt("CustomLayers");
  }
}
