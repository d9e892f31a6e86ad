/*
 * Holds account-selection UI state in a mutable flow that starts as AccountUiState(15, null), and
 * exposes it through state. select records the chosen account id and launches SuspendTask3 in the
 * view model's scope. updateSelection swaps in an updated entry wherever the ids match.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import java.util.ArrayList;

public final class ProfileSelectionViewModel extends ViewModel {
    public final PrivateCopyManager repository;
    public final NostrService session;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;

    public ProfileSelectionViewModel(PrivateCopyManager repository, NostrService session) {
        super();
        // getClass forces a NullPointerException here if either dependency is null.
        repository.getClass();
        session.getClass();
        this.repository = repository;
        this.session = session;
        Object value = new AccountUiState(15, null);
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(value);
        this.stateFlow = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
    }

    public final void select(AccountEntry account, Function1 err) {
        MutableStateFlow flow = this.stateFlow;
        // While d is non-null, further select calls return at once, so no second task is launched.
        if (((AccountUiState) flow.getValue()).selectedId != null) return;
        AccountUiState value = (AccountUiState) flow.getValue();
        // Only the chosen account's id is copied into the state; the entry list is untouched.
        value = AccountUiState.copy$default(value, null, null, account.profile.pubkeyHex, 3);
        flow.setValue(value);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendTask3(err, this, null, (byte) 24));
    }

    public final void updateSelection(AccountEntry account) {
        MutableStateFlow flow = this.stateFlow;
        AccountUiState value = (AccountUiState) flow.getValue();
        Iterable entries = ((AccountUiState) flow.getValue()).entries;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (AccountEntry item : (Iterable<AccountEntry>) entries) {
            // Every entry whose id matches is replaced, duplicates included, and all other entries
            // keep their position.
            if (Intrinsics.areEqual(item.profile.pubkeyHex, account.profile.pubkeyHex)) {
                item = account;
            }
            list.add(item);
        }
        value = AccountUiState.copy$default(value, list, null, null, 13);
        flow.setValue(value);
    }
}
