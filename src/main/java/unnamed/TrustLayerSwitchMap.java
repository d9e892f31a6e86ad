/*
 * Maps each TrustMap.Layer ordinal to a fixed case number 1 to 4, so switches work even if the
 * enum order changes; a constant missing at run time leaves its slot 0.
 */
package unnamed;

import com.jaldafen.data.model.TrustMap;

public abstract class TrustLayerSwitchMap {
    public static final int[] $SwitchMap$com$jaldafen$data$model$TrustMap$Layer;

    static {
        int[] ordinals = new int[TrustMap.Layer.values().length];
        try {
            ordinals[TrustMap.Layer.EVERYONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TrustMap.Layer.FOLLOWING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TrustMap.Layer.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TrustMap.Layer.FURTHER_OUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$TrustMap$Layer = ordinals;
    }
}
