package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.util.Log;
import com.jaldafen.relay.HavenBridge;

/*
 * Parts of Nip44CryptoLambda that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class Nip44CryptoLambdaWaiting {

    // Nip44CryptoLambda kinds 1 to 5 (the restarts of five pubkey-pair row composables; invoke's locals peerPubkey, ownPubkey, unit); wait for Collector.Content, NotificationRowKt.NotificationRow, FeedUiKt.FeedRow, ScaffoldKt.ScaffoldRow, NostrUiKt.NostrRow
    static Object case1to5(Nip44CryptoLambda self, String peerPubkey, String ownPubkey, Object composer, Object intVal) {
            case 1:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    // The caller's flags are only unboxed, which throws on null; fresh flags from
                    // updateChangedFlags are passed down instead.
                    Collector.Content(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }

            case 2:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    NotificationRowKt.NotificationRow(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }

            case 3:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    FeedUiKt.FeedRow(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }

            case 4:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    ScaffoldKt.ScaffoldRow(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }

            case 5:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    NostrUiKt.NostrRow(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }
    }
}
