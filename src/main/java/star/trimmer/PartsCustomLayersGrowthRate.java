/*
 * Holds a custom number of growth layers, stored under the key CustomLayers. Zero or negative
 * counts are rejected with a localized UserException before anything is stored.
 */
package star.trimmer;

import star.annotation.StarBeanBounded;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.UserException;
import star.locale.Localizer;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

public class PartsCustomLayersGrowthRate extends ClientServerObject
{
    @StarField("Number of Growth Layers must be > 0")
    static private final String INVALID_NUMLAYERS =
        Localizer.getField("INVALID_NUMLAYERS");

    public PartsCustomLayersGrowthRate(ClientServerObjectKey key)
    {
        super(key);
    }

    public void setCustomLayers(int newValue)
    {
        // Example: 0 or -3 throws and leaves the stored value unchanged; 1 is the smallest
        // accepted count, which matches the exclusive minimum of 0 declared on the getter.
        if (newValue <= 0)
        {
            throw new UserException(INVALID_NUMLAYERS);
        }
        set("CustomLayers", newValue);
    }

    @StarBeanProperty(display = "Number of Growth Layers",
                      hint = "Number of Growth layers")
    @StarBeanBounded(min = 0, includeMin = false)
    public int getCustomLayers()
    {
        return getInt("CustomLayers");
    }
}
