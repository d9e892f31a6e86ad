/*
 * Holds the UI state for adding a contact. Each ja9 holds one value and is exposed read-only
 * through a StateFlowHolder made by AppUtils.v. resolveInput turns the text in inputState into a
 * lowercase 64-character hex pubkey. On success it clears the pending link, stores the key, resets
 * following and selection, switches mode to FOUND, queues the profile on NostrService and starts a
 * ProfileFetchJob. A pending link found at construction is resolved at once.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.jaldafen.relay.HavenBridge;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class AddContactViewModel extends ViewModel {

    public final MutableStateFlow modeState;
    public final StateFlow modeFlow;

    public final MutableStateFlow inputState;
    public final StateFlow inputFlow;

    public final MutableStateFlow errorState;
    public final StateFlow errorFlow;

    /** Pubkey of the profile right now being considered; null until resolved. */
    public final MutableStateFlow resultState;
    public final StateFlow resultFlow;

    public final MutableStateFlow followingState;
    public final StateFlow followingFlow;

    /** Pubkeys toggled through toggleSelected. */
    public final MutableStateFlow selectionState;
    public final StateFlow selectionFlow;

    public final StateFlow relayFlow;
    public final TrustGraphResolver navigator;
    public final NostrService repository;
    /**
     * Most recent profile fetch. resolveInput calls d(null) on the earlier job before replacing
     * it.
     */
    public Job pendingJob;

    public AddContactViewModel(NostrService repository, TrustGraphResolver navigator) {
        // getClass() here only makes a null argument throw NullPointerException before any field
        // is set.
        super();
        repository.getClass();
        navigator.getClass();
        this.repository = repository;
        this.navigator = navigator;
        this.modeState = StateFlowKt.MutableStateFlow(SearchEvent.ENTER);
        this.modeFlow = FlowKt.asStateFlow(modeState);
        EmptyTagList emptyTags = EmptyTagList.a;
        String pending = EmptyTagList.pendingLink;
        // Starts from the pending link when one is set, otherwise from an empty string.
        this.inputState = StateFlowKt.MutableStateFlow(pending != null ? pending : "");
        this.inputFlow = FlowKt.asStateFlow(inputState);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.errorFlow = FlowKt.asStateFlow(errorState);
        this.resultState = StateFlowKt.MutableStateFlow(null);
        this.resultFlow = FlowKt.asStateFlow(resultState);
        this.followingState = StateFlowKt.MutableStateFlow(null);
        this.followingFlow = FlowKt.asStateFlow(followingState);
        this.selectionState = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.selectionFlow = FlowKt.asStateFlow(selectionState);
        this.relayFlow = repository.profiles;
        // Resolves at construction only when the input is not blank by StringUtils3.L0. selfPubkey
        // is null here, so the self check can never match on this call.
        if (!StringsKt.isBlank((CharSequence) inputState.getValue())) {
            resolveInput(null);
        }
    }

    public final void toggleSelected(String str) {
        str.getClass();
        Set current = (Set) selectionState.getValue();
        // Removes str if the set already holds it and adds it otherwise, then writes the result
        // back through r.
        Set updated = current.contains(str) ? SetsKt.minus(current, str) : SetsKt.plus(current, str);
        selectionState.getClass();
        selectionState.setValue(updated);
    }

    /**
     * Parses the input into a lowercase hex pubkey and starts looking it up.
     * Shows an error when the input can't be parsed or is the own pubkey.
     */
    public final void resolveInput(String selfPubkey) {
        String input = (String) this.inputState.getValue();
        input.getClass();
        String candidate = ProfileLinks.parseProfileIdentifier(input);
        if (candidate == null) {
            // Fall back to the raw text without a "nostr:" prefix or query.
            String stripped = StringsKt.removePrefix(StringsKt.trim((CharSequence) input).toString(), "nostr:");
            candidate = StringsKt.substringBefore(stripped, '?', stripped);
        }
        String key = StringsKt.trim((CharSequence) candidate).toString();
        String pubkey = null;
        // The prefix checks ignore case, and the key is lowercased before it is decoded.
        if (StringsKt.startsWith(key, "npub1", true)) {
            String lowered = key.toLowerCase(Locale.ROOT);
            lowered.getClass();
            key = HavenBridge.INSTANCE.decodeNpub(lowered);
        } else if (StringsKt.startsWith(key, "nprofile1", true)) {
            String lowered = key.toLowerCase(Locale.ROOT);
            lowered.getClass();
            key = HavenBridge.INSTANCE.decodeNprofilePubkey(lowered);
        } else {
            boolean allHex = false;
            // Accepts exactly 64 characters of 0–9, a–f or A–F, since ':' and 'g'/'G' are the
            // exclusive upper bounds. For example, 64 characters with one 'z' leave the loop with
            // allHex still false, so key becomes null.
            if (key.length() == 64) {
                int i = 0;
                while (true) {
                    if (i < key.length()) {
                        char charAt = key.charAt(i);
                        if (!('0' <= charAt && charAt < ':')) {
                            if (!('a' <= charAt && charAt < 'g')) {
                                if (!('A' <= charAt && charAt < 'G')) {
                                    break;
                                }
                            }
                        }
                        i++;
                    } else {
                        allHex = true;
                        break;
                    }
                }
            }
            if (!allHex) {
                key = null;
            }
        }
        // A decoder may return null, which falls through to the error below. A non-null key is
        // lowercased, so uppercase hex input is stored in lowercase.
        if (key != null) {
            pubkey = key.toLowerCase(Locale.ROOT);
            pubkey.getClass();
        }
        String resolved = pubkey;
        if (resolved == null) {
            MutableStateFlow error = this.errorState;
            error.getClass();
            error.setValue("That isn't a Nostr Vault link or an npub.");
            return;
        }
        // The comparison is made after lowercasing, so only a lowercase selfPubkey can match.
        if (resolved.equals(selfPubkey)) {
            MutableStateFlow error = this.errorState;
            error.getClass();
            error.setValue("That's you. Who told you about Nostr Vault?");
            return;
        }
        EmptyTagList emptyTags = EmptyTagList.a;
        // The pending link is cleared only on success, so after a parse error it stays set.
        EmptyTagList.pendingLink = null;
        MutableStateFlow result = this.resultState;
        result.getClass();
        result.setValue(resolved);
        // Drops the following value of any earlier profile before the new fetch fills it.
        this.followingState.setValue(null);
        MutableStateFlow selection = this.selectionState;
        Set emptySets = SetsKt.emptySet();
        selection.getClass();
        selection.setValue(emptySets);
        MutableStateFlow mode = this.modeState;
        SearchEvent searchEvent = SearchEvent.FOUND;
        mode.getClass();
        mode.setValue(searchEvent);
        NostrService nostrService = this.repository;
        List keys = CollectionsKt.listOf(resolved);
        NoteAuthorStoreCompanion companion = NostrService.Companion;
        // Asks the service to load this single profile; the second argument is false.
        nostrService.queueProfiles(keys, false);
        Job previous = this.pendingJob;
        if (previous != null) {
            previous.cancel(null);
        }
        // The new job runs in the view model's scope with ProfileFetchJob doing the work, and it
        // is kept so the next call can reach it.
        this.pendingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileFetchJob(this, resolved, selfPubkey, null));
    }
}
