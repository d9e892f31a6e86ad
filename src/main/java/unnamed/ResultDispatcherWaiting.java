package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.jaldafen.data.model.ContactList;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustMap$searchPeople$Ranked;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustMapWider;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.data.model.VaultPageAccounts;
import com.jaldafen.data.model.VaultSearchLogic;
import com.jaldafen.data.model.VaultZapsReceived;
import com.jaldafen.relay.VaultStoreRead;
import com.jaldafen.service.NostrEvent;
import java.io.File;
import java.util.List;
import java.util.Locale;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/*
 * Parts of ResultDispatcher that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ResultDispatcherWaiting {

    // ResultDispatcher kinds 0 to 3 (TrustMap's ranked-result and chain accessors); wait for TrustMap$searchPeople$Ranked, TrustMap.follower/key/pubkey/followers
    static Object case0to3(ResultDispatcher self, Object o) {
      case 0:
        return TrustMap.follower((TrustMap$searchPeople$Ranked) o);
      case 1:
        return TrustMap.key((TrustMap$searchPeople$Ranked) o);
      case 2:
        return TrustMap.pubkey((TrustMap.Chain) o);
      case 3:
        return TrustMap.followers((TrustMap.Chain) o);
    }
}
