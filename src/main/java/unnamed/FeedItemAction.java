/*
 * Runs one feed action picked by kind for a url, always resetting the loading state and returning
 * j8a.a. Kinds 0 to 2 give d70.L a new job for ry8.B(viewModel), and kinds 1 and 2 do so only
 * while errorState holds null. Kind 3 toggles the url in the settings repository, and any other
 * kind passes the url to the handler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FeedItemAction implements Function0 {

    public final byte kind;
    public final FeedViewModel viewModel;
    public final String url;
    public final MutableState loading;

    public FeedItemAction(FeedViewModel viewModel, String url, MutableState loading, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.url = url;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        String str = this.url;
        Unit unit = Unit.INSTANCE;
        FeedViewModel feedViewModel = this.viewModel;
        MutableState loadingState = this.loading;

        switch (b) {
            case 0:
                loadingState.setValue(Boolean.FALSE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(feedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new FollowerSyncTask(feedViewModel, str, (byte) 4).invoke(continuation));
                return unit;
            case 3: {
                // toggle the entry in the repository
                SettingsRepository settingsRepository = feedViewModel.getSettingsRepository();
                if (settingsRepository.contains(str)) {
                    settingsRepository.remove(str);
                } else {
                    settingsRepository.add(str);
                }
                loadingState.setValue(Boolean.FALSE);
                return unit;
            }
            // Kinds 1 and 2 (a background job and a download, only while errorState holds null) and
            // the default (the url to the handler) wait in FeedItemActionWaiting.java for
            // FeedViewModel.errorState and handler, BackgroundJob 16, DownloadCoroutine 20 and
            // InputParser.
            default:
                throw new IllegalStateException("FeedItemAction kind " + b + " waits in FeedItemActionWaiting.java");
        }
    }
}
