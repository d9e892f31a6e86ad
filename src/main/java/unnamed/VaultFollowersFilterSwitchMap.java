/*
 * Maps VaultFollowersFilter ordinals to case numbers, WEB to 1 and OUTSIDE to 2, so a switch over
 * the filter can branch on ints.
 */
package unnamed;

import com.jaldafen.data.model.VaultFollowersFilter;

public abstract class VaultFollowersFilterSwitchMap {
    public static final int[] $SwitchMap$com$jaldafen$data$model$VaultFollowersFilter;

    static {
        int[] mapping = new int[VaultFollowersFilter.values().length];
        // A constant missing at run time is caught and its slot stays 0.
        try {
            mapping[VaultFollowersFilter.WEB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VaultFollowersFilter.OUTSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jaldafen$data$model$VaultFollowersFilter = mapping;
    }
}
