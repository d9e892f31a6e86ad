/*
 * Bundles eight different rendering callbacks into one Function2, chosen by the byte label that
 * each constructor fixes. Constructors capture up to seven arguments into the generic slots first
 * through seventh, plus a changed-bits int. invoke reads those slots back, casts them to the types
 * its branch expects, and calls the matching render function with the composer passed in. Each
 * constructor fills the slots in its own order, so a slot's meaning depends on the label, and the
 * reads in each branch must mirror the writes in that label's constructor.
 */
package unnamed;

import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultSearchLogic;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch of invoke. Constructors fix labels 0, 1, 2, 3, 4 and 6. Labels 5 and 7,
     * and any other value, can only come from the constructor that takes an explicit byte;
     * anything outside 0 to 7 lands in the default search-status branch.
     */
    public final byte label;
    /**
     * Flags captured at construction. Most branches force bit 0 on with changed | 1 before
     * ComposeSupport.interleaveBits, while label 4 passes this value as a plain leading argument.
     */
    public final int changedBits;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    // The label 4 constructor waits in ScreenContentLambdaWaiting (EntryListState is in no file).

    /**
     * Label 1: the three sets go to third, fifth and seventh and the callbacks to fourth and
     * sixth, matching the argument order EffectUtils.render receives in invoke.
     */
    public ScreenContentLambda(List list, Map<String, Boolean> viewMode, Function1 function1, Function0 function0, Set<String> set, Set<String> set2, Set<String> set3, int i) {
        this.label = (byte) 1;
        this.first = list;
        this.second = viewMode;
        this.fourth = function1;
        this.sixth = function0;
        this.third = set;
        this.fifth = set2;
        this.seventh = set3;
        this.changedBits = i;
    }

    /**
     * Label 2: selectedEvent goes to first and coroutineScope to second, so the branch's casts of
     * firstValue to FeedNote and secondValue to CoroutineScope3 line up.
     */
    public ScreenContentLambda(CoroutineScope coroutineScope, MutableState searchText, GatedArticleService gatedArticleService, FeedNote selectedEvent, GatedArticle selectedArticle, MutableState addAccountError, MutableState accountInput, int i) {
        this.label = (byte) 2;
        this.second = coroutineScope;
        this.third = searchText;
        this.fifth = gatedArticleService;
        this.first = selectedEvent;
        this.seventh = selectedArticle;
        this.sixth = addAccountError;
        this.fourth = accountInput;
        this.changedBits = i;
    }

    public ScreenContentLambda(FeedController2 feedController2, LazyListState feedPrefs, Function0 onAccentChange, Function0 onAvatarChange, Function0 onThemeChange, Function0 onTimestampChange, Function0 onTruncationChange, int i) {
        this.label = (byte) 3;
        this.first = feedController2;
        this.second = feedPrefs;
        this.sixth = onAccentChange;
        this.third = onAvatarChange;
        this.fifth = onThemeChange;
        this.seventh = onTimestampChange;
        this.fourth = onTruncationChange;
        this.changedBits = i;
    }

    public ScreenContentLambda(FeedNote note, ColorScheme nsec, FeedRepository destroySession, NostrService exportPrivateKey, ConfigStore2 clearPendingZap, Function0 changePin, Function1 onExport, int i) {
        this.label = (byte) 0;
        this.first = note;
        this.second = nsec;
        this.third = destroySession;
        this.fifth = exportPrivateKey;
        this.seventh = clearPendingZap;
        this.sixth = changePin;
        this.fourth = onExport;
        this.changedBits = i;
    }

    /**
     * Generic constructor, used for labels 5, 7 and the default. Parameters four to seven are
     * stored crosswise: the Map lands in fifth, the first Function1 in fourth, the second
     * Function1 in seventh and the seventh argument in sixth. For label 7, that puts the last
     * parameter into sixthValue, which renderRepostedNote receives as its final callback.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Map fourth, Function1 fifth, Function1 sixth, Object seventh, int i, byte b) {
        this.label = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fourth;
        this.fourth = fifth;
        this.seventh = sixth;
        this.sixth = seventh;
        this.changedBits = i;
    }

    /**
     * Label 6: roles lands in fifth and unreadCounts in seventh, with onSelect in fourth and onAdd
     * in sixth.
     */
    public ScreenContentLambda(List accounts, VaultAccountChip activeAccountNpub, String selectedNpub, Map roles, AccountUnread unreadCounts, Function1 onSelect, Modifier onAdd, int i) {
        this.label = (byte) 6;
        this.first = accounts;
        this.second = activeAccountNpub;
        this.third = selectedNpub;
        this.fifth = roles;
        this.seventh = unreadCounts;
        this.fourth = onSelect;
        this.sixth = onAdd;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.label;
        int changed = this.changedBits;
        Object sixthValue = this.sixth;
        Object seventhValue = this.seventh;
        Object fourthValue = this.fourth;
        Object fifthValue = this.fifth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Labels 0 and 1 wait in ScreenContentLambdaWaiting.cases (SectionHeader.render and EffectUtils.render are in no file).
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Only label 2 inspects changedArg. The content is emitted when composer.R accepts
                // bit 0 together with whether the low two bits differ from 2; otherwise
                // composer.U() is called and nothing is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The non-short-circuit | evaluates all six composer.h and composer.f calls,
                    // so each captured value is checked even after one has already reported a
                    // change.
                    boolean inputsChanged = composer.changedInstance((CoroutineScope) secondValue) | composer.changed((MutableState) thirdValue) | composer.changedInstance((GatedArticleService) fifthValue) | composer.changed((FeedNote) firstValue) | composer.changedInstance((GatedArticle) seventhValue) | composer.changed((MutableState) sixthValue);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt when any checked input changed, or when the slot read
                    // by O still holds ComposerConstants.EMPTY. Otherwise the instance stored on
                    // the previous pass is reused.
                    if (inputsChanged || action == Composer.Companion.getEmpty()) {
                        action = new AddAccountAction((CoroutineScope) secondValue, (MutableState) fourthValue, (GatedArticleService) fifthValue, (FeedNote) firstValue, (GatedArticle) seventhValue, (MutableState) thirdValue, (MutableState) sixthValue);
                        // Storing the new action with l0 is what lets a later pass read it back
                        // through O instead of allocating again.
                        composer.updateRememberedValue(action);
                    }
                    // The button gets the remembered action and a content lambda remembered under
                    // a fixed key, built from the captured changedBits and the byte 3.
                    // VaultUiHelpers.button is material3's OutlinedButton (six parameters and the content; Buttons.outlinedButton).
                    Buttons.outlinedButton((Function0) action, null, false, null, null, null, ComposeUtils2.rememberCallbackHolder(-1242297343, new ActionButtonContent(changed, (byte) 3), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Labels 3, 4 and 5 wait in ScreenContentLambdaWaiting.cases (AppearanceSettingsSection, BatchWorker.render and TrustFrameSection are in no file).
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AccountChipBar.renderAccountChips((List) firstValue, (VaultAccountChip) secondValue, (String) thirdValue, (Map) fifthValue, (AccountUnread) seventhValue, (Function1) fourthValue, (Modifier) sixthValue, composer, ComposeSupport.interleaveBits(changed | 1));
                return unit;
            }
            // Label 7 and the search status wait in ScreenContentLambdaWaiting.cases (FeedNoteRenderer4 and SearchStatusSection are in no file).
            default:
                return unit;
        }
    }
}
