/*
 * RelayHelpers' members that no file calls, kept out of the build with their lines unchanged because they read
 * names that no file holds. This file is in no build list; a member comes back into RelayHelpers when its names
 * are written.
 */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.media.AudioDescriptor;
import android.net.Uri;
import android.os.Build;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

final class RelayHelpersWaiting {
    // RelayHelpers.isOwnerAccount (whether the active account is the vault owner): waits for
    // OnboardingViewModel.activePubkey, a field no file holds and no use shapes. No file calls it.
   public static final boolean isOwnerAccount(OnboardingViewModel viewModel) {
      String activePubkey = viewModel.activePubkey;
      // Without an active key the account can never count as the owner.
      if (activePubkey == null) {
         return false;
      }
      return Intrinsics.areEqual(HavenBridge.INSTANCE.decodeNpub(((HavenConfig)viewModel.keyRepository.configFlow.getValue()).getOwnerNpub()), activePubkey);
   }
}
