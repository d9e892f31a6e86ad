/*
 * RelayActionSuspendLambda's kind 7, kept out of the build with its lines unchanged until the name it waits for is
 * written: RelayForegroundService's companion flag `started` (the service instance has its own `started`, the
 * engine's, so the companion member is another one that no file holds). The lambda treats kind 7 as unknown. This
 * file is in no build list; this in the moved lines stands for the lambda.
 */
package unnamed;

import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.relay.RelayLauncher;

import java.util.Set;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;

final class RelayActionSuspendLambdaWaiting {
    static Object invokeSuspendKind7(RelayActionSuspendLambda self, Object obj) {
        switch (7) {
            case 7:
                ResultKt.throwOnFailure(obj);
                RelayLauncher relayLauncher = RelayForegroundService.Companion;
                State state = self.state;
                Set set = MainScreenKt.topLevelRoutes;
                // Kind 7 needs a HavenConfig in the state. Its zapsOnlyMode flag is read before
                // the lock is taken, so a change to the state after this read does not affect this
                // run.
                boolean zapsOnlyMode = ((HavenConfig) state.getValue()).getZapsOnlyMode();
                // Holding the launcher's lock makes the started write and the LIKES viewed call a
                // single step for other code that locks the same object. If zapsOnlyMode is false,
                // started becomes false and vaultNews is not called.
                synchronized (relayLauncher) {
                    RelayForegroundService.started = zapsOnlyMode;
                    if (zapsOnlyMode) {
                        VaultMode mode = VaultMode.LIKES;
                        mode.getClass();
                        RelayForegroundService.vaultNews.viewed(mode);
                    }
                }
                return Unit.INSTANCE;
        }
        return null;
    }
}
