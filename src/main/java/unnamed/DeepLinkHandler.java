/*
 * Turns one argument into a navigation call on the NavHostController (the code's AppRouter), with the byte kind fixed at
 * construction choosing the route. Most kinds take a String and build a profile, note, article,
 * hashtag, DM thread or mesh device route from it, or wrap it in a ComposeNote route. Kind 27 maps
 * a TabId to a top-level tab, and kind 28 pushes a Route's path. Many kinds repeat the same
 * branch, and every branch returns Unit except the failing tab case. Kind 17 opens a note over
 * the start route alone.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeepLinkHandler implements Function1 {
    /**
     * Values 0 to 28 select a branch in invoke; any other value, including a negative byte, falls
     * through to the mesh device default.
     */
    public final byte kind;
    public final NavHostController navigator;

    public DeepLinkHandler(NavHostController appRouter, byte b) {
        this.kind = b;
        this.navigator = appRouter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument first, so a value of the wrong type throws
        // ClassCastException before any navigation.
        String pubkey;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        NavHostController appRouter = this.navigator;
        switch (this.kind) {
            case 0:
                pubkey = (String) obj;
                // Profile routes come from kinds 0, 5, 13, 16, 20 and 21; the string is passed
                // both as the prefixed value and as a separate argument.
                ArrayListUtils.pushPrefixed(pubkey, "profile/", pubkey, appRouter);
                return unit;
            case 1:
                pubkey = (String) obj;
                // Kinds 1, 8, 14 and 22 pass the string as the second argument with 14; kinds 9,
                // 15 and 23 pass it as the third with 13; kind 19 passes it as the fifth with 7.
                appRouter.navigate(ComposeNote.buildWithDefaults(14, pubkey, null, null, null));
                return unit;
            case 2:
                pubkey = (String) obj;
                // Note routes come from kinds 2, 6, 11 and 24, and article routes from kinds 3, 7,
                // 12 and 25.
                ArrayListUtils.pushPrefixed(pubkey, "note/", pubkey, appRouter);
                return unit;
            case 3:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "article/", pubkey, appRouter);
                return unit;
            case 4:
                pubkey = (String) obj;
                // The raw string goes straight to the router with the nav options ConfigureLambda 9
                // (the code's Comparator2 9: pop up to "feed" saving its state, single top, restore
                // state); kind 10 uses ConfigureLambda 8 (single top) and a prefixed route.
                appRouter.navigate(pubkey, new ConfigureLambda((byte) 9));
                return unit;
            case 5:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "profile/", pubkey, appRouter);
                return unit;
            case 6:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "note/", pubkey, appRouter);
                return unit;
            case 7:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "article/", pubkey, appRouter);
                return unit;
            case 8:
                pubkey = (String) obj;
                appRouter.navigate(ComposeNote.buildWithDefaults(14, pubkey, null, null, null));
                return unit;
            case 9:
                pubkey = (String) obj;
                appRouter.navigate(ComposeNote.buildWithDefaults(13, null, pubkey, null, null));
                return unit;
            case 10:
                pubkey = (String) obj;
                // An argument "abc" gives "dm_thread/abc"; concat throws NullPointerException on a
                // null argument.
                String dmRoute = "dm_thread/".concat(pubkey);
                appRouter.navigate(dmRoute, new ConfigureLambda((byte) 8));
                return unit;
            case 11:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "note/", pubkey, appRouter);
                return unit;
            case 12:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "article/", pubkey, appRouter);
                return unit;
            case 13:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "profile/", pubkey, appRouter);
                return unit;
            case 14:
                pubkey = (String) obj;
                appRouter.navigate(ComposeNote.buildWithDefaults(14, pubkey, null, null, null));
                return unit;
            case 15:
                pubkey = (String) obj;
                appRouter.navigate(ComposeNote.buildWithDefaults(13, null, pubkey, null, null));
                return unit;
            case 16:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "profile/", pubkey, appRouter);
                return unit;
            case 17:
                pubkey = (String) obj;
                // clearStack runs before the push; reversing the two calls would apply it after
                // the note route was added. (The code's clearStack: the back stack popped down to
                // the start route, which stays.)
                appRouter.popBackStack(appRouter.getGraph().getStartDestinationId(), false);
                appRouter.navigate("note/".concat(pubkey));
                return unit;
            case 18:
                String raw = (String) obj;
                // Keeps only the normalized text before the first '#' and lowercases it with
                // Locale.ROOT, so the device locale has no effect; a normalized "Bitcoin#x" yields
                // "bitcoin".
                String normalized = TextNormalizer.normalize(raw, raw);
                String tag = StringsKt.substringBefore(normalized, '#', normalized).toLowerCase(Locale.ROOT);
                // An empty tag becomes null, so nothing is pushed and the call still returns
                // Unit.
                if (tag.length() <= 0) {
                    tag = null;
                }
                if (tag != null) {
                    // Reads the last entry of the router's back stack; with no entries, both it and
                    // currentRoute stay null.
                    NavBackStackEntry entry = (NavBackStackEntry) CollectionsKt.lastOrNull(appRouter.getCurrentBackStack().getValue());
                    NavDestination destination;
                    String currentRoute;
                    if (entry != null && (destination = entry.getDestination()) != null) {
                        currentRoute = destination.getRoute();
                    } else {
                        currentRoute = null;
                    }
                    // Skip navigation when the same hashtag screen is already on top
                    if (Intrinsics.areEqual(currentRoute, "hashtag/{tag}")) {
                        // The entry's arguments are only read after its route matched, and their
                        // "tag" string is then compared with the new tag.
                        Bundle arguments = entry.getArguments();
                        if (Intrinsics.areEqual(arguments != null ? arguments.getString("tag") : result, tag)) {
                            return unit;
                        }
                    }
                    // Uri.encode percent-encodes characters such as '/' or spaces, so the tag
                    // stays one segment after "hashtag/".
                    appRouter.navigate("hashtag/" + Uri.encode(tag));
                }
                return unit;
            case 19:
                pubkey = (String) obj;
                appRouter.navigate(ComposeNote.buildWithDefaults(7, null, null, null, pubkey));
                return unit;
            case 20:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "profile/", pubkey, appRouter);
                return unit;
            case 21:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "profile/", pubkey, appRouter);
                return unit;
            case 22:
                pubkey = (String) obj;
                appRouter.navigate(ComposeNote.buildWithDefaults(14, pubkey, null, null, null));
                return unit;
            case 23:
                pubkey = (String) obj;
                appRouter.navigate(ComposeNote.buildWithDefaults(13, null, pubkey, null, null));
                return unit;
            case 24:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "note/", pubkey, appRouter);
                return unit;
            case 25:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "article/", pubkey, appRouter);
                return unit;
            case 26:
                pubkey = (String) obj;
                // Kind 26 and the default branch build the same "settings/mesh/device/" route.
                ArrayListUtils.pushPrefixed(pubkey, "settings/mesh/device/", pubkey, appRouter);
                return unit;
            case 27:
                TabId tab = (TabId) obj;
                Set topLevelRoutes = MainScreenKt.topLevelRoutes;
                String tabRoute;
                // The mapping depends on TabId declaration order: ordinals 0, 1 and 6 go to
                // "feed", 2 to "wot", 3 and 5 to "dashboard", and 4 to "wallet".
                switch (tab.ordinal()) {
                    case 0:
                    case 1:
                    case 6:
                        tabRoute = "feed";
                        break;
                    case 2:
                        tabRoute = "wot";
                        break;
                    case 3:
                    case 5:
                        tabRoute = "dashboard";
                        break;
                    case 4:
                        tabRoute = "wallet";
                        break;
                    default:
                        // Any other ordinal throws NoWhenBranchMatchedException (the code's
                        // BranchErrors.noBranchMatched), with no navigation.
                        throw new NoWhenBranchMatchedException();
                }
                MainScreenKt.navigateToTab(appRouter, tabRoute);
                result = unit;
                return result;
            case 28:
                Route2 route = (Route2) obj;
                // The Route's path is pushed as it stands, with no prefix or encoding.
                appRouter.navigate(route.path);
                return unit;
            default:
                pubkey = (String) obj;
                ArrayListUtils.pushPrefixed(pubkey, "settings/mesh/device/", pubkey, appRouter);
                return unit;
        }
    }
}
