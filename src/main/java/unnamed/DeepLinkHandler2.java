/*
 * Turns one argument into a navigation on the held NavController, with the mode byte choosing the
 * route. Most modes take a string id and push it under a prefix such as "profile/", "note/" or
 * "dm_thread/". Other modes build a compose route through ComposeNote.buildWithDefaults,
 * percent-encode a hashtag, push a Route2 path or switch vault tabs before going to the dashboard.
 * Many modes repeat the same route, so separate call sites can keep their own mode and still share
 * behaviour. In the branches that check explicitly, a null argument throws NullPointerException
 * before any navigation.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeepLinkHandler2 implements Function1 {
   public final byte mode;
   public final NavController navigator;

   public DeepLinkHandler2(NavController navigator, byte mode) {
      this.mode = mode;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object block) {
      NavController router = this.navigator;
      switch (this.mode) {
         case 0:
            // The argument is cast to String, so a value of any other type fails here with
            // ClassCastException.
            ArrayListUtils.pushPrefixed((String)block, "profile/", (String)block, router);
            return Unit.INSTANCE;
         case 1:
            ArrayListUtils.pushPrefixed((String)block, "article/", (String)block, router);
            return Unit.INSTANCE;
         case 2:
            ArrayListUtils.pushPrefixed((String)block, "profile/", (String)block, router);
            return Unit.INSTANCE;
         case 3:
            String noteId = (String)block;
            if (noteId == null) {
               throw new NullPointerException();
            } else {
               // The value goes into a different slot of buildWithDefaults by mode. Modes 3, 6 and
               // 10 pass 14 with it in the second slot, modes 4, 11 and 12 pass 13 with it in the
               // third, and modes 9 and 24 pass 7 with it in the fifth.
               router.navigate(ComposeNote.buildWithDefaults(14, noteId, (String)null, (String)null, (String)null));
               return Unit.INSTANCE;
            }
         case 4:
            String authorPubkey2 = (String)block;
            if (authorPubkey2 == null) {
               throw new NullPointerException();
            } else {
               router.navigate(ComposeNote.buildWithDefaults(13, (String)null, authorPubkey2, (String)null, (String)null));
               return Unit.INSTANCE;
            }
         case 5:
            ArrayListUtils.pushPrefixed((String)block, "new_message?pubkey=", (String)block, router);
            return Unit.INSTANCE;
         case 6:
            String noteId2 = (String)block;
            if (noteId2 == null) {
               throw new NullPointerException();
            } else {
               router.navigate(ComposeNote.buildWithDefaults(14, noteId2, (String)null, (String)null, (String)null));
               return Unit.INSTANCE;
            }
         case 7:
            ArrayListUtils.pushPrefixed((String)block, "profile/", (String)block, router);
            return Unit.INSTANCE;
         case 8:
            PostKind2 kind = (PostKind2)block;
            if (kind == null) {
               throw new NullPointerException();
            } else {
               // The route is "compose_mode/" followed by the kind's key field.
               router.navigate("compose_mode/".concat(kind.key));
               return Unit.INSTANCE;
            }
         case 9:
            String relay = (String)block;
            if (relay == null) {
               throw new NullPointerException();
            } else {
               router.navigate(ComposeNote.buildWithDefaults(7, (String)null, (String)null, (String)null, relay));
               return Unit.INSTANCE;
            }
         case 10:
            String authorPubkey3 = (String)block;
            if (authorPubkey3 == null) {
               throw new NullPointerException();
            } else {
               router.navigate(ComposeNote.buildWithDefaults(14, authorPubkey3, (String)null, (String)null, (String)null));
               return Unit.INSTANCE;
            }
         case 11:
            String authorPubkey4 = (String)block;
            if (authorPubkey4 == null) {
               throw new NullPointerException();
            } else {
               router.navigate(ComposeNote.buildWithDefaults(13, (String)null, authorPubkey4, (String)null, (String)null));
               return Unit.INSTANCE;
            }
         case 12:
            String authorPubkey5 = (String)block;
            if (authorPubkey5 == null) {
               throw new NullPointerException();
            } else {
               router.navigate(ComposeNote.buildWithDefaults(13, (String)null, authorPubkey5, (String)null, (String)null));
               return Unit.INSTANCE;
            }
         case 13:
            ArrayListUtils.pushPrefixed((String)block, "profile/", (String)block, router);
            return Unit.INSTANCE;
         case 14:
            ArrayListUtils.pushPrefixed((String)block, "note/", (String)block, router);
            return Unit.INSTANCE;
         case 15:
            ArrayListUtils.pushPrefixed((String)block, "naddr/", (String)block, router);
            return Unit.INSTANCE;
         case 16:
            String hashtag = (String)block;
            if (hashtag == null) {
               throw new NullPointerException();
            } else {
               // Uri.encode percent-escapes reserved characters, so a hashtag stays a single path
               // segment. For example, "a/b" becomes "a%2Fb".
               router.navigate("hashtag/" + Uri.encode(hashtag));
               return Unit.INSTANCE;
            }
         case 17:
            VaultTab vaultTab = (VaultTab)block;
            if (vaultTab == null) {
               throw new NullPointerException();
            } else {
               // Choosing VAULT marks the vault as requested, clears any pending request and hides
               // the prompt. Any other tab turns the vault off.
               if (vaultTab == VaultTab.VAULT) {
                  VaultSession.vaultRequested = true;
                  VaultSession.pendingRequest.setValue(null);
                  MutableStateFlow promptVisible = VaultSession.promptVisible;
                  promptVisible.getClass();
                  promptVisible.setValue(Boolean.FALSE);
               } else {
                  VaultSession.setVaultEnabled(false);
               }

               // Ordinal 0 posts nothing, and ordinals 1 and 2 post a RelayFocusRequest for "zap"
               // or "followers". Any other ordinal throws NoWhenBranchMatchedException without
               // navigating.
               switch (vaultTab.ordinal()) {
                  case 0:
                     break;
                  case 1:
                     SharedStateHolder.setState(new RelayFocusRequest("zap", ""));
                     break;
                  case 2:
                     SharedStateHolder.setState(new RelayFocusRequest("followers", ""));
                     break;
                  default:
                     throw new kotlin.NoWhenBranchMatchedException();
               }

               // Navigation happens only after the focus request is posted: back to the feed,
               // keeping its state, then to a single dashboard with its own state restored.
               router.navigate("dashboard", options -> {
                  options.popUpTo("feed", popUpTo -> {
                     popUpTo.setSaveState(true);
                     return Unit.INSTANCE;
                  });
                  options.setLaunchSingleTop(true);
                  options.setRestoreState(true);
                  return Unit.INSTANCE;
               });
               return Unit.INSTANCE;
            }
         case 18:
            ArrayListUtils.pushPrefixed((String)block, "profile/", (String)block, router);
            return Unit.INSTANCE;
         case 19:
            ArrayListUtils.pushPrefixed((String)block, "dm_thread/", (String)block, router);
            return Unit.INSTANCE;
         case 20:
            ArrayListUtils.pushPrefixed((String)block, "profile/", (String)block, router);
            return Unit.INSTANCE;
         case 21:
            ArrayListUtils.pushPrefixed((String)block, "profile/", (String)block, router);
            return Unit.INSTANCE;
         case 22:
            ArrayListUtils.pushPrefixed((String)block, "new_message?pubkey=", (String)block, router);
            return Unit.INSTANCE;
         case 23:
            ArrayListUtils.pushPrefixed((String)block, "note/", (String)block, router);
            return Unit.INSTANCE;
         case 24:
            String relay2 = (String)block;
            if (relay2 == null) {
               throw new NullPointerException();
            } else {
               router.navigate(ComposeNote.buildWithDefaults(7, (String)null, (String)null, (String)null, relay2));
               return Unit.INSTANCE;
            }
         case 25:
            Route2 route2 = (Route2)block;
            if (route2 == null) {
               throw new NullPointerException();
            } else {
               router.navigate(route2.path);
               return Unit.INSTANCE;
            }
         case 26:
            ArrayListUtils.pushPrefixed((String)block, "profile/", (String)block, router);
            return Unit.INSTANCE;
         case 27:
            // The argument must be an Integer, and its value is appended to the route. For
            // example, 3 gives "media_viewer/3".
            router.navigate("media_viewer/" + ((Integer)block).intValue());
            return Unit.INSTANCE;
         // Any mode above 27 lands here and pushes the value under "note/".
         default:
            ArrayListUtils.pushPrefixed((String)block, "note/", (String)block, router);
            return Unit.INSTANCE;
      }
   }
}
