/*
 * Provides two composable bodies tied to a HashtagSuggestViewModel, chosen by the byte given at
 * construction. Kind 0 emits an action button whose click target is a remembered reference to the
 * view model's clearFollowFailed method. Any other kind emits an error message chosen by comparing
 * the view model's service message with one fixed text. Both kinds check shouldExecute first,
 * otherwise skip the group, and return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FollowActionHandler implements Function2 {
    public final byte $kind;
    public final HashtagSuggestViewModel target;

    public FollowActionHandler(HashtagSuggestViewModel hashtagSuggestViewModel, byte b) {
        this.$kind = b;
        this.target = hashtagSuggestViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte kind = this.$kind;
        boolean fallback = false;
        HashtagSuggestViewModel target = this.target;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // The composer receives bit 0 of the flags and whether the low two bits differ
                // from 2; flags 2 gives (0, false), and flags 3 gives (1, true).
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    boolean changed = composer.changedInstance(target);
                    Object obj = composer.rememberedValue();
                    // The reference is rebuilt only when the view model instance changed or
                    // nothing is remembered yet, so the same object is handed to actionButton
                    // across calls.
                    if (changed || obj == Composer.Companion.getEmpty()) {
                        MethodReference functionReferenceAdapter = new MethodReference(0, target, HashtagSuggestViewModel.class, "clearFollowFailed", "clearFollowFailed()V", 0, (byte) 26);
                        composer.updateRememberedValue(functionReferenceAdapter);
                        obj = functionReferenceAdapter;
                    }
                    // actionButton is material3's TextButton; its label is HashtagFollowParts.okLabel.
                    ButtonKt.TextButton((Function0) obj, null, false, null, null, null, null, null, null, (Function3) HashtagFollowParts.okLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    String msg = "Your relays didn't answer, so your hashtag list wasn't changed. Try again in a moment.";

                    // Only an exact match with this text switches the message; any other message
                    // keeps the default text.
                    if (Intrinsics.areEqual(target.service.message, "You have no relay list yet, so your newest list can't be checked. Nothing was changed. Add your relays in Settings > Relays first.")) {
                        msg = "You have no relay list yet, so your newest list can't be checked. Nothing was changed. Add your relays in Settings > Relays first.";
                    }

                    Texts.text(msg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
