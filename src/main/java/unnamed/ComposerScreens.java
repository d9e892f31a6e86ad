/*
 * Compose screens for writing posts. ComposerContent gets a ListingViewModel from the current
 * ViewModelStoreOwner, collects its flows, and hands listings and polls to their own composers.
 * For other kinds it keeps nine remembered text states, rebuilds a ComposerDraft from them on
 * every recomposition and autosaves it. It then shows a scaffold with a top bar and the editor
 * body, plus restore and leave dialogs gated by two flags. onBackPressed and restoreDraft take the
 * same callbacks, draft and states that ComposerContent hands to its back and restore actions.
 * LabeledTextField is a separate full-width text field.
 */
package unnamed;

import android.net.Uri;

import com.jaldafen.data.model.LongFormDraft;
import com.jaldafen.ui.screens.ComposerDraft;

import java.io.File;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ComposerScreens {
    /**
     * A full-width text field labelled by label. maxLines defaults to 1, and a value of 1 also
     * makes the field single-line. The body is skipped when no argument changed, and a restarter
     * is registered so the function can be re-run on its own.
     */
    public static final void LabeledTextField(String value, Function1 onValueChange, String label, int maxLines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(559781985);
        // Each parameter gets a 3-bit slot in dirty: value uses bits 1–3, onValueChange 4–6, label
        // 7–9 and maxLines 10–12, and within a slot 2 means same, 4 changed and 6 static. value
        // and onValueChange are always compared, while label and maxLines are compared only when
        // the caller left their slot empty.
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        // Bit 3 of defaults means maxLines was omitted. Its slot is then marked static (3072), and
        // the value becomes 1 below, before singleLine is derived.
        if (maxLinesDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(maxLines) ? 2048 : 1024;
        }
        // Skipping needs bit 0 clear and every slot either same or static, that is, dirty & 1171
        // equal to 1170. For example, all four slots same gives 2|16|128|1024 = 1170, so the body
        // is skipped.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            boolean singleLine = maxLines == 1;
            KeyboardOptions options = KeyboardOptions.Companion.getDefault();
            // The slots for value and onValueChange pass through as dirty & 14 and dirty & 112.
            // The shift by 18 moves the maxLines slot from bits 10–12 to bits 28–30 of the second
            // flags word.
            TextFields.textField(value, onValueChange, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null,
                    ComposeUtils2.rememberCallbackHolder(677911431, new TextLabelLambda(label, (byte) 14), composer), null, null,
                    null, null, null, false, null, options, null, singleLine, 0, maxLines, null, null, composer,
                    (dirty & 14) | 1573248 | (dirty & 112), (dirty << 18) & 1879048192, 0, 7700408);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter re-runs this function with the original arguments, including the
            // unmodified changed and defaults, whenever its scope is invalidated.
            scope.updateScope(new TextFieldRestarter(value, onValueChange, label, maxLines, changed, defaults, (byte) 1));
        }
    }

    /** LabeledTextField under the name that PostEditorContent calls. */
    public static final void showDialog(String value, Function1 onValueChange, String label, int maxLines, Composer composer, int changed, int defaults) {
        LabeledTextField(value, onValueChange, label, maxLines, composer, changed, defaults);
    }

    /**
     * The view-model slot is forced to same (128) in hashCode, so only a change to function0 or
     * str, or a forced run, can make the body execute. The test (hashCode & 147) != 146 checks
     * exactly those two slots and bit 0.
     */
    public static final void ComposerContent(Function0 function0, String str, ListingViewModel listingViewModel, Composer composer, int i) {
        ListingViewModel listingViewModel2;
        boolean z;
        function0.getClass();
        composer.startRestartGroup(-849964314);
        int hashCode = i | (composer.changedInstance(function0) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | 128;
        int i2 = hashCode & 1;
        if (composer.shouldExecute((hashCode & 147) != 146, i2)) {
            composer.startDefaults();
            // On a normal call, with bit 0 of i clear, the listingViewModel argument is ignored
            // and the one scoped to the current owner is created or fetched. The passed instance
            // is kept only on a re-entry where the defaults are still valid.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModelProvider.Factory factory2 = ComposeCalls.hiltViewModelFactory(owner, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null, composer);
                listingViewModel2 = (ListingViewModel) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(ListingViewModel.class), owner, null, factory2, extras, composer);
                // -897 clears bits 7–9, the view-model slot, because that value now comes from
                // this defaults block.
                hashCode &= -897;
            } else {
                composer.skipToGroupEnd();
                listingViewModel2 = listingViewModel;
                hashCode &= -897;
            }
            composer.endDefaults();
            int i3 = hashCode;
            AppColors animationClock = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            // Collecting these five flows here means any change to publishing, the error, the
            // status message, the selected media or the cover URI recomposes this screen.
            State x = ComposerEffects.collectAsState(listingViewModel2.publishing, composer, 0);
            State x2 = ComposerEffects.collectAsState(listingViewModel2.publishError, composer, 0);
            State x3 = ComposerEffects.collectAsState(listingViewModel2.statusMessage, composer, 0);
            State x4 = ComposerEffects.collectAsState(listingViewModel2.selectedMedia, composer, 0);
            State x5 = ComposerEffects.collectAsState(listingViewModel2.coverUri, composer, 0);
            // Each of the nine blocks caches a SettingDefaultSupplier in the composition once and
            // passes it to rememberValueWith with an empty key array, so the nine states keep
            // their values across recompositions. The bytes 18 to 26 make each supplier distinct.
            Object[] objArr = new Object[0];
            Object O = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (O == emptyMarker) {
                O = new SettingDefaultSupplier((byte) 18);
                composer.updateRememberedValue(O);
            }
            MutableState mutableState = (MutableState) ComposeCalls.rememberSaveable(objArr, (Function0) O, composer, 48);
            Object[] objArr2 = new Object[0];
            Object O2 = composer.rememberedValue();
            if (O2 == emptyMarker) {
                O2 = new SettingDefaultSupplier((byte) 19);
                composer.updateRememberedValue(O2);
            }
            MutableState mutableState2 = (MutableState) ComposeCalls.rememberSaveable(objArr2, (Function0) O2, composer, 48);
            Object[] objArr3 = new Object[0];
            Object O3 = composer.rememberedValue();
            if (O3 == emptyMarker) {
                O3 = new SettingDefaultSupplier((byte) 20);
                composer.updateRememberedValue(O3);
            }
            MutableState mutableState3 = (MutableState) ComposeCalls.rememberSaveable(objArr3, (Function0) O3, composer, 48);
            Object[] objArr4 = new Object[0];
            Object O4 = composer.rememberedValue();
            if (O4 == emptyMarker) {
                O4 = new SettingDefaultSupplier((byte) 21);
                composer.updateRememberedValue(O4);
            }
            MutableState mutableState4 = (MutableState) ComposeCalls.rememberSaveable(objArr4, (Function0) O4, composer, 48);
            Object[] objArr5 = new Object[0];
            Object O5 = composer.rememberedValue();
            if (O5 == emptyMarker) {
                O5 = new SettingDefaultSupplier((byte) 22);
                composer.updateRememberedValue(O5);
            }
            MutableState mutableState5 = (MutableState) ComposeCalls.rememberSaveable(objArr5, (Function0) O5, composer, 48);
            Object[] objArr6 = new Object[0];
            Object O6 = composer.rememberedValue();
            if (O6 == emptyMarker) {
                O6 = new SettingDefaultSupplier((byte) 23);
                composer.updateRememberedValue(O6);
            }
            MutableState mutableState6 = (MutableState) ComposeCalls.rememberSaveable(objArr6, (Function0) O6, composer, 48);
            Object[] objArr7 = new Object[0];
            Object O7 = composer.rememberedValue();
            if (O7 == emptyMarker) {
                O7 = new SettingDefaultSupplier((byte) 24);
                composer.updateRememberedValue(O7);
            }
            MutableState mutableState7 = (MutableState) ComposeCalls.rememberSaveable(objArr7, (Function0) O7, composer, 48);
            Object[] objArr8 = new Object[0];
            Object O8 = composer.rememberedValue();
            if (O8 == emptyMarker) {
                O8 = new SettingDefaultSupplier((byte) 25);
                composer.updateRememberedValue(O8);
            }
            MutableState mutableState8 = (MutableState) ComposeCalls.rememberSaveable(objArr8, (Function0) O8, composer, 48);
            Object[] objArr9 = new Object[0];
            Object O9 = composer.rememberedValue();
            if (O9 == emptyMarker) {
                O9 = new SettingDefaultSupplier((byte) 26);
                composer.updateRememberedValue(O9);
            }
            MutableState mutableState9 = (MutableState) ComposeCalls.rememberSaveable(objArr9, (Function0) O9, composer, 48);
            boolean booleanValue = ((Boolean) x.getValue()).booleanValue();
            Object O10 = composer.rememberedValue();
            if (O10 == emptyMarker) {
                O10 = new SettingDefaultSupplier((byte) 27);
                composer.updateRememberedValue(O10);
            }
            // This first back handler is enabled only while publishing is true, and it uses the
            // remembered callback from supplier 27.
            BackHandlerKt.BackHandler(booleanValue, (Function0) O10, composer, 48, 0);
            ListingViewModel listingViewModel3 = listingViewModel2;
            PostKind2 postKind2 = listingViewModel3.kind;
            // Listings and polls are handed off entirely. The matching composer gets function0 and
            // the view model, a restarter of kind 1 or 2 is registered, and the method returns,
            // skipping the draft, autosave, dialogs and final restarter below.
            if (postKind2 == PostKind2.LISTING) {
                composer.startReplaceGroup(1841588320);
                ListingComposerKt.ListingComposer(function0, listingViewModel3, composer, (i3 & 14) | 64);
                composer.endReplaceGroup();
                ListingViewModel listingViewModel4 = listingViewModel3;
                ScopeUpdateScope t = composer.endRestartGroup();
                if (t != null) {
                    t.updateScope(new ComposerContentRestarter(function0, str, listingViewModel4, i, (byte) 1));
                    return;
                }
                return;
            }
            // The empty start and end pairs on the path not taken keep the sequence of groups the
            // same whichever branch ran.
            composer.startReplaceGroup(1841676732);
            composer.endReplaceGroup();
            if (postKind2 == PostKind2.POLL) {
                composer.startReplaceGroup(1841719140);
                PollComposerKt.PollComposer(function0, listingViewModel3, composer, (i3 & 14) | 64);
                composer.endReplaceGroup();
                ScopeUpdateScope t2 = composer.endRestartGroup();
                if (t2 != null) {
                    t2.updateScope(new ComposerContentRestarter(function0, str, listingViewModel3, i, (byte) 2));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1841803708);
            composer.endReplaceGroup();
            // z, which is handed to the top bar, depends on the ordinal. Ordinal 0 needs selected
            // media; 1 needs the first and third states non-blank; 2 needs the first non-blank and
            // the seventh and eighth each to give at least one line; 3 and 4 are always false. For
            // example, ordinal 1 with first "Hi" and a blank third gives false.
            int ordinal = postKind2.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    z = (StringsKt.isBlank((String) mutableState.getValue()) || StringsKt.isBlank((String) mutableState3.getValue())) ? false : true;
                } else if (ordinal == 2) {
                    z = !StringsKt.isBlank((String) mutableState.getValue()) && !LongFormDraft.Companion.lines((String) mutableState7.getValue()).isEmpty() && !LongFormDraft.Companion.lines((String) mutableState8.getValue()).isEmpty();
                } else if (ordinal == 3 || ordinal == 4) {
                    z = false;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            } else if (((Media) x4.getValue()) == null) {
                z = false;
            } else {
                z = true;
            }
            ComposerCallbacks composerCallbacks = listingViewModel3.callbacks;
            int i5 = i3;
            Object O11 = composer.rememberedValue();
            if (O11 == emptyMarker) {
                // Two remembered flags that start as false. The first gates the restore dialog and
                // is also given to the editor body. The second gates the leave dialog and is given
                // to the back action and the top bar.
                O11 = LazyFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(O11);
            }
            MutableState mutableState10 = (MutableState) O11;
            Object O12 = composer.rememberedValue();
            if (O12 == emptyMarker) {
                O12 = LazyFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(O12);
            }
            MutableState mutableState11 = (MutableState) O12;
            // For kinds other than recipe, the draft kind is ARTICLE and the six recipe fields go
            // into the draft as empty strings, whatever the states hold.
            boolean z2 = postKind2 == PostKind2.RECIPE;
            Object obj = ComposerDraft.Companion;
            DraftKind draftKind = z2 ? DraftKind.RECIPE : DraftKind.ARTICLE;
            String str2 = (String) mutableState.getValue();
            String str3 = (String) mutableState2.getValue();
            String str4 = (String) mutableState3.getValue();
            String str5 = listingViewModel3.imageMimeType;
            // The cover MIME type is kept only while a cover URI is set, so the draft never
            // carries a type without its image.
            if (listingViewModel3.coverUriState.getValue() == null) {
                str5 = null;
            }
            String str6 = !z2 ? "" : (String) mutableState4.getValue();
            String str7 = !z2 ? "" : (String) mutableState5.getValue();
            String str8 = !z2 ? "" : (String) mutableState6.getValue();
            String str9 = !z2 ? "" : (String) mutableState7.getValue();
            String str10 = !z2 ? "" : (String) mutableState8.getValue();
            String str11 = !z2 ? "" : (String) mutableState9.getValue();
            // The draft is rebuilt on every recomposition, so the autosave, effect, back action
            // and dialogs below always see the current text.
            ComposerDraft composerDraft = new ComposerDraft(draftKind, null, 0L, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, null, null, false, null, null, 507974);
            if (composerCallbacks != null) {
                composer.startReplaceGroup(-771830458);
                // Autosave runs only when callbacks exist. The other branch opens a different,
                // empty group so that both paths end at the same endGroup.
                DraftDialogs.draftAutosave(composerCallbacks, composerDraft, listingViewModel3.scope(), composer, 72);
            } else {
                composer.startReplaceGroup(1843121084);
            }
            composer.endReplaceGroup();
            Object[] objArr11 = new Object[0];
            Object O13 = composer.rememberedValue();
            if (O13 == emptyMarker) {
                O13 = new SettingDefaultSupplier((byte) 28);
                composer.updateRememberedValue(O13);
            }
            MutableState mutableState12 = (MutableState) ComposeCalls.rememberSaveable(objArr11, (Function0) O13, composer, 48);
            // The effect lambda is rebuilt when the callbacks, the view model, mutableState12 or
            // str change; (i5 & 112) == 32 is true when the caller marked str as changed.
            boolean f = composer.changedInstance(composerCallbacks) | ((i5 & 112) == 32) | composer.changed(mutableState12) | composer.changedInstance(listingViewModel3);
            Object O14 = composer.rememberedValue();
            if (f || O14 == emptyMarker) {
                O14 = new ComposerDraftEffect(composerCallbacks, str, listingViewModel3, mutableState12, composerDraft, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, null);
                composer.updateRememberedValue(O14);
            }
            // The effect is keyed on str, so it restarts whenever str changes.
            ComposeCalls.launchedEffect(str, (Function2) O14, composer);
            // This second back handler is enabled only when nothing is publishing and callbacks
            // exist.
            boolean z3 = !((Boolean) x.getValue()).booleanValue() && composerCallbacks != null;
            int i7 = i5 & 14;
            // i7 == 4 means the caller marked function0 as changed, which forces a new back action
            // that holds the new function0.
            boolean f2 = composer.changedInstance(composerCallbacks) | (i7 == 4) | composer.changedInstance(composerDraft) | composer.changed(x5);
            Object O15 = composer.rememberedValue();
            if (f2 || O15 == emptyMarker) {
                ComposerBackAction backAction = new ComposerBackAction(composerCallbacks, function0, composerDraft, x5, mutableState11, (byte) 1);
                composer.updateRememberedValue(backAction);
                O15 = backAction;
            }
            BackHandlerKt.BackHandler(z3, (Function0) O15, composer, 0, 0);
            // The top bar and the editor body get the same state objects, the flag z and both
            // dialog flags, so both work on the values this function turns into the draft.
            Scaffolds.scaffold(null, (Function2) ComposeUtils2.rememberCallbackHolder(-2113334878, new ComposerTopBar(postKind2, composerCallbacks, function0, composerDraft, x5, mutableState11, x, z, animationClock, listingViewModel3, mutableState, mutableState3, mutableState2, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9), composer), null, null, null, 0, AppColors.background(), 0L, null, (Function3) ComposeUtils2.rememberCallbackHolder(-304000393, new PostEditorContent(postKind2, listingViewModel3, mutableState, mutableState3, composerCallbacks, mutableState2, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, x4, x, mutableState10, x5, x2, animationClock, x3), composer), composer, 805306416, 445);
            // The restore dialog shows only when callbacks exist and the first flag is true. Its
            // restore action is rebuilt when the draft or any of the nine states change, while its
            // dismiss lambda (kind 18) is remembered once.
            if (composerCallbacks == null || !((Boolean) mutableState10.getValue()).booleanValue()) {
                composer.startReplaceGroup(1849752604);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1849629596);
                ComposerDraftStore composerDraftStore = listingViewModel3.draftStore;
                boolean h = composer.changedInstance(composerCallbacks) | composer.changedInstance(composerDraft) | composer.changedInstance(listingViewModel3) | composer.changed(mutableState) | composer.changed(mutableState2) | composer.changed(mutableState3) | composer.changed(mutableState4) | composer.changed(mutableState5) | composer.changed(mutableState6) | composer.changed(mutableState7) | composer.changed(mutableState8) | composer.changed(mutableState9);
                Object O16 = composer.rememberedValue();
                if (h || O16 == emptyMarker) {
                    O16 = new DraftRestoreAction(composerCallbacks, composerDraft, listingViewModel3, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9);
                    composer.updateRememberedValue(O16);
                }
                Function1 function1 = (Function1) O16;
                Object O17 = composer.rememberedValue();
                if (O17 == emptyMarker) {
                    O17 = new StateFlagLambda(mutableState10, (byte) 18);
                    composer.updateRememberedValue(O17);
                }
                DraftDialogs.draftRestoreDialog(composerCallbacks, composerDraftStore, function1, (Function0) O17, composer, 3144);
                composer.endReplaceGroup();
            }
            if (composerCallbacks != null && ((Boolean) mutableState11.getValue()).booleanValue()) {
                composer.startReplaceGroup(1849813674);
                // The dialog's type word follows the recipe check, and z5 tells the dialog whether
                // an existing draft is being edited.
                String str12 = z2 ? "recipe" : "article";
                boolean z5 = composerCallbacks.getExistingDraft() != null;
                boolean f3 = composer.changedInstance(composerCallbacks) | composer.changedInstance(composerDraft) | composer.changedInstance(listingViewModel3) | (i7 == 4);
                Object O18 = composer.rememberedValue();
                if (f3 || O18 == emptyMarker) {
                    DraftDialogAction dialogAction = new DraftDialogAction(composerCallbacks, composerDraft, listingViewModel3, function0, mutableState11, (byte) 9);
                    composer.updateRememberedValue(dialogAction);
                    O18 = dialogAction;
                }
                Function0 function03 = (Function0) O18;
                boolean f4 = composer.changedInstance(composerCallbacks) | (i7 == 4);
                Object O19 = composer.rememberedValue();
                if (f4 || O19 == emptyMarker) {
                    O19 = new LeaveComposerAction(composerCallbacks, function0, mutableState11, (byte) 0);
                    composer.updateRememberedValue(O19);
                }
                Function0 function05 = (Function0) O19;
                Object O20 = composer.rememberedValue();
                if (O20 == emptyMarker) {
                    O20 = new StateFlagLambda(mutableState11, (byte) 16);
                    composer.updateRememberedValue(O20);
                }
                DraftDialogs.leaveDraftDialog(str12, z5, function03, function05, (Function0) O20, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1850323004);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            listingViewModel2 = listingViewModel;
        }
        ScopeUpdateScope t3 = composer.endRestartGroup();
        if (t3 != null) {
            // The kind 0 restarter is reached only by the skipped path and the full draft path,
            // since the listing and poll paths registered their own restarters and returned.
            t3.updateScope(new ComposerContentRestarter(function0, str, listingViewModel2, i, (byte) 0));
        }
    }

    /**
     * With no callbacks, back simply runs function0. With callbacks, if composerDraft.isComplete()
     * is true or the state holds a cover Uri, mutableState is set to true and the method returns
     * without leaving. Otherwise the draft is discarded first and then function0 runs.
     */
    public static final void onBackPressed(ComposerCallbacks composerCallbacks, Function0 function0, ComposerDraft composerDraft, State state, MutableState mutableState) {
        if (composerCallbacks == null) {
            function0.invoke();
        } else {
            if (composerDraft.isComplete() || ((Uri) state.getValue()) != null) {
                mutableState.setValue(Boolean.TRUE);
                return;
            }
            composerCallbacks.discardDraft();
            function0.invoke();
        }
    }

    /**
     * Does nothing when there are no callbacks. Otherwise it saves the current composerDraft, then
     * resets the view model before writing the cover and the nine fields from composerDraft2, so
     * every restored value is written after the reset.
     */
    public static final void restoreDraft(ComposerCallbacks composerCallbacks, ComposerDraft composerDraft, ListingViewModel listingViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, ComposerDraft composerDraft2) {
        Uri uri;
        if (composerCallbacks == null) {
            return;
        }
        composerCallbacks.saveDraft(composerDraft, listingViewModel.scope());
        File file = composerCallbacks.coverFile(composerDraft2);
        String coverMime = composerDraft2.coverMime;
        listingViewModel.reset();
        if (file != null) {
            uri = Uri.fromFile(file);
        } else {
            uri = null;
        }
        listingViewModel.coverUriState.setValue(uri);
        // With no cover file, both the URI and the MIME type become null, so a MIME type never
        // outlives its file.
        if (file == null) {
            coverMime = null;
        }
        listingViewModel.imageMimeType = coverMime;
        // The nine states receive title, summary, body, prep time, cook time, servings,
        // ingredients, directions and categories in parameter order, so callers must pass the
        // states in that same order.
        mutableState.setValue(composerDraft2.title);
        mutableState2.setValue(composerDraft2.summary);
        mutableState3.setValue(composerDraft2.body);
        mutableState4.setValue(composerDraft2.prepTime);
        mutableState5.setValue(composerDraft2.cookTime);
        mutableState6.setValue(composerDraft2.servings);
        mutableState7.setValue(composerDraft2.ingredients);
        mutableState8.setValue(composerDraft2.directions);
        mutableState9.setValue(composerDraft2.categories);
    }
}
