/*
 * Accepts a URI, position and extras, then build produces a MediaItem.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface MediaItemBuilder {
    MediaItem build();

    void setExtras(Bundle bundle);

    void setPosition(int i);

    void setUri(Uri uri);
}
