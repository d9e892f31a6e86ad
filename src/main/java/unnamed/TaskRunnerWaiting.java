/*
 * Parts of TaskRunner kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

final class TaskRunnerWaiting {


    // TaskRunner, the default body (kind 7: the article trust filter state), kept out unchanged: no file builds kind 7 (its fixed constructor has no caller). It waits for StateUpdateLambda (its kind 27).
    static Object caseDefault(TaskRunner self, Object... args) {
        switch (self.kind) {
            default: {
                String articleId = (String) this.second;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                NoteFilterController noteFilterController = (NoteFilterController) this.third;
                MutableState dwellMs = (MutableState) this.fourth;
                // The dwell state is wrapped in a StateUpdateLambda before being handed to the new
                // TrustFilterState.
                return new TrustFilterState(articleId, coroutineScope3, noteFilterController, new StateUpdateLambda(dwellMs, (byte) 27));
            }
        }
    }
}
