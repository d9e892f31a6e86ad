/*
 * Wraps a Context and an ExternalLink as a Function0 whose invoke opens the link's url through
 * ExternalLinks.openInBrowser and returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    public final byte kind;
    public final ExternalLink link;
    public final Context state;

    public ActionRunnable(Context context, ExternalLink externalLink, byte b) {
        this.kind = b;
        this.link = externalLink;
        this.state = context;
    }

    /**
     * This constructor fixes kind at 3, the only kind that tolerates a null link; every other kind
     * reads link.url directly.
     */
    public ActionRunnable(ExternalLink externalLink, Context context) {
        this.kind = (byte) 3;
        this.link = externalLink;
        this.state = context;
    }

    @Override
    public final Object invoke() {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    Context context = this.state;
    ExternalLink externalLink = this.link;
    // Kinds 0, 1 and 2 and any unknown value behave the same.
    switch (b) {
        case (byte) 0:
            ExternalLinks.openInBrowser(context, externalLink.url);
            return unit;
        case (byte) 1:
            ExternalLinks.openInBrowser(context, externalLink.url);
            return unit;
        case (byte) 2:
            ExternalLinks.openInBrowser(context, externalLink.url);
            return unit;
        case (byte) 3:
            if (externalLink != null) {
                ExternalLinks.openInBrowser(context, externalLink.url);
            }
            return unit;
        default:
            ExternalLinks.openInBrowser(context, externalLink.url);
            return unit;
    }
}
}
