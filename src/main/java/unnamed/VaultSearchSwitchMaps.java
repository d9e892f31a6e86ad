/*
 * Builds lookup tables from the ordinals of VaultSearchLogic.Section and Status to small case
 * numbers starting at 1, so that code switching on those enums can switch on an int instead. Both
 * tables are filled once, when the class loads.
 */
package unnamed;

import com.jaldafen.data.model.VaultSearchLogic;

public abstract class VaultSearchSwitchMaps {
    public static final int[] $SwitchMap$com$jaldafen$data$model$VaultSearchLogic$Section;
    public static final int[] $SwitchMap$com$jaldafen$data$model$VaultSearchLogic$Status;

    static {
        // The table is sized by the enum at run time, so any constant without an entry keeps 0,
        // which matches no case number.
        int[] iArr = new int[VaultSearchLogic.Section.values().length];
        // A constant missing at run time raises NoSuchFieldError. Catching it skips that entry
        // instead of failing class loading.
        try {
            iArr[VaultSearchLogic.Section.PEOPLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VaultSearchLogic.Section.NOTES.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VaultSearchLogic.Section.ARTICLES.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VaultSearchLogic.Section.MEDIA.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VaultSearchLogic.Section.HASHTAGS.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VaultSearchLogic.Section.LINKS.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$jaldafen$data$model$VaultSearchLogic$Section = iArr;
        // Status uses the same scheme: CUT_SHORT maps to 1 and IN_MEMORY to 2.
        int[] iArr2 = new int[VaultSearchLogic.Status.values().length];
        try {
            iArr2[VaultSearchLogic.Status.CUT_SHORT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[VaultSearchLogic.Status.IN_MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$jaldafen$data$model$VaultSearchLogic$Status = iArr2;
    }
}
