/*
 * Keeps a capped, insertion-ordered map from checksum to a 64-character lowercase hex file id,
 * persisted as auto_mirror_links.json in the app's files directory. The map is read from disk
 * once, on first use, and then kept in memory. putLink edits it under the shared lock and marks it
 * dirty; saveIfDirty copies it under the lock and writes the copy outside the lock. Read and write
 * failures are logged, never thrown to the caller.
 */
package com.jaldafen.service;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import unnamed.AutoMirrorStoreCompanion;

public final class AutoMirrorLinkStore {
   public static final AutoMirrorStoreCompanion Companion = new AutoMirrorStoreCompanion();
   public static final Json json = JsonKt.Json(Json.Default, builder -> {
      builder.setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
   });
   private static final int LINK_CAP = 20000;
   private static final String LINKS_FILE_NAME = "auto_mirror_links.json";
   public volatile Long savedAt;
   public boolean pending;
   public LinkedHashMap links;
   public boolean dirty;
   public final File dir;
   public final Object lock;

   public AutoMirrorLinkStore(Context context) {
      this.dir = context.getFilesDir();
      this.lock = new Object();
   }

   // Writes to a temporary sibling file first, then renames it over the target.
   public static void writeAtomically(File file, String text) {
      // The temporary file sits in the same directory, e.g. auto_mirror_links.json.tmp, so the
      // rename replaces the target in one step and a reader never sees a half-written file.
      File tmp = new File(file.getParentFile(), file.getName().concat(".tmp"));
      FilesKt.writeText(tmp, text, Charsets.UTF_8);
      if (tmp.renameTo(file)) {
         return;
      }
      // Reached only when the rename did not succeed; the failure is thrown as an
      // IllegalStateException.
      throw new IllegalStateException("rename failed");
   }

   public final LinkedHashMap loadLinks() {
      // After the first call the cached map itself is returned, so edits made through it go
      // straight into the store.
      LinkedHashMap cached = this.links;
      if (cached != null) {
         return cached;
      }

      Object result$iv;
      try {
         File dir = this.dir;
         if (dir != null) {
            File file = new File(dir, LINKS_FILE_NAME);
            if (!file.exists()) {
               file = null;
            }

            if (file != null) {
               String text = FilesKt.readText(file, Charsets.UTF_8);
               result$iv = ((AutoMirrorState$LinkMap)json.decodeFromString((KSerializer)AutoMirrorState$LinkMap.Companion.serializer(), text)).links;
            } else {
               result$iv = null;
            }
         } else {
            result$iv = null;
         }
      } catch (Throwable t) {
         result$iv = ResultKt.createFailure(t);
      }

      Throwable it = result$iv instanceof Result.Failure ? ((Result.Failure)result$iv).exception : null;
      if (it != null) {
         Log.w("AutoMirrorState", "Unreadable auto_mirror_links.json: " + it.getMessage());
      }

      // A missing directory, a missing file or unreadable content all leave an empty map, which is
      // then cached just like a loaded one.
      Map stored = (Map)(result$iv instanceof Result.Failure ? null : result$iv);
      Map source = stored == null ? MapsKt.emptyMap() : stored;
      return this.links = new LinkedHashMap<>(source);
   }

   public final void putLink(String checksum, String fileId) {
      String normalized = fileId.toLowerCase(Locale.ROOT);
      // Ids that are not 64 characters after lowercasing are dropped silently; uppercase hex is
      // accepted because it is lowercased first.
      if (normalized.length() == 64) {
         for (int i = 0; i < normalized.length(); i++) {
            char ch = normalized.charAt(i);
            // only lowercase hex digits are accepted
            if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g')) {
               return;
            }
         }

         synchronized (this.lock) {
            LinkedHashMap links = this.loadLinks();
            // Setting the same id again changes nothing and leaves dirty untouched, so no write
            // follows.
            if (!Intrinsics.areEqual(links.get(checksum), normalized)) {
               // re-insert so the entry becomes the newest one
               links.remove(checksum);
               links.put(checksum, normalized);

               // drop the oldest entries beyond the cap
               while (links.size() > LINK_CAP) {
                  // With 20000 entries, adding a new checksum makes 20001, and one pass removes
                  // the first key, which is the oldest inserted.
                  Set keys = links.keySet();
                  links.remove(CollectionsKt.first((Iterable)keys));
               }

               this.dirty = true;
            }
         }
      }
   }

   public final void saveIfDirty() {
      File dir = this.dir;
      if (dir != null) {
         LinkedHashMap snapshot;
         synchronized (this.lock) {
            if (!this.dirty) {
               return;
            }

            // The flag is cleared and the map copied while the lock is held, so a putLink that
            // runs during the write marks the store dirty again and is picked up by the next save.
            this.dirty = false;
            snapshot = new LinkedHashMap<>(this.loadLinks());
         }

         Object result$iv;
         try {
            writeAtomically(new File(dir, LINKS_FILE_NAME), json.encodeToString((KSerializer)AutoMirrorState$LinkMap.Companion.serializer(), new AutoMirrorState$LinkMap(snapshot)));
            result$iv = Unit.INSTANCE;
         } catch (Throwable t) {
            result$iv = ResultKt.createFailure(t);
         }

         Throwable it = result$iv instanceof Result.Failure ? ((Result.Failure)result$iv).exception : null;
         if (it != null) {
            Log.w("AutoMirrorState", "Couldn't save auto_mirror_links.json: " + it.getMessage());
         }
      }
   }
}
