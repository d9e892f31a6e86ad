/*
 * Persists each owner's composer drafts as one JSON file in a ComposerDrafts folder of app
 * storage, with an optional cover file per draft, and caches each owner's decoded list in memory.
 * The public operations take lock; loadDrafts and writeDrafts do not lock and rely on the caller
 * holding it. saveDraft copies the cover into the store, then updates or appends the draft and
 * writes the list. Read and write failures are logged rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import com.jaldafen.ui.screens.ComposerDraft;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ComposerDraftStore {
   public final File directory;
   public final Json json;
   public final Object lock;
   public final LinkedHashMap cache;

   public ComposerDraftStore(Context context) {
      this.directory = new File(context.getFilesDir(), "ComposerDrafts");
      this.json = JsonKt.Json(Json.Default, builder -> {
         builder.setIgnoreUnknownKeys(true);
         return Unit.INSTANCE;
      });
      this.lock = new Object();
      this.cache = new LinkedHashMap();
   }

   /**
    * An empty owner maps to owner and slashes become underscores, so the name stays inside the
    * folder: id a/b with an empty owner gives cover_owner_a_b.
    */
   public final File coverFile(String id, String owner) {
      String safeOwner;
      if (owner.length() == 0) {
         safeOwner = "owner";
      } else {
         safeOwner = owner.replace('/', '_');
      }

      String safeId = id.replace('/', '_');
      return new File(this.directory, "cover_" + safeOwner + "_" + safeId);
   }

   public final void deleteDraft(String id, String owner) {
      synchronized (this.lock) {
         this.coverFile(id, owner).delete();
         // The cover is deleted first; the list is rewritten only when an entry with that id was
         // actually removed.
         List drafts = this.loadDrafts(owner);
         ArrayList remaining = new ArrayList();
         Iterator iterator = drafts.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            if (!Intrinsics.areEqual(((ComposerDraft) element).id, id)) {
               remaining.add(element);
            }
         }

         if (remaining.size() != drafts.size()) {
            this.writeDrafts(owner, remaining);
         }
      }
   }

   public final List findDrafts(DraftKind kind, String owner) {
      List result;
      synchronized (this.lock) {
         ArrayList matching = new ArrayList();

         for (Object element : this.loadDrafts(owner)) {
            if (((ComposerDraft) element).kind == kind) {
               matching.add(element);
            }
         }

         // The drafts of the requested kind, newest first (SortComparator 15: by updatedAt,
         // descending).
         result = CollectionsKt.sortedWith(matching, new SortComparator((byte) 15));
      }

      return result;
   }

   public final List loadDrafts(String owner) {
      LinkedHashMap cache = this.cache;
      Object drafts = cache.get(owner);
      // On a cache miss the file is decoded. A missing file or a decode failure leaves the default
      // empty list, and that default is cached too, so a broken file is not read again until it is
      // overwritten.
      if (drafts == null) {
         File file = this.draftFile(owner);
         boolean exists = file.exists();
         drafts = CollectionsKt.emptyList();
         if (exists) {
            Object result;
            try {
               byte[] bytes = FilesKt.readBytes(file);
               result = (List) this.json.decodeFromString(BuiltinSerializersKt.ListSerializer(ComposerDraft.Companion.serializer()), new String(bytes, Charsets.UTF_8));
            } catch (Throwable e) {
               result = ResultKt.createFailure(e);
            }

            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
               Log.w("ComposerDraftStore", "Couldn't read composer drafts", error);
            }

            if (!(result instanceof Result.Failure)) {
               drafts = result;
            }
         }

         cache.put(owner, drafts);
      }

      return (List) drafts;
   }

   public final File draftFile(String owner) {
      String safeOwner;
      if (owner.length() == 0) {
         safeOwner = "owner";
      } else {
         safeOwner = owner.replace('/', '_');
      }

      return new File(this.directory, "composer_drafts_" + safeOwner + ".json");
   }

   public final void saveDraft(ComposerDraft draft, File cover, String owner) {
      try {
         // An incomplete draft without a cover is deleted instead of stored; deleteDraft takes the
         // lock itself.
         if (!draft.isComplete() && cover == null) {
            this.deleteDraft(draft.id, owner);
            return;
         }

         synchronized (this.lock) {
            this.directory.mkdirs();
            File destination = this.coverFile(draft.id, owner);
            boolean kept;
            if (cover == null) {
               destination.delete();
               kept = false;
            } else if (Intrinsics.areEqual(cover.getCanonicalPath(), destination.getCanonicalPath())) {
               kept = destination.exists();
            } else {
               Object copied;
               try {
                  // Overwrites any earlier cover; a failed copy is logged and the draft is saved
                  // without a cover.
                  FilesKt.copyTo(cover, destination, true, 8192);
                  copied = Boolean.TRUE;
               } catch (Throwable e) {
                  copied = ResultKt.createFailure(e);
               }

               Throwable error = copied instanceof Result.Failure ? ((Result.Failure) copied).exception : null;
               if (error != null) {
                  Log.w("ComposerDraftStore", "Couldn't keep the cover", error);
               }

               kept = (Boolean) (copied instanceof Result.Failure ? Boolean.FALSE : copied);
            }

            String coverMime = draft.coverMime;
            // The saved copy records whether the cover was kept and keeps coverMime only when it
            // was.
            ComposerDraft updated = ComposerDraft.copy$default(draft, null, 0L, kept, kept ? coverMime : null, 524095);
            ArrayList stored = new ArrayList(this.loadDrafts(owner));
            int index = 0;
            int size = stored.size();
            int position = 0;

            // Linear search for the first entry with the same id. index ends at -1 when none
            // matches, so an existing draft keeps its position and a new one goes to the end.
            while(true) {
               if (position >= size) {
                  index = -1;
                  break;
               }

               Object item = stored.get(position);
               position++;
               if (Intrinsics.areEqual(((ComposerDraft) item).id, updated.id)) {
                  break;
               }

               index++;
            }

            if (index >= 0) {
               stored.set(index, updated);
            } else {
               stored.add(updated);
            }

            this.writeDrafts(owner, stored);
         }
      } catch (Throwable e) {
         // Any exception, including checked ones from the canonical path lookups, reaches the
         // caller unchanged.
         throw sneakyThrow(e);
      }
   }

   public final void writeDrafts(String owner, ArrayList drafts) {
      File dir = this.directory;
      // The cache is updated before the disk write, so memory holds the new list even when saving
      // fails.
      this.cache.put(owner, drafts);
      Object result;

      try {
         dir.mkdirs();
         // Writes to a .tmp sibling and renames it over the real file, so a partly written file
         // never replaces the last good one; a failed rename is logged like any other error.
         File target = new File(dir, this.draftFile(owner).getName() + ".tmp");
         byte[] bytes = this.json.encodeToString(BuiltinSerializersKt.ListSerializer(ComposerDraft.Companion.serializer()), drafts).getBytes(Charsets.UTF_8);
         FilesKt.writeBytes(target, bytes);
         if (!target.renameTo(this.draftFile(owner))) {
            throw new IllegalStateException("rename failed");
         }

         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      if (error != null) {
         Log.w("ComposerDraftStore", "Couldn't save composer drafts", error);
      }

   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
