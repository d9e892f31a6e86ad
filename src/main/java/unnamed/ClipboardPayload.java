/*
 * Read access to a clip's ClipData, its flags and source, and the platform ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipboardPayload {
    int getFlags();

    ClipData getClip();

    ContentInfo getContentInfo();

    int getSource();
}
