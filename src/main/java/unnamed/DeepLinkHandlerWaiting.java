/*
 * Kinds of DeepLinkHandler kept out of the build with their lines unchanged: they use names that no
 * file holds. Kinds 4 and 10 wait for Comparator2 (bytes 9 and 8, the navigation options of
 * navigateTo) and AppRouter.navigateTo; kind 17 for AppRouter.clearStack (what it clears before the
 * note route is pushed); kind 18 for TextNormalizer.normalize (the hashtag's normalising step). Here
 * AppRouter is navigation-compose's NavHostController (AppRouter.pushRoute(r, route) is
 * r.navigate(route), appRouter.state.entries.last() the last item of getCurrentBackStack()). This
 * file is in no build list.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;

import java.util.Locale;

final class DeepLinkHandlerWaiting {
    static Object invoke(DeepLinkHandler self, Object obj) {
        String pubkey;
        Object result = null;
        j8a unit = j8a.a;
        AppRouter appRouter = self.navigator;
        switch (self.kind) {
            case 4:
                pubkey = (String) obj;
                // The raw string goes straight to navigateTo with a Comparator2 built from byte 9;
                // kind 10 uses byte 8 and a prefixed route.
                appRouter.navigateTo(new Comparator2((byte) 9), pubkey);
                return unit;
            case 10:
                pubkey = (String) obj;
                // An argument "abc" gives "dm_thread/abc"; concat throws NullPointerException on a
                // null argument.
                String dmRoute = "dm_thread/".concat(pubkey);
                appRouter.navigateTo(new Comparator2((byte) 8), dmRoute);
                return unit;
            case 17:
                pubkey = (String) obj;
                // clearStack runs before the push; reversing the two calls would apply it after
                // the note route was added.
                appRouter.clearStack();
                AppRouter.pushRoute(appRouter, "note/".concat(pubkey));
                return unit;
            case 18:
                String raw = (String) obj;
                // Keeps only the normalized text before the first '#' and lowercases it with
                // Locale.ROOT, so the device locale has no effect; a normalized "Bitcoin#x" yields
                // "bitcoin".
                String tag = StringUtils3.substringBefore(TextNormalizer.normalize(raw, raw), '#').toLowerCase(Locale.ROOT);
                // An empty tag becomes null, so nothing is pushed and the call still returns
                // j8a.a.
                if (tag.length() <= 0) {
                    tag = null;
                }
                if (tag != null) {
                    // Reads the last item of appRouter.state.entries; with no entries, both it and
                    // currentRoute stay null.
                    op6 entry = (op6) appRouter.state.entries.last();
                    bq6 destination;
                    String currentRoute;
                    if (entry != null && (destination = entry.o) != null) {
                        currentRoute = (String) destination.o.e;
                    } else {
                        currentRoute = null;
                    }
                    // Skip navigation when the same hashtag screen is already on top
                    if (lr4.S(currentRoute, "hashtag/{tag}")) {
                        // The entry's arguments are only read after its route matched, and their
                        // "tag" string is then compared with the new tag.
                        BaseBundle arguments = entry.a();
                        if (lr4.S(arguments != null ? arguments.getString("tag") : result, tag)) {
                            return unit;
                        }
                    }
                    // Uri.encode percent-encodes characters such as '/' or spaces, so the tag
                    // stays one segment after "hashtag/".
                    AppRouter.pushRoute(appRouter, "hashtag/" + Uri.encode(tag));
                }
                return unit;
        }
        return null;
    }
}
