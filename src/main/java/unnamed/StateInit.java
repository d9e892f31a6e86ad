/*
 * The initial value of a saved recipe topic (FeedContentKt's recipe feed, kind 21): a state holding
 * no topic, which RecipeTopics.filter reads as "every note". FeedContentKt remembers it through
 * rememberSaveable keyed on the feed mode, so a mode change starts again from no topic.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class StateInit implements Function0 {
    public final byte kind;

    public StateInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
