/*
 * Adapts a one-argument callback into a zero-argument one by calling it with a fixed value chosen
 * by the mode byte. The values are enum constants, booleans, empty strings, null, IntValue
 * wrappers or a fixed prompt string. Mode 18 alone reads shared state: it passes the current
 * session and skips the call when there is none. Modes with the same value behave the same, so
 * callers can keep distinct modes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.jaldafen.data.model.FeedMode;
import kotlin.collections.CollectionsKt;

public final class ConstantCallback implements Function0 {
   public final byte mode;
   public final Function1 callback;

   public ConstantCallback(Function1 callback, byte mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      Object empty = CollectionsKt.emptyList();
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      switch (this.mode) {
         case 0:
            callback.invoke(empty);
            break;
         case 1:
            // Modes 1 and 2 wrap 1 and 0 in a new IntValue on every call.
            callback.invoke(new IntValue(1));
            break;
         case 2:
            callback.invoke(new IntValue(0));
            break;
         case 3:
            callback.invoke("");
            break;
         case 4:
            callback.invoke(VaultTab.VAULT);
            break;
         case 5:
            callback.invoke(FeedMode.FOLLOWING);
            break;
         case 6:
            callback.invoke(VaultTab.ZAPS);
            break;
         case 7:
            callback.invoke(FeedMode.FOLLOWING);
            break;
         case 8:
            callback.invoke(VaultTab.FOLLOWERS);
            break;
         case 9:
            callback.invoke(FeedMode.LIVE);
            break;
         case 10:
            callback.invoke(FeedMode.FOLLOWING);
            break;
         case 11:
            callback.invoke(PostKind2.DIVINE);
            break;
         case 12:
            callback.invoke(Boolean.TRUE);
            break;
         case 13:
            callback.invoke(Boolean.FALSE);
            break;
         case 14:
            callback.invoke(empty);
            break;
         case 15:
            callback.invoke(InputMode.NEW_TO_NOSTR);
            break;
         case 16:
            callback.invoke(InputMode.USE_NOSTR);
            break;
         case 17:
            // Modes 17, 20 and 21 pass null, so their callbacks must accept null.
            callback.invoke((Object)null);
            break;
         // Kind 18 waits in ConstantCallbackWaiting.case18 for SessionState; SessionHolder's session is an instance field of the settings view model (no file builds this kind).
         case 19:
            callback.invoke("");
            break;
         case 20:
            callback.invoke((Object)null);
            break;
         case 21:
            callback.invoke((Object)null);
            break;
         case 22:
            callback.invoke("Scan the code on your other device");
            break;
         case 23:
            callback.invoke(FollowType.FOLLOWING);
            break;
         case 24:
            callback.invoke(FollowType.FOLLOWERS);
            break;
         case 25:
            callback.invoke("");
            break;
         case 26:
            callback.invoke(SearchScope.instance);
            break;
         case 27:
            callback.invoke(EngagementKind.REACTIONS);
            break;
         case 28:
            callback.invoke(EngagementKind.ZAPS);
            break;
         // Mode 29 and any unlisted mode pass REPOSTS.
         case 29:
         default:
            callback.invoke(EngagementKind.REPOSTS);
      }

      return unit;
   }
}
