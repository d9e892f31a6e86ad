/*
 * Forwarders for the Kotlin files that are the Compose compiler's output and pass the Composer
 * themselves: Kotlin compiled with the Compose plugin cannot call a @Composable library function
 * with an explicit Composer, so these Java methods call it by its JVM signature. Each passes the
 * $default mask of the arguments it leaves out (collectAsState's context) and the caller's $changed
 * where it has one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.flow.StateFlow;

public final class ComposerEffects {
    private ComposerEffects() {
    }

    /** StateFlow.collectAsState() with the default (empty) coroutine context. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    /** rememberComposableLambda(key, tracked = true, block), as the Compose compiler emits it. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
