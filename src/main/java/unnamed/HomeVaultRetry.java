/*
 * Sets the retry policy for queued home-vault sends. It classifies relay and HTTP replies as sent,
 * retry or rejected, computes exponential backoff, records failures on queue items and tells when
 * an item has run out of chances. It also vets HTTPS endpoints, normalizes mesh URLs, picks which
 * queue items go next and clears backoff. All methods are static, and the only state is the fixed
 * prefix list.
 */
package unnamed;

import com.jaldafen.fips.HomeVaultQueue$Item;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class HomeVaultRetry {
   public static final HomeVaultRetry INSTANCE = new HomeVaultRetry();
   public static final List ERROR_PREFIXES = CollectionsKt.listOf(new String[]{"rate-limited:", "error:", "auth-required:"});

   /**
    * attempts always grows by one. When answered is false, the delay comes from attempts and
    * answeredAttempts is passed as 0. When true, the delay comes from the incremented
    * answeredAttempts, so an item with answeredAttempts 2 is rescheduled at now + 240000 ms.
    */
   public static HomeVaultQueue$Item bumpFailure(HomeVaultQueue$Item item, long now, boolean answered) {
      int attempts = item.attempts + 1;
      if (!answered) {
         return HomeVaultQueue$Item.copy$default(item, attempts, backoffMillis(attempts) + now, 0, 1951);
      }
      int answeredAttempts = item.answered + 1;
      return HomeVaultQueue$Item.copy$default(item, attempts, backoffMillis(answeredAttempts) + now, answeredAttempts, 927);
   }

   public static long backoffMillis(int attempt) {
      // one minute doubled per attempt, capped at six hours
      long backoffMillis = 60000L << RangesKt.coerceIn(attempt - 1, 0, 9);
      if (backoffMillis > 21600000L) {
         return 21600000L;
      }
      return backoffMillis;
   }

   public static SendResult classifyResponse(String message, boolean okFlag) {
      SendResult sent = SendResult.SENT;
      if (okFlag) {
         return sent;
      }
      // A reply starting with "duplicate:" is treated as delivered, just like an OK.
      if (StringsKt.startsWith(message, "duplicate:", false)) {
         return sent;
      }
      List prefixes = ERROR_PREFIXES;
      if (prefixes == null || !prefixes.isEmpty()) {
         Iterator iterator = prefixes.iterator();
         while (iterator.hasNext()) {
            if (StringsKt.startsWith(message, (String) iterator.next(), false)) {
               return SendResult.RETRY;
            }
         }
      }
      // Any other failure text, such as "blocked: spam", is final.
      return SendResult.REJECTED;
   }

   public static boolean isExhausted(HomeVaultQueue$Item item, long now, boolean answered) {
      long createdAt = item.queuedAt;
      int attempts = item.attempts;
      // give up after 40 attempts or two weeks of failures
      if (answered) {
         // When answered is true, only answeredAttempts counts toward the limit. The age rule
         // needs at least one attempt, so an item that was never attempted cannot expire by age
         // alone.
         return item.answered >= 40 || attempts > 0 && now - createdAt > 1209600000L;
      }
      return attempts >= 40 || attempts > 0 && now - createdAt > 1209600000L;
   }

   public static boolean isAllowedHttpsEndpoint(String url) {
      URI uri;
      try {
         uri = new URI(StringsKt.trim((CharSequence) url).toString());
      } catch (Exception e) {
         return false;
      }

      if (StringsKt.equals(uri.getScheme(), "https", true)) {
         String host = uri.getHost();
         if (host != null) {
            String lowerCase = host.toLowerCase(Locale.ROOT);
            String trimmedHost = StringsKt.trimEnd(lowerCase, new char[]{'.'});
            if (trimmedHost != null) {
               if (trimmedHost.length() <= 0) {
                  trimmedHost = null;
               }
               if (trimmedHost != null && !trimmedHost.equals("fips") && !StringsKt.endsWith(trimmedHost, ".fips", false)) {
                  return !HostChecks.isLocalHost(trimmedHost);
               }
            }
         }
      }
      return false;
   }

   public static String normalizeMeshUrl(String url) {
      String host = StringsKt.trim((CharSequence) url).toString();
      if (StringsKt.startsWith(host, "nostr:", true)) {
         host = StringsKt.drop(host, 6);
      }

      if (!StringsKt.startsWith(host, "fipsmesh://", false)) {
         host = "fipsmesh://" + host + "/";
      }

      return UrlNormalizer.normalize(!StringsKt.endsWith(host, "/", false) ? host.concat("/") : host);
   }

   public static Selection2 selectDue(List items, long now, boolean dueOnly, boolean maxConcurrent, Function1 isConnected) {
      ArrayList selected = new ArrayList();
      boolean includeAll = false;
      int blockedCount = 0;

      // Items are visited oldest first, so that order decides
      // which items fill the ten blocked slots.
      for (HomeVaultQueue$Item item : (List<HomeVaultQueue$Item>) CollectionsKt.sortedWith(items, (a, b) -> Long.compare(((HomeVaultQueue$Item) a).queuedAt, ((HomeVaultQueue$Item) b).queuedAt))) {
         if (!dueOnly && item.nextAt > now) {
            continue;
         }

         // This applies when maxConcurrent is false and isConnected is true for an item. With
         // dueOnly true, the first ten such items are added and any further ones are skipped with
         // includeAll set. With dueOnly false, all of them are skipped with includeAll set.
         if (!maxConcurrent && (Boolean) isConnected.invoke(item)) {
            if (!dueOnly || blockedCount >= 10) {
               includeAll = true;
               continue;
            }

            ++blockedCount;
         }

         selected.add(item);
      }

      return new Selection2(selected, includeAll);
   }

   public static SendResult classifyHttpStatus(int httpStatus) {
      if (200 <= httpStatus && httpStatus < 300) {
         return SendResult.SENT;
      }
      // A 2xx status is sent; 401, 403, 411, 413 and 415 are final; any other status, such as 404
      // or 503, is retried.
      if (httpStatus != 401 && httpStatus != 403 && httpStatus != 411 && httpStatus != 413 && httpStatus != 415) {
         return SendResult.RETRY;
      }
      return SendResult.REJECTED;
   }

   public static ArrayList resetBackoff(List items) {
      ArrayList scheduled = new ArrayList();
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (((HomeVaultQueue$Item) element).nextAt > 0L) {
            scheduled.add(element);
         }
      }

      ArrayList reset = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scheduled, 10));
      int size = scheduled.size();
      int index = 0;
      while (index < size) {
         Object element = scheduled.get(index);
         index++;
         // Passes 0 for attempts, next attempt time and answered attempts, in the same positions
         // bumpFailure uses.
         reset.add(HomeVaultQueue$Item.copy$default((HomeVaultQueue$Item) element, 0, 0L, 0, 1983));
      }
      return reset;
   }
}
