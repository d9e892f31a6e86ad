/*
 * A Runnable whose byte context picks the work. Context 0 is compose-ui's layout-bounds refresh,
 * which the library runs itself, so it does nothing here; contexts 1 to 3 do nothing, and any
 * other value saves the verified event ids to a file. The save holds the map lock only while copying the ids and writes the file
 * outside it.
 */
package unnamed;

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

import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.Fragment;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class BackgroundTask implements Runnable {
   /**
    * Set by each constructor; the font request callback and fragment constructors fix it at 3 and 1,
    * for which run does nothing.
    */
   public final byte context;

   public BackgroundTask(FontsContractCompat.FontRequestCallback consumer, int flags) {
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
         case 0:
            // compose-ui's AndroidComposeView refreshes the layout-bounds flag of its live views
            // itself (its system-properties callback); no public API does it from outside, so
            // this case does nothing here.
            return;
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
               ids = CollectionsKt.toList((Iterable) keys);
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
                  CloseableKt.closeFinally(stream, error);
                  throw error;
               }

               stream.close();
               // A failed rename is raised as an error so it is logged like any other failure.
               if (!temp.renameTo(target)) {
                  throw new IllegalStateException("rename failed");
               }

               outcome = Unit.INSTANCE;
            } catch (Throwable error) {
               outcome = ResultKt.createFailure(error);
            }

            // Every failure, including I/O errors and the rename check, ends in a warning log;
            // nothing is thrown to the caller.
            Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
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

   public BackgroundTask(Fragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.context = (byte) 1;
   }
}
