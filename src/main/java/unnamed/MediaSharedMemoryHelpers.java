/*
 * Helpers that grab a scaled frame from a video and create a named shared memory region that can
 * then be dropped to read-only protection.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class MediaSharedMemoryHelpers {
   public static Bitmap getVideoThumbnail(MediaMetadataRetriever retriever) {
      // Takes the frame at time zero with option code 2, scaled to fit within 800 by 800 pixels.
      return retriever.getScaledFrameAtTime(0L, 2, 800, 800);
   }

   public static SharedMemory createSharedMemory(int size) throws ErrnoException {
      return SharedMemory.create("BundleableByteArray", size);
   }

   public static void setReadOnly(SharedMemory memory) {
      memory.setProtect(OsConstants.PROT_READ);
   }
}
