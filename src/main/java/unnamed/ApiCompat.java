/*
 * Gathers static pass-through wrappers around Android platform calls. Most methods forward their
 * arguments unchanged. The frame grabbers branch on the running SDK level, the text classifier
 * maps an enum to a widget type string, and boundValue resolves a layout bound. Methods that take
 * an Object icon cast it to Icon, so any other type throws ClassCastException.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class ApiCompat {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Identical to createAsyncHandler.
     */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static TextClassifier createTextClassifier(Context context, TextWidgetKind textClassificationMode) {
        String str;
        TextClassificationManager tcm = context.getSystemService(TextClassificationManager.class);
        // Ordinal 0 maps to the edittext widget type and 1 to textview; any other ordinal goes to
        // noWhenBranchMatched, and null is returned only if that call returns.
        int ordinal = textClassificationMode.ordinal();
        if (ordinal == 0) {
            str = "edittext";
        } else if (ordinal == 1) {
            str = "textview";
        } else {
            CoroutineErrors.noWhenBranchMatched();
            return null;
        }
        // The session context pairs the app's package name with the widget type chosen above.
        TextClassificationContext textClassificationContext = new TextClassificationContext.Builder(context.getPackageName(), str).build();
        return tcm.createTextClassificationSession(textClassificationContext);
    }

    public static List getBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static final Bitmap getFrameAtTime(MediaMetadataRetriever retriever, long timeUs, int option, Bitmap.Config config) {
        // On SDK 30 and later, the preferred bitmap config is passed through BitmapParams; on
        // earlier levels the config argument is ignored.
        if (Build.VERSION.SDK_INT >= 30) {
            MediaMetadataRetriever.BitmapParams params = BitmapParamsCompat.newParams();
            params.setPreferredConfig(config);
            return retriever.getFrameAtTime(timeUs, option, params);
        }
        return retriever.getFrameAtTime(timeUs, option);
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static final Bitmap getScaledFrameAtTime(MediaMetadataRetriever retriever, long timeUs, int option, int dstWidth, int dstHeight, Bitmap.Config config) {
        // Same SDK split as getFrameAtTime, with the destination size forwarded in both branches.
        if (Build.VERSION.SDK_INT >= 30) {
            MediaMetadataRetriever.BitmapParams params = BitmapParamsCompat.newParams();
            params.setPreferredConfig(config);
            return retriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight, params);
        }
        return retriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight);
    }

    public static PrecomputedText.Params getTextMetricsParams(MetricsTextView textView) {
        return textView.getTextMetricsParams();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    public static void clearSemanticAction(Notification.Action.Builder builder) {
        // Zero is the platform's no-semantic-action value, so this clears any semantic action set
        // earlier on the builder.
        builder.setSemanticAction(0);
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration configuration) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static final int boundValue(LayoutPart part, BoundDirection direction) {
        // A fixed part returns its own value whatever the direction. Otherwise, ordinal 0 yields
        // Integer.MIN_VALUE and ordinal 1 yields Integer.MAX_VALUE.
        if (part instanceof FixedLayoutPart) {
            return ((FixedLayoutPart) part).fixedValue;
        }
        int ordinal = direction.ordinal();
        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        } else if (ordinal == 1) {
            return Integer.MAX_VALUE;
        }
        // Any other ordinal reaches noWhenBranchMatched; 0 is returned only if that call returns.
        CoroutineErrors.noWhenBranchMatched();
        return 0;
    }
}
