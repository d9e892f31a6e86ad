/*
 * Runs one of two search resets chosen by caseIndex: indices 0 and 1 set the view model's filter
 * back to SearchFilter ALL, and any other index clears the results flow and posts a NoteTransform
 * to the container.
 */
package unnamed;

import kotlin.collections.CollectionsKt;


import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.jaldafen.data.model.SearchFilter;

public final class SearchResetAction implements Function0 {
    public final byte caseIndex;
    public final SearchViewModel viewModel;

    public SearchResetAction(SearchViewModel searchViewModel, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke() {
        byte index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        SearchViewModel searchViewModel = this.viewModel;
        switch (index) {
            case 0:
                searchViewModel.setSearchFilter(SearchFilter.Companion.getALL());
                return unit;
            case 1:
                searchViewModel.setSearchFilter(SearchFilter.Companion.getALL());
                return unit;
            default:
                MutableStateFlow resultsFlow = searchViewModel._profileResults;
                // r is called with null and CollectionsKt.emptyList() before the NoteTransform with index 8 is posted.
                resultsFlow.setValue(CollectionsKt.emptyList());
                searchViewModel.container.applyUpdate((kotlin.jvm.functions.Function1) new NoteTransform((byte) 8));
                return unit;
        }
    }
}
