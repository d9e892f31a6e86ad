/*
 * Decides whether WebView algorithmic darkening is available. The base check must pass first; from
 * API 29 its result stands alone, and below that the current WebView package's leading version
 * number must be at least 105.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends WebFeature {
    /**
     * \A\d+ matches only the digits at the very start of versionName; for example "105.0.1" yields
     * 105.
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        boolean supported = super.isSupported();
        if (!supported || Build.VERSION.SDK_INT >= 29) {
            return supported;
        }
        boolean ready = WebViewChecks.ready;
        PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
        // With no current WebView package the feature is reported as unsupported.
        if (currentWebViewPackage == null) {
            return false;
        }
        // Older WebView builds need at least major version 105.
        Matcher matcher = this.versionPattern.matcher(currentWebViewPackage.versionName);
        // A versionName without leading digits fails find() and counts as unsupported.
        return matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
    }
}
