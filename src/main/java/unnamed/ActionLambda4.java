/*
 * One Action that runs either of two UI handlers, chosen by which constructor built it. The
 * constructor taking a DraftKind sets kind 0, and the one taking a coroutine scope sets kind 1.
 * Both kinds share the fields, so each field holds a different value per kind, as its paired name
 * shows, and invoke casts them back before use. Kind 0 turns the current text states into a draft
 * save or a publish on the view model; kind 1 collapses, expands or fetches a note translation.
 */
package unnamed;

import com.jaldafen.data.model.LongFormDraft;
import com.jaldafen.data.model.PostingAccount;

import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared action body: [kind] 0 saves or publishes a long-form draft, 1 toggles or starts a
 * note translation.
 */
public final class ActionLambda4 implements Function0 {
    /**
     * 0 for the draft handler and 1 for the translation handler; invoke treats any value other
     * than 0 as the translation handler.
     */
    public final byte kind;
    public final Object modeOrScope;
    public final Object viewModelOrCache;
    public final Object onDoneOrNoteId;
    public final MutableState firstOrExpandedState;
    public final MutableState secondOrResultState;
    public final MutableState thirdOrExtraState;
    public final Object firstRecipeOrDefaultLang;
    public final Object secondRecipeOrSystemLang;
    public final Object thirdRecipeOrTranslate;
    public final Object fourthRecipeOrPending;
    public final Object fifthRecipeOrBeingTranslated;
    public final Object sixthRecipeOrText;

    /**
     * Constructor for kind 1. The parameter order differs from the field order: for example, extra
     * is the last parameter but is stored in thirdOrExtraState.
     */
    public ActionLambda4(CoroutineScope scope, MutableState noteExpanded, MutableState after,
            TranslationCache translations, String noteId, String defaultLang, String systemLang,
            Map translate, Set pending, Set beingTranslated, String text, MutableState extra) {
        kind = 1;
        this.modeOrScope = scope;
        this.firstOrExpandedState = noteExpanded;
        this.secondOrResultState = after;
        this.viewModelOrCache = translations;
        this.onDoneOrNoteId = noteId;
        this.firstRecipeOrDefaultLang = defaultLang;
        this.secondRecipeOrSystemLang = systemLang;
        this.thirdRecipeOrTranslate = translate;
        this.fourthRecipeOrPending = pending;
        this.fifthRecipeOrBeingTranslated = beingTranslated;
        this.sixthRecipeOrText = text;
        this.thirdOrExtraState = extra;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Both handlers return Unit, except for an unknown DraftKind ordinal, which leaves null.
        Unit result = Unit.INSTANCE;
        Object sixth = this.sixthRecipeOrText;
        Object fifth = this.fifthRecipeOrBeingTranslated;
        Object fourth = this.fourthRecipeOrPending;
        Object third = this.thirdRecipeOrTranslate;
        Object second = this.secondRecipeOrSystemLang;
        Object first = this.firstRecipeOrDefaultLang;
        Object onDoneOrNoteId = this.onDoneOrNoteId;
        Object viewModelOrCache = this.viewModelOrCache;
        Object modeOrScope = this.modeOrScope;
        switch (kind) {
            case 0: {
                PostKind2 mode = (PostKind2) modeOrScope;
                ListingViewModel viewModel = (ListingViewModel) viewModelOrCache;
                Function0 onDone = (Function0) onDoneOrNoteId;
                State recipe1 = (MutableState) first;
                State recipe2 = (MutableState) second;
                State recipe3 = (MutableState) third;
                State recipe4 = (MutableState) fourth;
                State recipe5 = (MutableState) fifth;
                State recipe6 = (MutableState) sixth;
                int ordinal = mode.ordinal();
                State firstState = this.firstOrExpandedState;
                State secondState = this.secondOrResultState;
                // Ordinal 0 publishes, 1 saves a draft without a recipe, and 2 saves a draft with
                // a recipe built from the six recipe states. Ordinals 3 and 4 do nothing, and any
                // other ordinal goes to noWhenBranchMatched.
                if (ordinal != 0) {
                    State thirdState = this.thirdOrExtraState;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3 && ordinal != 4) {
                                // (the throw outline CoroutineErrors.noWhenBranchMatched stands as the plain throw)
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            // The state values are passed in the order first, third, second;
                            // reordering them changes which text lands in which draft field.
                            viewModel.saveDraft(new LongFormDraft((String) firstState.getValue(),
                                    (String) thirdState.getValue(), (String) secondState.getValue(), null,
                                    new LongFormDraft.Recipe((String) recipe1.getValue(), (String) recipe2.getValue(),
                                    (String) recipe3.getValue(), (String) recipe4.getValue(),
                                    (String) recipe5.getValue(), (String) recipe6.getValue()), null),
                                    onDone);
                        }
                    } else {
                        viewModel.saveDraft(new LongFormDraft((String) firstState.getValue(),
                                (String) thirdState.getValue(), (String) secondState.getValue(), null, null, null),
                                onDone);
                    }
                } else {
                    String value = (String) firstState.getValue();
                    String value1 = (String) secondState.getValue();
                    // The two text values and onDone must be non-null before publishing.
                    value.getClass();
                    value1.getClass();
                    onDone.getClass();
                    String account = viewModel.activeAccount();
                    // With no active account nothing is launched, and onDone is not invoked from
                    // here.
                    if (account != null) {
                        NostrService store = viewModel.nostrService;
                        store.getClass();
                        PostingAccount.Lock lock = SigningHelper.currentLock(store);
                        // Publishing is launched in the view model's scope with the lock object
                        // obtained from the account store, so it runs on after this action
                        // returns.
                        viewModel.publishVideo(value, value1, lock, onDone);
                    }
                }
                return result;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) modeOrScope;
                TranslationCache translations = (TranslationCache) viewModelOrCache;
                String noteId = (String) onDoneOrNoteId;
                String defaultLang = (String) first;
                String systemLang = (String) second;
                Map translate = (Map) third;
                Set pending = (Set) fourth;
                Set beingTranslated = (Set) fifth;
                String text = (String) sixth;
                MutableState noteExpanded = this.firstOrExpandedState;
                // There are three paths. If the note is expanded, it collapses. If it is collapsed
                // and a result is already stored in after, it just expands. If it is collapsed
                // with no result, a translation job starts.
                if ((Boolean) noteExpanded.getValue()) {
                    noteExpanded.setValue(Boolean.FALSE);
                } else {
                    MutableState after = this.secondOrResultState;
                    if ((String) after.getValue() != null) {
                        noteExpanded.setValue(Boolean.TRUE);
                    } else {
                        // The job receives the expanded and result states along with the caches
                        // and sets; this action itself changes no state on this path.
                        Coroutines.launch(scope, null, null, new TranslateNoteBlock(translations, noteId, defaultLang,
                                systemLang, translate, pending, beingTranslated, text, this.thirdOrExtraState, after,
                                noteExpanded, null), 3);
                    }
                }
                return result;
            }
        }
    }

    /**
     * Constructor for kind 0: mode goes into modeOrScope and the six recipe states go into the
     * recipe fields.
     */
    public ActionLambda4(PostKind2 mode, ListingViewModel viewModel, Function0 onDone, MutableState firstState,
            MutableState secondState, MutableState thirdState, MutableState recipe1, MutableState recipe2,
            MutableState recipe3, MutableState recipe4, MutableState recipe5, MutableState recipe6) {
        kind = 0;
        this.modeOrScope = mode;
        this.viewModelOrCache = viewModel;
        this.onDoneOrNoteId = onDone;
        this.firstOrExpandedState = firstState;
        this.secondOrResultState = secondState;
        this.thirdOrExtraState = thirdState;
        this.firstRecipeOrDefaultLang = recipe1;
        this.secondRecipeOrSystemLang = recipe2;
        this.thirdRecipeOrTranslate = recipe3;
        this.fourthRecipeOrPending = recipe4;
        this.fifthRecipeOrBeingTranslated = recipe5;
        this.sixthRecipeOrText = recipe6;
    }
}
