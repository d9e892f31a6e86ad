/*
 * Keeps a per-url history of AttachedState values in SharedPreferences under "attempts", stored as
 * newline-separated "url STATE" lines. There is no in-memory copy: every method reparses the whole
 * string through getAttempts, and writers save the rewritten list with commit, which blocks until
 * the write finishes. recordAttempt keeps at most one entry per url and 200 in total, with the
 * newest last. getLatestState relies on that order by scanning from the end.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class AttemptStore {
   private static final AttemptCompanion Companion = new AttemptCompanion();
   public final SharedPreferences prefs;

   public AttemptStore(SharedPreferences preferences) {
      this.prefs = preferences;
   }

   /** Parses the stored "url STATE" lines, skipping malformed ones. */
   public final ArrayList getAttempts() {
      String stored = this.prefs.getString("attempts", null);
      // A missing key is read as an empty string, giving an empty list.
      Iterable lines = TextOps.lines(stored == null ? "" : stored);
      ArrayList attempts = new ArrayList<>();
      for (String line : (Iterable<String>) lines) {
         // Only lines that split on a single space into exactly two parts are kept.
         List parts = TextOps.split(line, new char[]{' '}, 0, 6);
         Pair2 attempt;
         if (parts.size() == 2) {
            Object parsed;
            try {
               // valueOf throws for an unknown state name; the failure becomes null, so that line
               // is skipped instead of breaking the whole parse.
               parsed = AttachedState.valueOf((String) parts.get(1));
            } catch (Throwable e) {
               parsed = new Failure(e);
            }
            if (parsed instanceof Failure) {
               parsed = null;
            }
            AttachedState state = (AttachedState) parsed;
            if (state != null) {
               Object url = parts.get(0);
               attempt = new Pair2(url, state);
            } else {
               attempt = null;
            }
         } else {
            attempt = null;
         }
         if (attempt != null) {
            attempts.add(attempt);
         }
      }
      return attempts;
   }

   public final void removeAttempts(String id) {
      id.getClass();
      // Does nothing unless the latest state for id is TRIED; in that case every entry for id is
      // dropped.
      if (this.getLatestState(id) != AttachedState.TRIED) {
         return;
      }

      SharedPreferences.Editor editor = this.prefs.edit();
      ArrayList attempts = getAttempts();
      ArrayList updated = new ArrayList<>();
      int size = attempts.size();
      int index = 0;
      while (index < size) {
         Object element = attempts.get(index);
         index++;
         if (!StringUtils.areEqual(((Pair2) element).first, id)) {
            updated.add(element);
         }
      }
      editor.putString("attempts", CollectionsKt.joinToString(updated, "\n", null, null,
              new ActionDispatcher3((byte) 21), 30)).commit();
   }

   /** Stores the state for the url, replacing earlier entries and keeping the latest 200. */
   public final void recordAttempt(String url, AttachedState state) {
      url.getClass();
      ArrayList current = getAttempts();
      ArrayList newattempts = new ArrayList<>();
      int size = current.size();
      int index = 0;
      while (index < size) {
         Object element = current.get(index);
         index++;
         // Dropping older entries for the url before appending keeps one entry per url and moves
         // it to the end.
         if (!StringUtils.areEqual(((Pair2) element).first, url)) {
            newattempts.add(element);
         }
      }
      ArrayList all = CollectionsKt.plus(newattempts, new Pair2(url, state));
      // takeLast drops the oldest entries: 200 stored entries plus a new url give 201, and the
      // first is discarded.
      this.prefs.edit().putString("attempts", CollectionsKt.joinToString(CollectionsKt.takeLast(200, all), "\n",
              null, null, new ActionDispatcher3((byte) 22), 30)).commit();
   }

   public final AttachedState getLatestState(String url) {
      url.getClass();
      ArrayList attempts = getAttempts();
      // Walks backwards from the end, so the most recently recorded state wins; null when the url
      // has no entry.
      ListIterator iterator = attempts.listIterator(attempts.size());
      Object found;
      do {
         if (!iterator.hasPrevious()) {
            found = null;
            break;
         }
         found = iterator.previous();
      } while (!StringUtils.areEqual(((Pair2) found).first, url));
      Pair2 latest = (Pair2) found;
      if (latest != null) {
         return (AttachedState) latest.second;
      }
      return null;
   }
}
