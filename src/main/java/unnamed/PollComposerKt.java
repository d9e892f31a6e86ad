/*
 * Builds the poll composer screen. Remembered holders keep the question, option list,
 * multiple-choice flag, close option and duration. On each recomposition they are folded into a
 * PollDraft, which is used for validation, and a ComposerDraft, which is used for saving. The
 * sheet and content lambdas receive those holders and write edits back into them. The showSheet,
 * showAction and showDialog flags decide whether the draft hook, the draft loader and the submit
 * dialog run. When the body is skipped, skipToGroupEnd stands in for all of it, and a restart action is
 * registered so the same arguments can recompose later. showDatePicker opens a platform date
 * dialog seeded from a value stored in epoch seconds.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.jaldafen.data.model.NIP88Poll;
import com.jaldafen.data.model.PollDraft;
import com.jaldafen.ui.screens.ComposerDraft;

import java.util.Calendar;
import java.util.List;

public abstract class PollComposerKt {
	public static final void PollComposer(Function0 onClose, ListingViewModel viewModel, Composer composer, int i) {
		onClose.getClass();
		composer = composer.startRestartGroup(-1887198813);
		int dirty;
		// If the caller left bits 1-2 empty, onClose is classified here: 4 means changed and 2
		// means unchanged.
		if ((i & 6) == 0) {
			dirty = i | (composer.changedInstance(onClose) ? 4 : 2);
		} else {
			dirty = i;
		}
		// Bits 4-5 do the same for viewModel: 32 means changed and 16 means unchanged. Bit 0x40
		// selects h instead of f for the comparison.
		if ((i & 0x30) == 0) {
			dirty |= ((i & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
		}
		// (dirty & 0x13) equals 18 only when both arguments were marked unchanged (2 | 16) and bit
		// 0 is clear. That is the one case in which shouldExecute may skip the body.
		if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			AppColors animationClock = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			State showSheet = ComposerEffects.collectAsState(viewModel.isPostingFlow, composer, 0);
			State isSaving = ComposerEffects.collectAsState(viewModel.errorMessageFlow, composer, 0);
			// Each rememberedValue/updateRememberedValue pair reads the next remembered slot. On first
			// composition the slot holds the empty marker, so a fresh object is stored and kept across
			// recompositions. Because slots are matched by position, the order of these reads must not
			// change. The saved holders start as a new poll: no question, two empty options (kept as an
			// ArrayList, PollComposerParts.rememberPollOptions), single choice, closing after a day, and
			// a picked closing time a day ahead.
			Object composerEmptyMarker = Composer.Companion.getEmpty();
			Object o0 = composer.rememberedValue();
			if (o0 == composerEmptyMarker) {
				o0 = (Function0) () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(o0);
			}
			MutableState questionText = (MutableState) ComposeCalls.rememberSaveable(new Object[0], (Function0) o0, composer, 48);
			MutableState optionsState = PollComposerParts.rememberPollOptions(composer, 0);
			Object o4 = composer.rememberedValue();
			if (o4 == composerEmptyMarker) {
				o4 = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(o4);
			}
			MutableState multipleState = (MutableState) ComposeCalls.rememberSaveable(new Object[0], (Function0) o4, composer, 48);
			Object o5 = composer.rememberedValue();
			if (o5 == composerEmptyMarker) {
				o5 = (Function0) () -> SnapshotStateKt.mutableStateOf(PollCloseOption.ONE_DAY, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(o5);
			}
			MutableState closeOptionState = (MutableState) ComposeCalls.rememberSaveable(new Object[0], (Function0) o5, composer, 48);
			Object o6 = composer.rememberedValue();
			if (o6 == composerEmptyMarker) {
				o6 = (Function0) () -> SnapshotStateKt.mutableStateOf(System.currentTimeMillis() / 1000 + 86400L, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(o6);
			}
			MutableState durationState = (MutableState) ComposeCalls.rememberSaveable(new Object[0], (Function0) o6, composer, 48);
			Object o7 = composer.rememberedValue();
			if (o7 == composerEmptyMarker) {
				o7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(o7);
			}
			MutableState validatedState = (MutableState) o7;
			// Closing times are epoch seconds. nowSeconds is read once per pass and shared by the
			// draft, the validation and ComposerContent.
			long nowSeconds = System.currentTimeMillis() / 1000;
			String question = (String) questionText.getValue();
			List options = (List) optionsState.getValue();
			NIP88Poll.PollType pollType = ((Boolean) multipleState.getValue()).booleanValue() ? NIP88Poll.PollType.MULTIPLE : NIP88Poll.PollType.SINGLE;
			PollCloseOption closeOption = (PollCloseOption) closeOptionState.getValue();
			long durationValue = ((Number) durationState.getValue()).longValue();
			// Ordinal 4 gives no closing time, and ordinal 5 uses the duration holder as the
			// closing time itself. Any other option adds its fixed offset o to now. For example, o
			// = 3600 with now = 1000 gives closesAt = 4600, and a null o gives null.
			int ordinal = closeOption.ordinal();
			Long closesAt;
			if (ordinal != 4) {
				if (ordinal == 5) {
					closesAt = durationValue;
				} else {
					Number fixedEnd = closeOption.seconds;
					if (fixedEnd != null) {
						closesAt = fixedEnd.longValue() + nowSeconds;
					} else {
						closesAt = null;
					}
				}
			} else {
				closesAt = null;
			}
			PollDraft draft = new PollDraft(question, options, pollType, closesAt);
			String validationError;
			// The duplicate check takes precedence. A CUSTOM closing time at or before nowSeconds
			// is then rejected, so a duration of 1000 with now = 1000 fails.
			if (draft.getHasDuplicateOptions()) {
				validationError = "Two options are the same.";
			} else if (((PollCloseOption) closeOptionState.getValue()) == PollCloseOption.CUSTOM && ((Number) durationState.getValue()).longValue() <= nowSeconds) {
				validationError = "Pick a closing time that's still ahead.";
			} else {
				validationError = null;
			}
			// callbacks may be null, and every draft step below is guarded on it.
			ComposerCallbacks callbacks = viewModel.callbacks;
			Object o8 = composer.rememberedValue();
			if (o8 == composerEmptyMarker) {
				o8 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(o8);
			}
			MutableState showAction = (MutableState) o8;
			Object o9 = composer.rememberedValue();
			if (o9 == composerEmptyMarker) {
				o9 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(o9);
			}
			MutableState showDialog = (MutableState) o9;
			DraftKind kind = DraftKind.POLL;
			String text = (String) questionText.getValue();
			List optionsList = (List) optionsState.getValue();
			boolean multipleChoice = ((Boolean) multipleState.getValue()).booleanValue();
			String closeName = ((PollCloseOption) closeOptionState.getValue()).name();
			Long durationLong = ((Number) durationState.getValue()).longValue();
			// The draft stores the close option by enum name and keeps a closing value only for
			// CUSTOM. Every other option stores null.
			Long closingValue = ((PollCloseOption) closeOptionState.getValue()) == PollCloseOption.CUSTOM ? durationLong : null;
			ComposerDraft composerDraft = new ComposerDraft(kind, null, 0L, null, null, null, null, null, null, null, null, null, null, text, optionsList, multipleChoice, closeName, closingValue, 16382);
			if (callbacks != null) {
				// Each branch opens a group with its own b0 key, and the p(false) after the
				// if/else closes whichever group was opened.
				composer.startReplaceGroup(-1121780044);
				DraftDialogs.draftAutosave(callbacks, composerDraft, null, composer, 72);
			} else {
				composer.startReplaceGroup(-415395905);
			}
			composer.endReplaceGroup();
			boolean visible = ((Boolean) showSheet.getValue()).booleanValue();
			// While the poll is posting, back does nothing.
			Object o10 = composer.rememberedValue();
			if (o10 == composerEmptyMarker) {
				o10 = (Function0) () -> kotlin.Unit.INSTANCE;
				composer.updateRememberedValue(o10);
			}
			// BackHandler is called twice with opposite flags. While showSheet is true the no-op
			// gets the true flag, and otherwise the PollSubmitAction does.
			BackHandlerKt.BackHandler(visible, (Function0) o10, composer, 0, 0);
			boolean notVisible = !((Boolean) showSheet.getValue()).booleanValue();
			// The submit action is rebuilt when callbacks or the draft changed, or when onClose
			// changed ((dirty & 0xe) == 4). Otherwise the remembered one is reused.
			boolean changedCallbacks = composer.changedInstance(callbacks) | ((dirty & 0xe) == 4) | composer.changedInstance(composerDraft);
			Object o11 = composer.rememberedValue();
			if (changedCallbacks || o11 == composerEmptyMarker) {
				PollSubmitAction submitAction = new PollSubmitAction(callbacks, onClose, composerDraft, showDialog, (byte) 0);
				composer.updateRememberedValue(submitAction);
				o11 = submitAction;
			}
			BackHandlerKt.BackHandler(notVisible, (Function0) o11, composer, 0, 0);
			// ComposerContent receives the draft, nowSeconds and the close-time holders.
			// PollSheetContent receives the editable holders plus validationError and isSaving.
			// Edits therefore land in the states above and drive the next pass.
			Scaffolds.scaffold(null, (Function2) ComposeUtils2.rememberCallbackHolder(-388497817, new ComposerContent(callbacks, onClose, composerDraft, showDialog, showSheet, draft, nowSeconds, animationClock, viewModel, closeOptionState, durationState), composer), null, null, null, 0, AppColors.background(), 0L, null, (Function3) ComposeUtils2.rememberCallbackHolder(685232946, new PollSheetContent(callbacks, questionText, optionsState, durationState, context, validationError, showAction, showSheet, multipleState, validatedState, closeOptionState, isSaving), composer), composer, 805306416, 445);
			if (callbacks != null && ((Boolean) showAction.getValue()).booleanValue()) {
				composer.startReplaceGroup(-408286241);
				ComposerDraftStore draftStore = viewModel.draftStore;
				// The loader is remembered against the draft and every input holder, so a change
				// to any of them rebuilds it.
				boolean changedInputs = composer.changedInstance(callbacks) | composer.changedInstance(composerDraft) | composer.changed(questionText) | composer.changed(optionsState) | composer.changed(multipleState) | composer.changed(closeOptionState) | composer.changed(durationState);
				Object o12 = composer.rememberedValue();
				if (changedInputs || o12 == composerEmptyMarker) {
					o12 = new PollComposeDraftLoader(callbacks, composerDraft, questionText, optionsState, multipleState, closeOptionState, durationState);
					composer.updateRememberedValue(o12);
				}
				Function1 onDraftChanged = (Function1) o12;
				Object o13 = composer.rememberedValue();
				if (o13 == composerEmptyMarker) {
					o13 = new PollSheetDismiss(showAction, (byte) 27);
					composer.updateRememberedValue(o13);
				}
				DraftDialogs.draftRestoreDialog(callbacks, draftStore, onDraftChanged, (Function0) o13, composer, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-408163233);
				composer.endReplaceGroup();
			}
			if (callbacks != null && ((Boolean) showDialog.getValue()).booleanValue()) {
				composer.startReplaceGroup(-408103589);
				// hasPickerCallback tells the leave dialog whether a saved draft is being edited. The submit and
				// dismiss actions follow the same rebuild rules as the earlier submit action.
				boolean hasPickerCallback = callbacks.getExistingDraft() != null;
				boolean changedSubmit = composer.changedInstance(callbacks) | composer.changedInstance(composerDraft) | ((dirty & 0xe) == 4);
				Object o12 = composer.rememberedValue();
				if (changedSubmit || o12 == composerEmptyMarker) {
					o12 = new PollSubmitAction(callbacks, composerDraft, onClose, showDialog);
					composer.updateRememberedValue(o12);
				}
				Function0 onSubmitAction = (Function0) o12;
				boolean changedDismiss = ((dirty & 0xe) == 4) | composer.changedInstance(callbacks);
				Object o13 = composer.rememberedValue();
				if (changedDismiss || o13 == composerEmptyMarker) {
					o13 = new DialogDismiss(callbacks, onClose, showDialog, (byte) 1);
					composer.updateRememberedValue(o13);
				}
				Function0 onDismissAction = (Function0) o13;
				// ToggleStateAction captures only showDialog, so it is created once.
				Object o14 = composer.rememberedValue();
				if (o14 == composerEmptyMarker) {
					o14 = new ToggleStateAction(showDialog, (byte) 1);
					composer.updateRememberedValue(o14);
				}
				DraftDialogs.leaveDraftDialog("poll", hasPickerCallback, onSubmitAction, onDismissAction, (Function0) o14, composer, 6);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-407638465);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		// endRestartGroup() may return null. Storing a RecomposeAction with the original arguments and flags
		// lets this function rerun later.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new RecomposeAction(onClose, viewModel, i, (byte) 1));
		}
	}

	/**
	 * dateState holds epoch seconds, so it is multiplied by 1000 for the Calendar. Fields 1, 2 and
	 * 5 are YEAR, MONTH and DAY_OF_MONTH. The minimum date is the current instant, so past days
	 * cannot be picked. DatePickerListener gets the same Calendar and state to handle the chosen
	 * date.
	 */
	public static final void showDatePicker(Context context, MutableState dateState) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(((Number) dateState.getValue()).longValue() * 1000);
		DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerListener(context, cal, dateState), cal.get(1), cal.get(2), cal.get(5));
		dialog.getDatePicker().setMinDate(System.currentTimeMillis());
		dialog.show();
	}
}
