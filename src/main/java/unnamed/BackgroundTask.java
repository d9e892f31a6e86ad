/*
 * A Runnable whose byte context picks the work. Context 0 refreshes the layout-bounds flag on
 * every live ComposeHostView, contexts 1 to 3 do nothing, and any other value saves the verified
 * event ids to a file. The save holds the map lock only while copying the ids and writes the file
 * outside it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.List;
import java.util.Set;

public final class BackgroundTask implements Runnable {
   /**
    * Set by each constructor; the TypefaceConsumer and fragment constructors fix it at 3 and 1,
    * for which run does nothing.
    */
   public final byte context;

   public BackgroundTask(TypefaceConsumer consumer, int flags) {
      this.context = (byte) 3;
   }

   private final void clearPending() {
   }

   private final void flushPending() {
   }

   private final void resetPending() {
   }

   @Override
   public final void run() {
      switch (this.context) {
         case 0: {
            // Re-applies the layout-bounds setting to every live host view.
            ObjectVector views = ComposeHostView.instances;
            synchronized (views) {
               // On API 30 and later each view is sent ViewTask 3 to handle; earlier versions
               // update the flag here and post ViewTask 2 only to views whose value actually
               // changed.
               int sdk = Build.VERSION.SDK_INT;
               Object[] content = views.content;
               int size = views.size;
               if (sdk >= 30) {
                  for (int i = 0; i < size; i++) {
                     ComposeHostView view = (ComposeHostView) content[i];
                     view.post(new ViewTask(view, (byte) 3));
                  }
               } else {
                  for (int i = 0; i < size; i++) {
                     ComposeHostView view = (ComposeHostView) content[i];
                     boolean showLayoutBounds = view.getShowLayoutBounds();
                     Class propertiesClass = ComposeHostView.propertiesClass;
                     view.setShowLayoutBounds(LayoutBoundsSetting.isEnabled());
                     if (showLayoutBounds != view.getShowLayoutBounds()) {
                        view.post(new ViewTask(view, (byte) 2));
                     }
                  }
               }
               return;
            }
         }
         case 1:
         case 2:
         case 3:
            return;
         default: {
            // Writes the verified event ids to a temporary file and swaps it in.
            VerifiedEventStore.saveScheduled.set(false);
            AbstractMap map = VerifiedEventStore.verifiedIds;
            File target;
            List ids;
            synchronized (map) {
               target = VerifiedEventStore.file;
               // With no target file set, nothing is written.
               if (target == null) {
                  return;
               }

               Set keys = map.keySet();
               ids = ListOps.toList((Iterable) keys);
            }

            Object outcome;
            try {
               // Writing to a temporary file beside the target means the target is replaced by the
               // rename only after the whole write has succeeded.
               File temp = new File(target.getParentFile(), "verified_events.bin.tmp");
               BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(temp), 8192);
               try {
                  stream.write(VerifiedEventStore.header);
                  for (Object id : ids) {
                     ByteBuffer buffer = (ByteBuffer) id;
                     // The file is the header followed by exactly 32 bytes per id, taken from each
                     // buffer's backing array starting at its array offset.
                     stream.write(buffer.array(), buffer.arrayOffset(), 32);
                  }
               } catch (Throwable error) {
                  // On a write error the stream is closed with that error attached, then the error
                  // is rethrown to the outer catch.
                  CloseUtils.closeFinally(stream, error);
                  throw error;
               }

               stream.close();
               // A failed rename is raised as an error so it is logged like any other failure.
               if (!temp.renameTo(target)) {
                  throw new IllegalStateException("rename failed");
               }

               outcome = UnitValue.INSTANCE;
            } catch (Throwable error) {
               outcome = new ResultFailure(error);
            }

            // Every failure, including I/O errors and the rename check, ends in a warning log;
            // nothing is thrown to the caller.
            Throwable failure = ResultOps.exceptionOrNull(outcome);
            if (failure != null) {
               Log.w("VerifiedEvents", "verified-events save failed", failure);
            }
            return;
         }
      }
   }

   public BackgroundTask(byte context) {
      this.context = context;
   }

   public BackgroundTask(HostFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.context = (byte) 1;
   }
}
