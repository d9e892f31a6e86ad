/*
 * Provides two composable bodies tied to a HashtagSuggestViewModel, chosen by the byte given at
 * construction. Kind 0 emits an action button whose click target is a remembered reference to the
 * view model's clearFollowFailed method. Any other kind emits an error message chosen by comparing
 * the view model's service message with one fixed text. Both kinds check shouldExecute first,
 * otherwise skip the group, and return UnitResult.INSTANCE.
 */
package unnamed;

public final class FollowActionHandler implements TwoArgFunction {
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
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                // The composer receives bit 0 of the flags and whether the low two bits differ
                // from 2; flags 2 gives (0, false), and flags 3 gives (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    boolean changed = composer.changedInstance(target);
                    Object obj = composer.rememberedValue();
                    // The reference is rebuilt only when the view model instance changed or
                    // nothing is remembered yet, so the same object is handed to actionButton
                    // across calls.
                    if (changed || obj == ComposerConstants.EMPTY) {
                        FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, target, HashtagSuggestViewModel.class, "clearFollowFailed", "clearFollowFailed()V", 0, (byte) 29);
                        composer.updateRememberedValue(functionReferenceAdapter);
                        obj = functionReferenceAdapter;
                    }
                    VaultUiHelpers.actionButton((RawFunction) obj, null, false, null, null, null, RelayHelpers.defaultStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    String msg = "Your relays didn't answer, so your hashtag list wasn't changed. Try again in a moment.";

                    // Only an exact match with this text switches the message; any other message
                    // keeps the default text.
                    if (TextChecks.areEqual(target.service.message, "You have no relay list yet, so your newest list can't be checked. Nothing was changed. Add your relays in Settings > Relays first.")) {
                        msg = "You have no relay list yet, so your newest list can't be checked. Nothing was changed. Add your relays in Settings > Relays first.";
                    }

                    EmojiComposables.text(msg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
