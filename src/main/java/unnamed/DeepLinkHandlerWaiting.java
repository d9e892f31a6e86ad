/*
 * Kinds of DeepLinkHandler kept out of the build with their lines unchanged: they use names that no
 * file holds. Kind 17 waits for AppRouter.clearStack (what it clears before the note route is
 * pushed). Kinds 4, 10 and 18 are built in DeepLinkHandler (Comparator2 9 and 8 are the nav options
 * ConfigureLambda 9 and 8, navigateTo(options, route) is navigate(route, options); TextNormalizer
 * written). Here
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
            case 17:
                pubkey = (String) obj;
                // clearStack runs before the push; reversing the two calls would apply it after
                // the note route was added.
                appRouter.clearStack();
                AppRouter.pushRoute(appRouter, "note/".concat(pubkey));
                return unit;
        }
        return null;
    }
}
