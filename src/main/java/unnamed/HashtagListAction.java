/*
 * Holds two composable content lambdas that share one HashtagsViewModel, chosen by $state. State 0
 * draws an action toggle wired to clearFollowFailed, and any other value draws the follow failure
 * message as text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HashtagListAction implements Function2 {
    public final byte $state;
    public final HashtagSuggestViewModel $viewModel;

    public HashtagListAction(HashtagSuggestViewModel hashtagsViewModel, byte b) {
        this.$state = b;
        this.$viewModel = hashtagsViewModel;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        HashtagSuggestViewModel hashtagsViewModel = this.$viewModel;
        switch (this.$state) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument to composer.R is false only when the low two bits of
                // intValue are 2, as for 2 or 6, and true for 0, 1 or 3; when R returns false the
                // body is skipped and composer.U is called.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changedInstance(hashtagsViewModel);
                    Object remembered = composer.rememberedValue();
                    // A new method reference to clearFollowFailed is built only when composer.h
                    // reports a change or the slot read by composer.O is Composer.Companion.getEmpty();
                    // otherwise the stored one is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        MethodReference reference = new MethodReference(0, hashtagsViewModel, HashtagSuggestViewModel.class, "clearFollowFailed", "clearFollowFailed()V", 0, (byte) 26);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    androidx.compose.material3.ButtonKt.TextButton((Function0) ((KFunction) remembered), null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) HashtagFollowParts.okLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The follow state's message is the interest list service's (why its last relay sync failed).
                    String str = hashtagsViewModel.service.message;
                    // Only the exact no-relay-list message is shown as it is; any other message,
                    // null included, is replaced by the relays-didn't-answer text, so only these
                    // two strings can appear.
                    if (!Intrinsics.areEqual(str, "You have no relay list yet, so your newest list can't be checked. Nothing was changed. Add your relays in Settings > Relays first.")) {
                        str = "Your relays didn't answer, so your hashtag list wasn't changed. Try again in a moment.";
                    }
                    Texts.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
