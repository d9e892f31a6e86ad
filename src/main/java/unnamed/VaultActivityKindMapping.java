/*
 * Maps each VaultActivity.Kind ordinal to a case number from 1 to 9 for switch statements, REPLY
 * through FOLLOW in order; slots for any other constants stay 0.
 */
package unnamed;

import com.jaldafen.data.model.VaultActivity;

public abstract class VaultActivityKindMapping {
    public static final int[] $SwitchMap$com$jaldafen$data$model$VaultActivity$Kind;

    static {
        int[] iArr = new int[VaultActivity.Kind.values().length];
        // Each assignment sits in its own try so that a constant absent from the runtime enum,
        // which raises NoSuchFieldError, leaves its slot 0 without stopping the class from loading
        // or the later entries.
        try {
            iArr[VaultActivity.Kind.REPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VaultActivity.Kind.MENTION.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[VaultActivity.Kind.QUOTE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[VaultActivity.Kind.REACTION.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[VaultActivity.Kind.REPOST.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[VaultActivity.Kind.ZAP.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[VaultActivity.Kind.ARTICLE.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[VaultActivity.Kind.HIGHLIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[VaultActivity.Kind.FOLLOW.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        $SwitchMap$com$jaldafen$data$model$VaultActivity$Kind = iArr;
    }
}
