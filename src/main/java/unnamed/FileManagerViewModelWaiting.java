/*
 * FileManagerViewModel's members that no file calls, kept out of the build with their lines unchanged because they
 * launch tasks that no file holds (DeleteTask, DeleteFileTask, PostDeleteTask, FileTask) or take a DeletionCallback.
 * this in the moved lines stands for the view model. This file is in no build list; a member comes back into
 * FileManagerViewModel when its names are written.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class FileManagerViewModelWaiting {
    // FileManagerViewModel.deleteWithDefaults (delete's defaults bridge): waits for DeleteTask, the deletion coroutine,
    // a name no file holds. No file calls it.
    // Bits of mask choose the default flag and the default callback.
    public static void deleteWithDefaults(FileManagerViewModel viewModel, BlossomMediaItem blob, Function0 callback, int mask) {
        // A set bit 2 makes flag false and a set bit 4 swaps the callback for its default, an
        // empty action (NoOpAction 11; the merged DefaultCallback 11 captured nothing).
        // For example, mask 4 gives flag true with the default callback, and mask 2 gives flag
        // false with the given callback.
        boolean flag = (mask & 2) == 0;
        Function0 onDone = (mask & 4) != 0 ? new NoOpAction((byte) 11) : callback;
        viewModel.getClass();
        // A blob whose hash fails isValid gets a toast and returns before any state changes or any
        // task starts.
        if (!JsonCodec.isValidHex(blob.sha256)) {
            viewModel.notifier.show("Can't delete: this file's hash could not be read", ToastTone.ERROR, null);
            return;
        }
        viewModel.deletingState.setValue(null);
        // DeleteTask runs later in the view model scope, so this method returns before the
        // deletion finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTask(viewModel, flag, blob, onDone, null));
    }

    // FileManagerViewModel.delete: waits for DeletionCallback (its callback type) and DeleteFileTask (the deletion
    // coroutine), names no file holds. No file calls it.
    /**
     * Same checks and order as deleteWithDefaults, but with caller-given flags.
     */
    public final void delete(BlossomMediaItem blob, boolean flag, boolean extraFlag, DeletionCallback callback) {
        if (!JsonCodec.isValidHex(blob.sha256)) {
            this.notifier.show("Can't delete: this file's hash could not be read", ToastTone.ERROR, null);
            return;
        }
        this.deletingState.setValue(null);
        // DeleteFileTask takes extraFlag before this and flag after the callback, which is not the
        // parameter order of this method.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFileTask(extraFlag, this, blob, callback, flag, null));
    }

    // FileManagerViewModel.refresh: waits for PostDeleteTask (kind 1, the refresh coroutine), a name no file holds.
    // No file calls it.
    /**
     * Starts a refresh task for the query unless a selection is active.
     */
    public final void refresh(String query) {
        query.getClass();
        // While selectedState holds a value, refresh does nothing.
        if (this.selectedState.getValue() != null) {
            return;
        }
        Set set;
        // When the query matches currentQuery, the set holds the keys whose value is false in the
        // files map. For example, {a: true, b: false} gives {b}. Map values must be Booleans for
        // the cast. A new query gives an empty set. currentQuery is not assigned in this method.
        if (Intrinsics.areEqual(this.currentQuery, query)) {
            Map files = (Map) this.allFilesState.getValue();
            LinkedHashMap pending = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) files.entrySet()) {
                if (!(Boolean) entry.getValue()) {
                    pending.put(entry.getKey(), entry.getValue());
                }
            }
            set = pending.keySet();
        } else {
            set = SetsKt.emptySet();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostDeleteTask(this, query, set, (Continuation) null, (byte) 1));
    }

    // FileManagerViewModel.handleFile: waits for FileTask (kind 2), a name no file holds. No file calls it.
    public final void handleFile(BlossomMediaItem blob) {
        blob.getClass();
        // The null check runs on the caller; FileTask mode 2 handles the blob later in the view
        // model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileTask(this, blob, null, (byte) 2));
    }
}
