/*
 * Removes the cached copy of a picked attachment: the file named by the URI's last path segment,
 * looked up directly under the app's cache directory (where camera captures and shared files are
 * copied before upload), is deleted when it is there. A URI without a path, or a name that would
 * lead out of the cache directory, deletes nothing. NoteComposerViewModel.deleteCachedFiles calls
 * it as deleteIfCached, RelayHelpers.addAttachments as deleteFromCache (one helper under two
 * names). No file held it; written from its callers.
 */
package unnamed;

import android.net.Uri;
import java.io.File;

public final class CacheFiles {
    private CacheFiles() {
    }

    /** Deletes the file [uri] names directly under [cacheDir]; true when one was deleted. */
    public static boolean deleteIfCached(Uri uri, File cacheDir) {
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty() || name.contains("/") || name.equals("..")) {
            return false;
        }
        File file = new File(cacheDir, name);
        return file.isFile() && file.delete();
    }

    /** The same as deleteIfCached, under the name RelayHelpers calls it by. */
    public static boolean deleteFromCache(Uri uri, File cacheDir) {
        return deleteIfCached(uri, cacheDir);
    }
}
