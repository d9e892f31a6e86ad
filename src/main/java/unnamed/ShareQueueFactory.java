/*
 * Builds a DraftStore2 over two folders, share_queue and share_claimed, inside the app's files
 * directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ShareQueueFactory {
    public static DraftStore2 create(Context context) {
        return new DraftStore2(
            new File(context.getFilesDir(), "share_queue"),
            new File(context.getFilesDir(), "share_claimed"));
    }
}
