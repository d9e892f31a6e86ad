/*
 * Turns a replaceable event of kind 30023 or 30311 into an outside web link and opens links in a
 * browser. buildOpenLink finds the event's "d" tag and encodes an naddr through HavenBridge from
 * that value, the author key and the kind. It then picks one of three sites by kind and by the
 * recipe check. openInBrowser first gives in-app handling and the host block list a chance to stop
 * the link. It then prefers a dedicated browser app and falls back to any activity that can view
 * the URL.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jaldafen.data.model.VaultNoteScope;
import com.jaldafen.relay.HavenBridge;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExternalLinks {
    /**
     * Returns null for any other kind, when no tag has at least two elements with "d" first, when
     * that value is null, or when encoding fails. Example: kind 30311 with tag ["d","abc"] gives
     * the stream site link; kind 30023 with recipe tags gives the recipe link; any other 30023
     * gives the article link.
     */
    public static ExternalLink buildOpenLink(int kind, String pubkeyHex, List tags) {
        if (kind != 30023 && kind != 30311) {
            return null;
        }
        Object obj = null;
        Iterator it = tags.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            List tag = (List) next;
            // Only the first matching tag is used, and the size check keeps the get(1) below in
            // range.
            if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "d")) {
                obj = next;
                break;
            }
        }
        List list = (List) obj;
        if (list == null) {
            return null;
        }
        String str = (String) list.get(1);
        if (str == null) {
            return null;
        }
        String naddr = HavenBridge.INSTANCE.encodeNaddr(str, pubkeyHex, kind);
        if (naddr == null) {
            return null;
        }
        // The kind is checked before the recipe test, so a 30311 event never gets a recipe link.
        if (kind == 30311) {
            return new ExternalLink("Open in zap.stream", "https://zap.stream/" + naddr);
        }
        if (VaultNoteScope.Companion.isRecipe(tags)) {
            return new ExternalLink("Open in zap.cooking", "https://zap.cooking/recipe/" + naddr);
        }
        return new ExternalLink("Open in YakiHonne", "https://yakihonne.com/article/" + naddr);
    }

    public static void openInBrowser(Context context, String url) {
        // opensInApp runs first; if it takes the URL, the block list is never consulted and
        // nothing is launched.
        if (FlowUtils.opensInApp(context, url) || UrlUtils.isBlocked(UrlUtils.hostOf(url))) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent viewIntent = new Intent("android.intent.action.VIEW", uri).addCategory("android.intent.category.BROWSABLE").addFlags(268435456);
        // The copy gets the selector, so viewIntent stays selector-free for the fallback.
        Intent browserIntent = new Intent(viewIntent);
        // The selector limits resolution to an app in the APP_BROWSER category, while the copied
        // intent still carries the URL.
        browserIntent.setSelector(Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER"));
        try {
            // If no browser app resolves, control moves to the plain VIEW intent; a second failure
            // is swallowed, so a missing handler never throws.
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            // No dedicated browser app; fall back to any activity that handles the link.
            try {
                context.startActivity(viewIntent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
