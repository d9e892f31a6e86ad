/*
 * The open-link icon button's action (ScreenLambda 1: the note's outside link, as
 * ExternalLinks.buildOpenLink finds it): a tap opens the link's URL through
 * ExternalLinks.openInBrowser. Unlike LinkLambda, the menu item's action, it has no menu to close.
 * Written from that caller.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextLinkAction implements Function0 {
    public final Context context;
    public final ExternalLink link;
    public final byte kind;

    public ContextLinkAction(Context context, ExternalLink link, byte kind) {
        this.context = context;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ExternalLinks.openInBrowser(this.context, this.link.url);
        return Unit.INSTANCE;
    }
}
