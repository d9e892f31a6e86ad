/*
 * Accepts a URI, position and extras, then build produces a MediaItem (media3's, the item a URI
 * and extras make).
 */
package unnamed;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import android.os.Bundle;

public interface MediaItemBuilder {
    MediaItem build();

    void setExtras(Bundle bundle);

    void setPosition(int i);

    void setUri(Uri uri);
}
