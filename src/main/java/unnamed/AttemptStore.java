/*
 * Keeps a per-url history of PurchaseState values in SharedPreferences under "attempts", stored as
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

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
      Iterable lines = StringsKt.lines(stored == null ? "" : stored);
      ArrayList attempts = new ArrayList<>();
      for (String line : (Iterable<String>) lines) {
         // Only lines that split on a single space into exactly two parts are kept.
         List parts = StringsKt.split(line, new char[]{' '}, false, 0);
         Pair attempt;
         if (parts.size() == 2) {
            Object parsed;
            try {
               // valueOf throws for an unknown state name; the failure becomes null, so that line
               // is skipped instead of breaking the whole parse.
               parsed = PurchaseState.valueOf((String) parts.get(1));
            } catch (Throwable e) {
               parsed = new Result.Failure(e);
            }
            if (parsed instanceof Result.Failure) {
               parsed = null;
            }
            PurchaseState state = (PurchaseState) parsed;
            if (state != null) {
               Object url = parts.get(0);
               attempt = new Pair(url, state);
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
      if (this.getLatestState(id) != PurchaseState.TRIED) {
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
         if (!Intrinsics.areEqual(((Pair) element).getFirst(), id)) {
            updated.add(element);
         }
      }
      editor.putString("attempts", CollectionsKt.joinToString(updated, "\n", "", "", -1, "...",
              (Function1<Pair, String>) attempt -> attempt.getFirst() + " " + ((PurchaseState) attempt.getSecond()).name())).commit();
   }

   /** Stores the state for the url, replacing earlier entries and keeping the latest 200. */
   public final void recordAttempt(String url, PurchaseState state) {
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
         if (!Intrinsics.areEqual(((Pair) element).getFirst(), url)) {
            newattempts.add(element);
         }
      }
      List all = CollectionsKt.plus((java.util.Collection) newattempts, new Pair(url, state));
      // takeLast drops the oldest entries: 200 stored entries plus a new url give 201, and the
      // first is discarded.
      this.prefs.edit().putString("attempts", CollectionsKt.joinToString(CollectionsKt.takeLast(all, 200), "\n",
              "", "", -1, "...", (Function1<Pair, String>) attempt -> attempt.getFirst() + " " + ((PurchaseState) attempt.getSecond()).name())).commit();
   }

   public final PurchaseState getLatestState(String url) {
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
      } while (!Intrinsics.areEqual(((Pair) found).getFirst(), url));
      Pair latest = (Pair) found;
      if (latest != null) {
         return (PurchaseState) latest.getSecond();
      }
      return null;
   }
}
