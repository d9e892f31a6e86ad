/*
 * Builds, once at class load, a lookup from VaultSearchLogic.Section ordinals to small switch
 * labels: PEOPLE is 1, HASHTAGS 2 and LINKS 3. Any other section keeps 0. Each NoSuchFieldError is
 * caught, so a missing constant leaves its slot at 0 and does not stop the class from loading.
 */
package unnamed;

import com.jaldafen.data.model.VaultSearchLogic;

public abstract class SearchSectionMap {
    public static final int[] $SwitchMap$com$jaldafen$data$model$VaultSearchLogic$Section;

    static {
        int[] ordinals = new int[VaultSearchLogic.Section.values().length];
        try {
            ordinals[VaultSearchLogic.Section.PEOPLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[VaultSearchLogic.Section.HASHTAGS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[VaultSearchLogic.Section.LINKS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$jaldafen$data$model$VaultSearchLogic$Section = ordinals;
    }
}
