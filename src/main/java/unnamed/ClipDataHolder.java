/*
 * Wraps one Android ClipData in a final field so it travels as a single value.
 */
package unnamed;

import android.content.ClipData;

/**
 * Holder for a [ClipData].
 */
public final class ClipDataHolder {
    public final ClipData clipData;

    public ClipDataHolder(ClipData clipData) {
        this.clipData = clipData;
    }
}
