/*
 * Forwarders for the Kotlin files that are the Compose compiler's output and pass the Composer
 * themselves: Kotlin compiled with the Compose plugin cannot call a @Composable library function
 * with an explicit Composer, so these Java methods call it by its JVM signature. Each passes the
 * $default mask of the arguments it leaves out (collectAsState's context) and the caller's $changed
 * where it has one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposerEffects {
    private ComposerEffects() {
    }

    /** StateFlow.collectAsState() with the default (empty) coroutine context. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    /** LaunchedEffect(key, block): runs block in the composition's scope, restarting when key changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launched(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect): runs effect, and its result's dispose when key changes or it leaves. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposable(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** rememberComposableLambda(key, tracked = true, block), as the Compose compiler emits it. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
