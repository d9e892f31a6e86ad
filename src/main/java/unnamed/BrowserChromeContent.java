/*
 * The fixed slots of the in-app browser's chrome (ComposeUtils3.BrowserToolbar and UrlBar), chosen by
 * kind (the close button's label is ActionLabelContent kind 0, the built "Close" label): 1 the
 * share button's icon (that button hands the page's URL to the share
 * chooser, BrowserLinkHandler 1); 2 the open-outside button's icon for one address (BrowserLinkHandler 2
 * opens it in an external browser; muted when there is no web address to open, as the back and
 * forward icons are muted when they can't step, NavActions 1 and 2); 3 the title of the dialog that
 * shows a page's load error (its buttons are NavActions 3 and 4, "Leave mesh" and "Retry"); 4 the
 * address field's label. The first commit's composable-singletons holder d70 (l, m, p, r) and the
 * merged lambda fg4 2 stood for them. No file held them; they are written from those callers.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrowserChromeContent implements Function2 {
    /** The share button's icon (kind 1). */
    public static final BrowserChromeContent SHARE_ICON = new BrowserChromeContent(null, (byte) 1);

    /** The load-error dialog's title (kind 3). */
    public static final BrowserChromeContent ERROR_TITLE = new BrowserChromeContent(null, (byte) 3);

    /** The address field's label (kind 4). */
    public static final BrowserChromeContent ADDRESS_LABEL = new BrowserChromeContent(null, (byte) 4);

    /** Kind 2's web address, or null when the page has none to open outside. */
    public final String address;
    public final byte kind;

    public BrowserChromeContent(String address, byte kind) {
        this.address = address;
        this.kind = kind;
    }

    /** Kinds 1 to 4: icon or text content (composer, changed flags). */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            switch (this.kind) {
                case 1:
                    IconViews.icon(androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE), "Share", null,
                            AppColors.primaryText(), composer, 48, 4);
                    break;
                case 2:
                    IconViews.icon(androidx.compose.material.icons.filled.OpenInBrowserKt.getOpenInBrowser(Icons.Filled.INSTANCE),
                            "Open in browser", null, this.address != null ? AppColors.primaryText() : AppColors.textMuted(), composer, 48, 4);
                    break;
                case 3:
                    Texts.text("Couldn't load this page", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                    break;
                default:
                    Texts.text("Address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
