/*
 * Holds three callbacks bound to one hashtag suggestion view model, chosen by `classId`.
 */
package unnamed;

import com.jaldafen.service.InterestListService;
import java.util.List;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelCallbacks implements Function1 {
    public final byte classId;
    public final HashtagSuggestViewModel viewModel;

    public ViewModelCallbacks(HashtagSuggestViewModel hashtagSuggestViewModel, byte b) {
        this.classId = b;
        this.viewModel = hashtagSuggestViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "it");
                MutableStateFlow mutableStateFlow = this.viewModel.loadingState2;
                Boolean bool = Boolean.TRUE;
                mutableStateFlow.getClass();
                // The loading flag is set to true before the background task is launched, so it is
                // already true when that task can start.
                mutableStateFlow.setValue(bool);
                InterestListService interestListService = this.viewModel.service;
                // The task runs on the service's own scope.
                BuildersKt.launch(interestListService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BackgroundTaskLambda(interestListService, null, (byte) 16));
                // The returned `SuspendResult` is tied to the same view model.
                return new SuspendResult(this.viewModel, (byte) 10);
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The single string is wrapped into a one-element list because `fetchQuotes` takes
                // a list.
                List singletonList = CollectionsKt.listOf(str);
                FeedRepository feedRepository = this.viewModel.feedRepository;
                EventStoreCompanion companion = FeedRepository.Companion;
                feedRepository.fetchQuotes(singletonList, false);
                return Unit.INSTANCE;
            default:
                // Any `classId` other than 0 or 1 lands here and treats the argument as an
                // external id. The result of `findNote` is returned as is.
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "externalId");
                return this.viewModel.feedRepository.findNote(str2);
        }
    }
}
