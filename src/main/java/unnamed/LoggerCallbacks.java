/*
 * Base callbacks for a logged task: start, progress and result do nothing unless overridden, while
 * error and message must be implemented. Two static helpers format values for display.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;

import java.util.Map;

/**
 * Callbacks with no-op defaults, plus small formatting helpers.
 */
public abstract class LoggerCallbacks {

    public void onStart(LogSink logger, String task) {
        // Default implementation — override for custom behavior
    }

    public void onProgress(LogSink logger, int current, String details) {
        // Default implementation — override for custom behavior
    }

    public void onResult(LogSink logger, HttpRequest2 task) {
        // Default implementation — override for custom behavior
    }

    public abstract void onError(LogSink logger, Throwable error, HttpRequest2 task);

    public abstract void onMessage(LogSink logger, String line);

    /** Packs x into the high 32 bits and y into the low 32 bits. */
    public static long pack(float x, float y) {
        // pack(1f, 2f) puts 0x3F800000 in the high half and 0x40000000 in the low half; the mask
        // stops y's sign bit from spreading into the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** Best profile name, or the first 8 characters of the pubkey followed by an ellipsis. */
    public static String displayNameOrTruncated(String pubkey, Map profiles) {
        FeedProfile profile = (FeedProfile) profiles.get(pubkey);
        if (profile != null) {
            String displayName = profile.getBestName();
            if (displayName != null) {
                return displayName;
            }
        }
        // Used when no profile exists or its best name is null; pubkey abcdef0123 gives abcdef01….
        return StringUtils3.take(8, pubkey) + "…";
    }
}
