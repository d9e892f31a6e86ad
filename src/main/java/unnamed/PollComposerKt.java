/*
 * Builds the poll composer screen. Remembered holders keep the question, option list,
 * multiple-choice flag, close option and duration. On each recomposition they are folded into a
 * PollDraft, which is used for validation, and a ComposerDraft, which is used for saving. The
 * sheet and content lambdas receive those holders and write edits back into them. The showSheet,
 * showAction and showDialog flags decide whether the draft hook, the draft loader and the submit
 * dialog run. When the body is skipped, U() stands in for all of it, and a restart action is
 * registered so the same arguments can recompose later. showDatePicker opens a platform date
 * dialog seeded from a value stored in epoch seconds.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import com.jaldafen.data.model.NIP88Poll;
import com.jaldafen.data.model.PollDraft;
import com.jaldafen.ui.screens.ComposerDraft;

import java.util.Calendar;
import java.util.List;

public abstract class PollComposerKt {
	public static final void PollComposer(mv3 onClose, ListingViewModel viewModel, ax3 composer, int i) {
		onClose.getClass();
		composer.d0(-1887198813);
		int dirty;
		// If the caller left bits 1-2 empty, onClose is classified here: 4 means changed and 2
		// means unchanged.
		if ((i & 6) == 0) {
			dirty = i | (composer.h(onClose) ? 4 : 2);
		} else {
			dirty = i;
		}
		// Bits 4-5 do the same for viewModel: 32 means changed and 16 means unchanged. Bit 0x40
		// selects h instead of f for the comparison.
		if ((i & 0x30) == 0) {
			dirty |= ((i & 0x40) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 32 : 16;
		}
		// (dirty & 0x13) equals 18 only when both arguments were marked unchanged (2 | 16) and bit
		// 0 is clear. That is the one case in which R may skip the body.
		if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
			AnimationClock animationClock = (AnimationClock) composer.j(ThemeStyles.surfaceStyle);
			Context context = (Context) composer.j(AndroidLocals.b);
			an6 showSheet = RelayUtils.x(viewModel.p, composer, 0);
			an6 isSaving = RelayUtils.x(viewModel.t, composer, 0);
			Object[] keys = new Object[0];
			// Each O()/l0 pair reads the next remembered slot. On first composition the slot holds
			// the empty marker, so a fresh object is stored and kept across recompositions.
			// Because slots are matched by position, the order of these reads must not change.
			Object questionCallbackHolder = composer.O();
			ComposerEmptyMarker composerEmptyMarker = ComposerConstants.a;
			if (questionCallbackHolder == composerEmptyMarker) {
				questionCallbackHolder = new ActionLambda((byte) 10);
				composer.l0(questionCallbackHolder);
			}
			an6 questionText = (an6) VaultUiKt.L(keys, (mv3) questionCallbackHolder, composer, 48);
			Object[] keys1 = new Object[0];
			Object o1 = composer.O();
			if (o1 == composerEmptyMarker) {
				o1 = new DraftCallbackLambda((byte) 5);
				composer.l0(o1);
			}
			cw3 draftSaveFn = (cw3) o1;
			Object o2 = composer.O();
			if (o2 == composerEmptyMarker) {
				o2 = new DispatchFunction4((byte) 0);
				composer.l0(o2);
			}
			hh4 derived = DerivedStateKt.N(draftSaveFn, (ov3) o2);
			Object o3 = composer.O();
			if (o3 == composerEmptyMarker) {
				o3 = new ActionLambda((byte) 15);
				composer.l0(o3);
			}
			// Unlike the other holders, the options list is built through K from a derived holder
			// that combines draftSaveFn with the o2 function.
			an6 optionsState = VaultUiKt.K(keys1, derived, (mv3) o3, composer);
			Object[] keys2 = new Object[0];
			Object o4 = composer.O();
			if (o4 == composerEmptyMarker) {
				o4 = new ActionLambda((byte) 11);
				composer.l0(o4);
			}
			an6 multipleState = (an6) VaultUiKt.L(keys2, (mv3) o4, composer, 48);
			Object[] keys3 = new Object[0];
			Object o5 = composer.O();
			if (o5 == composerEmptyMarker) {
				o5 = new ActionLambda((byte) 12);
				composer.l0(o5);
			}
			an6 closeOptionState = (an6) VaultUiKt.L(keys3, (mv3) o5, composer, 48);
			Object[] keys4 = new Object[0];
			Object o6 = composer.O();
			if (o6 == composerEmptyMarker) {
				o6 = new ActionLambda((byte) 13);
				composer.l0(o6);
			}
			an6 durationState = (an6) VaultUiKt.L(keys4, (mv3) o6, composer, 48);
			Object o7 = composer.O();
			if (o7 == composerEmptyMarker) {
				o7 = LazyFactory.L(Boolean.FALSE);
				composer.l0(o7);
			}
			an6 validatedState = (an6) o7;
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
					Number fixedEnd = closeOption.o;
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
			ComposerCallbacks callbacks = viewModel.v;
			Object o8 = composer.O();
			if (o8 == composerEmptyMarker) {
				o8 = LazyFactory.L(Boolean.FALSE);
				composer.l0(o8);
			}
			an6 showAction = (an6) o8;
			Object o9 = composer.O();
			if (o9 == composerEmptyMarker) {
				o9 = LazyFactory.L(Boolean.FALSE);
				composer.l0(o9);
			}
			an6 showDialog = (an6) o9;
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
				composer.b0(-1121780044);
				AwaitAll.b(callbacks, composerDraft, null, composer, 456);
			} else {
				composer.b0(-415395905);
			}
			composer.p(false);
			boolean visible = ((Boolean) showSheet.getValue()).booleanValue();
			Object o10 = composer.O();
			if (o10 == composerEmptyMarker) {
				o10 = new ActionLambda((byte) 14);
				composer.l0(o10);
			}
			// gk.a is called twice with opposite flags. While showSheet is true the ActionLambda
			// gets the true flag, and otherwise the PollSubmitAction does.
			gk.a(visible, (mv3) o10, composer, 48, 0);
			boolean notVisible = !((Boolean) showSheet.getValue()).booleanValue();
			// The submit action is rebuilt when callbacks or the draft changed, or when onClose
			// changed ((dirty & 0xe) == 4). Otherwise the remembered one is reused.
			boolean changedCallbacks = composer.h(callbacks) | ((dirty & 0xe) == 4) | composer.h(composerDraft);
			Object o11 = composer.O();
			if (changedCallbacks || o11 == composerEmptyMarker) {
				PollSubmitAction submitAction = new PollSubmitAction(callbacks, onClose, composerDraft, showDialog, (byte) 0);
				composer.l0(submitAction);
				o11 = submitAction;
			}
			gk.a(notVisible, (mv3) o11, composer, 0, 0);
			// ComposerContent receives the draft, nowSeconds and the close-time holders.
			// PollSheetContent receives the editable holders plus validationError and isSaving.
			// Edits therefore land in the states above and drive the next pass.
			pf3.i(null, ComposeUtils2.rememberCallbackHolder(-388497817, new ComposerContent(callbacks, onClose, composerDraft, showDialog, showSheet, draft, nowSeconds, animationClock, viewModel, closeOptionState, durationState), composer), null, null, null, 0, ColorPalette2.i(), 0L, null, ComposeUtils2.rememberCallbackHolder(685232946, new PollSheetContent(callbacks, questionText, optionsState, durationState, context, validationError, showAction, showSheet, multipleState, validatedState, closeOptionState, isSaving), composer), composer, 805306416, 445);
			if (callbacks != null && ((Boolean) showAction.getValue()).booleanValue()) {
				composer.b0(-408286241);
				ComposerDraftStore draftStore = viewModel.h;
				// The loader is remembered against the draft and every input holder, so a change
				// to any of them rebuilds it.
				boolean changedInputs = composer.h(callbacks) | composer.h(composerDraft) | composer.f(questionText) | composer.f(optionsState) | composer.f(multipleState) | composer.f(closeOptionState) | composer.f(durationState);
				Object o12 = composer.O();
				if (changedInputs || o12 == composerEmptyMarker) {
					o12 = new PollComposeDraftLoader(callbacks, composerDraft, questionText, optionsState, multipleState, closeOptionState, durationState);
					composer.l0(o12);
				}
				ov3 onDraftChanged = (ov3) (RawFunction) o12;
				Object o13 = composer.O();
				if (o13 == composerEmptyMarker) {
					o13 = new PollSheetDismiss(showAction, (byte) 27);
					composer.l0(o13);
				}
				AwaitAll.e(callbacks, draftStore, onDraftChanged, (mv3) o13, composer, 3144);
				composer.p(false);
			} else {
				composer.b0(-408163233);
				composer.p(false);
			}
			if (callbacks != null && ((Boolean) showDialog.getValue()).booleanValue()) {
				composer.b0(-408103589);
				// hasPickerCallback tells AwaitAll.j whether callbacks.j is set. The submit and
				// dismiss actions follow the same rebuild rules as the earlier submit action.
				boolean hasPickerCallback = callbacks.j != null;
				boolean changedSubmit = composer.h(callbacks) | composer.h(composerDraft) | ((dirty & 0xe) == 4);
				Object o12 = composer.O();
				if (changedSubmit || o12 == composerEmptyMarker) {
					o12 = new PollSubmitAction(callbacks, composerDraft, onClose, showDialog);
					composer.l0(o12);
				}
				mv3 onSubmitAction = (mv3) o12;
				boolean changedDismiss = ((dirty & 0xe) == 4) | composer.h(callbacks);
				Object o13 = composer.O();
				if (changedDismiss || o13 == composerEmptyMarker) {
					o13 = new DialogDismiss(callbacks, onClose, showDialog, (byte) 1);
					composer.l0(o13);
				}
				mv3 onDismissAction = (mv3) o13;
				// ToggleStateAction captures only showDialog, so it is created once.
				Object o14 = composer.O();
				if (o14 == composerEmptyMarker) {
					o14 = new ToggleStateAction(showDialog, (byte) 1);
					composer.l0(o14);
				}
				AwaitAll.j("poll", hasPickerCallback, onSubmitAction, onDismissAction, (mv3) o14, composer, 24582);
				composer.p(false);
			} else {
				composer.b0(-407638465);
				composer.p(false);
			}
		} else {
			composer.U();
		}
		// t() may return null. Storing a RecomposeAction with the original arguments and flags
		// lets this function rerun later.
		r58 scope = composer.t();
		if (scope != null) {
			scope.d = new RecomposeAction(onClose, viewModel, i, (byte) 1);
		}
	}

	/**
	 * dateState holds epoch seconds, so it is multiplied by 1000 for the Calendar. Fields 1, 2 and
	 * 5 are YEAR, MONTH and DAY_OF_MONTH. The minimum date is the current instant, so past days
	 * cannot be picked. DatePickerListener gets the same Calendar and state to handle the chosen
	 * date.
	 */
	public static final void showDatePicker(Context context, an6 dateState) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(((Number) dateState.getValue()).longValue() * 1000);
		DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerListener(context, cal, dateState), cal.get(1), cal.get(2), cal.get(5));
		dialog.getDatePicker().setMinDate(System.currentTimeMillis());
		dialog.show();
	}
}
