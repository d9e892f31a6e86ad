/*
 * Acts on a URL string from the in-app browser, with the action chosen by mode. Mode 0 closes the
 * browser and opens the link outside it. Mode 1 offers the URL through a plain-text share chooser.
 * Any other mode hands non-local links to an external browser app. Every branch returns Unit and
 * throws on a null string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.jaldafen.ui.screens.browser.InAppBrowserActivity;

public final class BrowserLinkHandler implements Function1 {

    public final InAppBrowserActivity activity;
    public final byte mode;

    public BrowserLinkHandler(InAppBrowserActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                String it = (String) obj;
                BrowserCompanion companion = InAppBrowserActivity.Companion;
                it.getClass();
                InAppBrowserActivity inAppBrowserActivity = activity;
                // The activity is finished before the view intent starts, and any failure to start
                // it is swallowed, so the browser closes even when no app can open the link.
                inAppBrowserActivity.finish();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(it));
                    intent.addFlags(268435456);
                    inAppBrowserActivity.startActivity(intent);
                } catch (Throwable th) {
                }
                return Unit.INSTANCE;
            case 1:
                String url = (String) obj;
                BrowserCompanion companion2 = InAppBrowserActivity.Companion;
                url.getClass();
                InAppBrowserActivity browser = activity;
                Intent intentPutExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", url);
                intentPutExtra.getClass();
                try {
                    browser.startActivity(Intent.createChooser(intentPutExtra, null));
                } catch (Throwable th2) {
                }
                return Unit.INSTANCE;
            default:
                String targetUrl = (String) obj;
                BrowserCompanion companion3 = InAppBrowserActivity.Companion;
                targetUrl.getClass();
                // Local URLs fall straight through to Unit, so nothing is launched for them.
                if (!UrlUtils.isBlocked(UrlUtils.hostOf(targetUrl))) {
                    InAppBrowserActivity inAppBrowserActivity2 = activity;
                    Uri uri = Uri.parse(targetUrl);
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri).addCategory("android.intent.category.BROWSABLE").addFlags(268435456);
                    viewIntent.getClass();
                    Intent intent2 = new Intent(viewIntent);
                    // The copy carries a selector for the browser-app category, so the first
                    // attempt targets a browser app. The plain browsable view intent is tried only
                    // if no such activity exists, and a second miss is ignored. Unlike modes 0 and
                    // 1, only ActivityNotFoundException is caught here.
                    intent2.setSelector(Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER"));
                    try {
                        inAppBrowserActivity2.startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        // Fall back to any activity that can view the link
                        try {
                            inAppBrowserActivity2.startActivity(viewIntent);
                        } catch (ActivityNotFoundException e2) {
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
