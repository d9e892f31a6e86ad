/*
 * The poll close-time picker's item action (ServerPickerLambda case 0): a pick becomes the
 * selected option and closes the picker's dialog; CUSTOM then opens the platform date picker over
 * the custom closing time (PollComposerKt.showDatePicker, as the poll composer does). Other
 * callers build this merged class with other captures; only this one is written.
 * The note detail's publish button (NoteDetailContent, kind 3) sends the signed event to the ticked
 * relays, in the relay list's order, through its EmojiSetRepository (written from that call).
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.jaldafen.data.model.FeedLayoutMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BranchedAction implements Function0 {
    public final PollCloseOption option;
    public final MutableState customDate;
    public final MutableState selectedDuration;
    public final Context context;
    public final MutableState showDialog;

    // The feed settings menu's layout action (FeedSettingsScreen); null for the poll picker's.
    public final Function0 onFeedModeChanged;
    public final FeedController2 controller;
    public final State layoutMode;
    public final MutableState layoutModeState;
    public final FeedFilter feedFilter;

    public final EmojiSetRepository repository;
    public final State relays;
    public final MutableState selectedRelays;
    public final MutableState publishResults;
    public final MutableState publishStatus;

    // The trust map's search button (TrustMapScreen); left null by the other constructors.
    public MutableState searchOpen;
    public FocusManager focusManager;
    public SoftwareKeyboardController keyboard;
    public MutableState query;
    public MutableState selected;

    // The private key reveal (ActionInvoker case 0), after the device authentication; left null by
    // the other constructors.
    public String npub;
    public AccountLoginController login;
    public MutableState secret;
    public MutableState message;
    public MutableState spinner;

    public BranchedAction(PollCloseOption option, MutableState customDate, MutableState selectedDuration, Context context, MutableState showDialog) {
        this.option = option;
        this.customDate = customDate;
        this.selectedDuration = selectedDuration;
        this.context = context;
        this.showDialog = showDialog;
        this.onFeedModeChanged = null;
        this.controller = null;
        this.layoutMode = null;
        this.layoutModeState = null;
        this.feedFilter = null;
        this.repository = null;
        this.relays = null;
        this.selectedRelays = null;
        this.publishResults = null;
        this.publishStatus = null;
    }

    /** The feed settings menu's layout action: switches between the expanded and threaded layouts. */
    public BranchedAction(Function0 onFeedModeChanged, FeedController2 controller, State layoutMode, MutableState layoutModeState, FeedFilter feedFilter) {
        this.option = null;
        this.customDate = null;
        this.selectedDuration = null;
        this.context = null;
        this.showDialog = null;
        this.onFeedModeChanged = onFeedModeChanged;
        this.controller = controller;
        this.layoutMode = layoutMode;
        this.layoutModeState = layoutModeState;
        this.feedFilter = feedFilter;
        this.repository = null;
        this.relays = null;
        this.selectedRelays = null;
        this.publishResults = null;
        this.publishStatus = null;
    }

    /** The note detail's publish button (kind 3): the signed event to the ticked relays. */
    public BranchedAction(EmojiSetRepository repository, State relays, MutableState selectedRelays, MutableState publishResults, MutableState publishStatus, byte kind) {
        this.option = null;
        this.customDate = null;
        this.selectedDuration = null;
        this.context = null;
        this.showDialog = null;
        this.onFeedModeChanged = null;
        this.controller = null;
        this.layoutMode = null;
        this.layoutModeState = null;
        this.feedFilter = null;
        this.repository = repository;
        this.relays = relays;
        this.selectedRelays = selectedRelays;
        this.publishResults = publishResults;
        this.publishStatus = publishStatus;
    }

    /**
     * The trust map's search button (written from TrustMapScreen's call, a reading): an open search
     * is cleared (WebOfTrustScreen.clearSearch) and closed; a closed one opens, the selected person
     * let go.
     */
    public BranchedAction(MutableState searchOpen, FocusManager focusManager, SoftwareKeyboardController keyboard, MutableState query, MutableState selected) {
        this((PollCloseOption) null, null, null, null, null);
        this.searchOpen = searchOpen;
        this.focusManager = focusManager;
        this.keyboard = keyboard;
        this.query = query;
        this.selected = selected;
    }

    /**
     * The private key reveal (ActionInvoker case 0): once the device authentication succeeded, the
     * account's key (nsec) is shown, or a message says why it can't be.
     */
    public BranchedAction(String npub, AccountLoginController login, MutableState secret, MutableState message, MutableState spinner, byte kind) {
        this((PollCloseOption) null, null, null, null, null);
        this.npub = npub;
        this.login = login;
        this.secret = secret;
        this.message = message;
        this.spinner = spinner;
    }

    @Override
    public final Object invoke() {
        if (this.login != null) {
            this.spinner.setValue(Boolean.FALSE);
            String nsec;
            try {
                nsec = this.login.exportNsec(this.npub);
            } catch (Exception e) {
                nsec = null;
            }
            if (nsec == null) {
                this.message.setValue("The private key isn't stored on this device.");
            } else {
                this.secret.setValue(nsec);
            }
            return Unit.INSTANCE;
        }
        if (this.searchOpen != null) {
            if ((Boolean) this.searchOpen.getValue()) {
                WebOfTrustScreen.clearSearch(this.focusManager, this.keyboard, this.query);
                this.searchOpen.setValue(Boolean.FALSE);
            } else {
                this.selected.setValue(null);
                this.searchOpen.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
        if (this.repository != null) {
            java.util.List chosen = new java.util.ArrayList();
            for (Object relay : (java.util.List) this.relays.getValue()) {
                if (((java.util.Set) this.selectedRelays.getValue()).contains(relay)) {
                    chosen.add(relay);
                }
            }
            this.repository.publish(chosen, this.publishResults, this.publishStatus);
            return Unit.INSTANCE;
        }
        if (this.layoutMode != null) {
            // The other layout of the one shown, stored in the menu's layout state; then the
            // screen's callback runs.
            FeedLayoutMode next = this.layoutMode.getValue() == FeedLayoutMode.THREADED
                    ? FeedLayoutMode.EXPANDED : FeedLayoutMode.THREADED;
            this.layoutModeState.setValue(next);
            this.onFeedModeChanged.invoke();
            return Unit.INSTANCE;
        }
        this.selectedDuration.setValue(this.option);
        this.showDialog.setValue(Boolean.FALSE);
        if (this.option == PollCloseOption.CUSTOM) {
            PollComposerKt.showDatePicker(this.context, this.customDate);
        }
        return Unit.INSTANCE;
    }
}
