/*
 * Builds a table from each TrustMap.Layer ordinal to a small case number, 1 for EVERYONE through 4
 * for FURTHER_OUT, so a switch over the layer can branch on ints.
 */
package unnamed;

import com.jaldafen.data.model.TrustMap;

public abstract class TrustLayerSwitchMap2
{
    public static final int[] $SwitchMap$com$jaldafen$data$model$TrustMap$Layer;

    static
    {
        int[] mapping = new int[TrustMap.Layer.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught, that slot stays 0, and
        // the remaining entries still fill.
        try
        {
            mapping[TrustMap.Layer.EVERYONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[TrustMap.Layer.FOLLOWING.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[TrustMap.Layer.CLOSE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[TrustMap.Layer.FURTHER_OUT.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$jaldafen$data$model$TrustMap$Layer = mapping;
    }
}
