/*
 * The relay screen's overflow menu item for an outside link (RelayScreenLambda's menu variant,
 * kind 2 of the group it was merged into): a tap closes the menu (expanded) and opens the link's
 * URL through ExternalLinks.openInBrowser, as the article card's link item does. Written from its
 * caller.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkLambda implements Function0 {
    public final Context context;
    public final ExternalLink link;
    public final MutableState expanded;
    public final byte kind;

    public LinkLambda(Context context, ExternalLink link, MutableState expanded, byte kind) {
        this.context = context;
        this.link = link;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        ExternalLinks.openInBrowser(this.context, this.link.url);
        return Unit.INSTANCE;
    }
}
