package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.PinnableContainer;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.net.Uri;
import com.jaldafen.data.local.EmojiPalette$State;
import com.jaldafen.data.local.EmojiPaletteStore;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.relay.AccountBunkerConfig;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.emoji.EmojiCopyManager;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;

/*
 * Parts of ReceiverFunctionReference that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ReceiverFunctionReferenceWaiting {

    // ReceiverFunctionReference kinds 23, 24 and the default (a StateOwner reference; this.receiver is self.receiver); wait for StateOwner.h(String, Continuation)
    static Object case23case24Default(ReceiverFunctionReference self, Object obj, Object obj2) {
        case 23:
          ((StateOwner) this.receiver).getClass();
          // A static call; getClass on the receiver only checks that it is non-null.
          return StateOwner.h((String) obj, (Continuation) obj2);
        case 24:
          ((StateOwner) this.receiver).getClass();
          return StateOwner.h((String) obj, (Continuation) obj2);
        default:
          ((StateOwner) this.receiver).getClass();
          return StateOwner.h((String) obj, (Continuation) obj2);
    }

    // ReceiverFunctionReference kind 13 (the emoji palette's pair reduce under the store's lock); waits for EmojiPaletteReducer (and EmojiPalette$State)
    static Object case13(ReceiverFunctionReference self, Object obj, Object obj2) {
        case 13: {
          ReactionPick reactionPick = (ReactionPick) obj;
          ReactionPick otherPick = (ReactionPick) obj2;
          reactionPick.getClass();
          otherPick.getClass();
          EmojiPaletteStore emojiPaletteStore = (EmojiPaletteStore) this.receiver;
          // Holding the store's monitor makes the read, reduce and write a single step with
          // respect to other code that also locks the store.
          synchronized (emojiPaletteStore) {
            ArrayList paletteDefaults = EmojiPaletteOps.defaultPicks;
            emojiPaletteStore.persist(EmojiPaletteReducer.b((EmojiPalette$State) emojiPaletteStore.stateFlow.getValue(), reactionPick, otherPick));
          }
          return Unit.INSTANCE;
        }
    }

    // ReceiverFunctionReference kind 4 (a media server's enabled toggle); waits for MediaServerSettingsViewModel, MediaServerSettingsState (and NostrService.v/i, FeedHelpers.N as its shape)
    static Object case4(ReceiverFunctionReference self, Object obj, Object obj2) {
        case 4: {
          String serverId = (String) obj;
          Boolean enabled = (Boolean) obj2;
          boolean booleanValue = enabled.booleanValue();
          serverId.getClass();
          MediaServerSettingsViewModel viewModel = (MediaServerSettingsViewModel) this.receiver;
          viewModel.getClass();
          // The candidate servers merge the current HavenConfig with the active account's list; an
          // account with no entry uses CollectionsKt.emptyList().
          HavenConfig havenConfig = (HavenConfig) viewModel.b.d.n.getValue();
          NostrService nostrService = viewModel.c;
          List list = (List) ((Map) nostrService.v.n.getValue()).get(nostrService.i());
          if (list == null) {
            list = CollectionsKt.emptyList();
          }
          ArrayList servers = FeedHelpers.N(havenConfig, list);
          int size = servers.size();
          int index = 0;
          Object match;
          // Linear search for the first server whose a equals serverId; match stays null when none
          // does.
          while (true) {
            if (index >= size) {
              match = null;
              break;
            }
            match = servers.get(index);
            index++;
            if (kotlin.jvm.internal.Intrinsics.areEqual(((MediaServerVault) match).npub, serverId)) {
              break;
            }
          }
          MediaServerVault server = (MediaServerVault) match;
          // A server that is not found counts as disabled.
          boolean current = server != null && server.listed;
          MutableStateFlow stateFlow = viewModel.h;
          MediaServerSettingsState state = (MediaServerSettingsState) stateFlow.getValue();
          state.getClass();
          Map overrides = state.c;
          Map updated;
          // When the requested value equals the server's own flag, no entry is added; the map is
          // instead passed through MapsKt.minus with the id (the entry dropped). Otherwise the new value is recorded, so
          // toggling a server whose d is true to false stores {id=false}.
          if (booleanValue == current) {
            updated = kotlin.collections.MapsKt.minus(overrides, serverId);
          } else {
            overrides.getClass();
            // The existing map is never mutated: an empty one is replaced by an immutable
            // singleton, and a non-empty one is copied into a LinkedHashMap that keeps entry
            // order.
            if (overrides.isEmpty()) {
              updated = Collections.singletonMap(serverId, enabled);
              updated.getClass();
            } else {
              AbstractMap copy = new LinkedHashMap<>(overrides);
              copy.put(serverId, enabled);
              updated = copy;
            }
          }
          // Publishes a new state built by MediaServerSettingsState.c from the old state and the
          // new override map.
          stateFlow.setValue(MediaServerSettingsState.c(state, null, updated, 3));
          break;
        }
    }

    // ReceiverFunctionReference kind 2 (ProfileCache.isOwnAccountTag): waits for that member (called c here), which no file
    // holds. Its only builder stands in DispatchFunction6Waiting, itself out of the build.
    static Object case2(ReceiverFunctionReference self, Object obj, Object obj2) {
      switch (self.dispatchId) {
        case 2: {
          String first = (String) obj;
          String second = (String) obj2;
          first.getClass();
          second.getClass();
          return ((ProfileCache) this.receiver).c(first, second);
        }
      }
      return Unit.INSTANCE;
    }
}
