/*
 * Builds and sends relay COUNT requests and turns their per-kind answers into a load status.
 * startCount gives every subscription id a random suffix and builds ids for a total count, one
 * count per kind and one per author kind. It passes them, shared concurrent maps and flags to a
 * worker job and a listener job, sends the requests before or after connecting, and waits on a
 * continuation. closeOnce is the one exit that cancels both jobs, may close the sender and resumes
 * the continuation. computeStatus and mergeCounts combine per-relay count maps.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.Pair;

import kotlin.collections.builders.MapBuilder;

import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class RelayQueryHelper {
  /**
   * Returns the resolved address of the local relay that matches relayUrl,
   * or null when an external relay is used or nothing matches.
   */
  public static String findLocalRelay(
      HavenConfig config,
      String relayUrl) {

    // An external relay setup never matches; the private URL is checked before the chat URL, and
    // types with no URL are skipped.
    if (!config.getUseExternalRelay()) {
      List<String> localUrls =
          (List<String>) CollectionsKt.listOf(new String[] { "private", "chat" });
      ArrayList<String> urls = new ArrayList<>();
      for (Object type : localUrls) {
        String raw = config.localRelayURL((String) type);
        String value = (String) raw;
        if (value != null) {
          urls.add(value);
        }
      }

      String match = null;
      for (Object element : urls) {
        if (Intrinsics.areEqual((String) element, relayUrl)) {
          match = (String) element;
          break;
        }
      }
      if (match != null) {
        return RelayUtils.relayTagURL(config, match);
      }
    }

    return null;
  }

  public static Object startCount(
      RelayQueryHelper helper,
      RelayClient2 relaySender,
      CoroutineScope coroutineScope,
      List<Integer> list,
      Pair authorInfo,
      String pubkey,
      RelayQueryCoroutine relayQueryCoroutine,
      boolean sendFirst,
      kotlin.coroutines.Continuation relayQueryContinuation,
      int mask
  ) {
    // Bit 0x80 of mask forces sendFirst off; bit 0x100 turns keepOpen off, which is otherwise
    // always true.
    boolean sendBeforeConnect = (mask & 0x80) != 0 ? false : sendFirst;
    boolean keepOpen = (mask & 0x100) != 0 ? false : true;
    List<Integer> kinds = (List<Integer>) (List<?>) list;
    String authorKey = (authorInfo != null) ? (String) authorInfo.getFirst() : null;
    ConcurrentHashMap resultMap =
        new ConcurrentHashMap();
    ConcurrentHashMap kindProgress =
        new ConcurrentHashMap();

    // A short random suffix taken from a UUID makes ids from separate calls unlikely to clash.
    String suffix =
        StringsKt.take(
            UUID.randomUUID().toString(),
            6);

    // One filter for the total plus one per kind
    MapBuilder total =
        new MapBuilder();
    // -1 marks the total filter, sent with an empty body; e.g. kinds [1, 7] with suffix ab12cd
    // give count-total-ab12cd→-1, count-k1-ab12cd→1 and count-k7-ab12cd→7.
    total.put("count-total-" + suffix, (Integer) (Object) (-1));
    for (Number element : (List<Number>) (List) kinds) {
      int kind = element.intValue();
      total.put("count-k" + kind + "-" + suffix, Integer.valueOf(kind));
    }
    MapBuilder requests = (MapBuilder) total.build();

    List<Integer> authorKinds =
        (List<Integer>) (authorInfo != null
            ? (List) authorInfo.getSecond()
            : null);
    // Without author info, or with null members, the fallback list CollectionsKt.emptyList() supplies the author
    // kinds.
    if (authorKinds == null) {
      authorKinds = (List<Integer>) (List) CollectionsKt.emptyList();
    }

    int capacity = MapsKt.mapCapacity(
        CollectionsKt.collectionSizeOrDefault(
            authorKinds, 10));
    if (capacity < 16) {
      capacity = 16;
    }
    LinkedHashMap authorCounts =
        new LinkedHashMap(capacity);
    for (Object o : authorKinds) {
      authorCounts.put("count-a" + ((Number) o).intValue() + "-" + suffix, o);
    }

    final CancellableContinuationImpl continuation =
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(relayQueryContinuation), 1);
    continuation.initCancellability();

    ConcurrentHashMap.KeySetView keys = ConcurrentHashMap.newKeySet();
    keys.addAll(requests.keySet());
    keys.addAll(authorCounts.keySet());

    final AtomicBoolean closed = new AtomicBoolean(false);
    final AtomicBoolean errored = new AtomicBoolean(false);
    final AtomicReference aggregatedResult = new AtomicReference(null);
    final Ref.ObjectRef collectJob = new Ref.ObjectRef();
    final Ref.ObjectRef listenJob = new Ref.ObjectRef();

    RelaySyncWorker worker = new RelaySyncWorker(
        relaySender,
        pubkey,
        errored,
        aggregatedResult,
        requests,
        authorCounts,
        kindProgress,
        resultMap,
        keys,
        relayQueryCoroutine,
        closed,
        collectJob,
        listenJob,
        keepOpen,
        continuation,
        authorKey,
        null);

    // The collector is launched before any request goes out, so the worker exists when replies can
    // first arrive.
    collectJob.element = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) worker);
    // With sendFirst the requests go out without calling connect; otherwise connect comes first,
    // and when a pubkey is given nothing is sent here, leaving the requests and pubkey with the
    // worker.
    if (sendBeforeConnect) {
      sendCountRequests(requests, relaySender, authorCounts, authorKey);
    } else {
      relaySender.connect();
      // Without a pubkey the requests are sent right away.
      if (pubkey == null) {
        sendCountRequests(requests, relaySender, authorCounts, authorKey);
      }
    }

    listenJob.element = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BlossomMirrorJob(closed, collectJob, listenJob, keepOpen, relaySender,
            continuation, null));

    // Cancelling the caller's continuation hands both jobs and the sender to FeedStateLambda.
    continuation.invokeOnCancellation(new FeedStateLambda(collectJob, listenJob, relaySender, (byte) 3));

    return continuation.getResult();
  }

  /**
   * Cancels both jobs, closes the sender unless it stays open for a result,
   * and resumes the continuation; only the first call has an effect.
   */
  public static final void closeOnce(
      AtomicBoolean closed,
      Ref.ObjectRef collectJob,
      Ref.ObjectRef listenJob,
      boolean keepOpen,
      RelayClient2 relaySender,
      CancellableContinuationImpl continuation,
      Pair result) {
    if (!closed.compareAndSet(false, true)) {
      return;
    }
    // A job not launched yet holds null and is skipped.
    Job collect = (Job) collectJob.element;
    if (collect != null) {
      collect.cancel(null);
    }
    Job listen = (Job) listenJob.element;
    if (listen != null) {
      listen.cancel(null);
    }
    // The sender stays open only when keepOpen is set and a result exists; a null result always
    // closes it.
    if (!keepOpen || result == null) {
      relaySender.disconnect();
    }
    continuation.resume(result, (Function1) null);
  }

  /** Sends one COUNT request per filter. */
  public static final void sendCountRequests(
      MapBuilder requests,
      RelayClient2 relaycommunication,
      LinkedHashMap authorCounts,
      String pubkey) {
    // Each filter gives one message; the total filter yields ["COUNT","count-total-<suffix>",{}],
    // and other ids carry a kinds body built by wrapKinds.
    for (Object o : requests.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      String id = (String) entry.getKey();
      int k = (Integer) entry.getValue();
      String body = "{}";
      if (k != -1) {
        body = "{\"kinds\":[" + k + "]}";
      }
      relaycommunication.send("[\"COUNT\",\"" + id + "\"," +
          body + "]");
    }

    // Author requests add an authors array holding the pubkey argument, which startCount fills
    // from authorInfo.name.
    for (Object o : authorCounts.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      String id = (String) entry.getKey();
      int k = (Integer) entry.getValue();
      StringBuilder sb = new StringBuilder("[\"COUNT\",\"").append(id)
          .append("\",{\"kinds\":[").append(k).append("],\"authors\":[\"");
      sb.append(pubkey).append("\"]}]");
      relaycommunication.send(sb.toString());
    }
  }

  /**
   * COMPLETE when every relay answered; FAILED if the list is empty or a missing answer is from a
   * relay not marked private; PRIVATE_MISSING, with mergeCounts of the answers that came, when
   * only private relays are missing.
   */
  public static Pair computeStatus(ArrayList<Map<Integer, Integer>> globalData, ArrayList<Boolean> privateStatus) {
    HashMap globalTotals = mergeCounts(globalData);
    if (globalTotals != null) {
      return new Pair(LoadStatus.COMPLETE, (HashMap<Integer, Integer>) (Map) globalTotals);
    }
    IntProgression indices = new IntRange(0, globalData.size() - 1);
    // Set when a result is missing that is not explained by a private relay
    boolean foundMissing = false;
    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
      Iterator iterator = (Iterator) indices.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        int i = ((IntIterator) iterator).nextInt();
        Map result = (Map) globalData.get(i);
        // Indices past privateStatus count as not private: data [{1:3}, null] with privateStatus
        // [false, true] gives PRIVATE_MISSING, but with [false] it gives FAILED.
        boolean privateValue = i >= 0 && i < privateStatus.size() ? (Boolean) privateStatus.get(i) : false;
        if (result == null && !privateValue) {
          foundMissing = true;
          break;
        }
      }
    }
    // The answers that came: only private relays are missing here, so their sums are the counts.
    ArrayList globalData2 = new ArrayList(CollectionsKt.filterNotNull(globalData));
    // No answer at all (an empty list, or only private relays and none answered) ends as FAILED.
    if (foundMissing || globalData2.isEmpty()) {
      return new Pair(LoadStatus.FAILED, null);
    }
    HashMap merged = mergeCounts(globalData2);
    return new Pair(LoadStatus.PRIVATE_MISSING, (HashMap<Integer, Integer>) (Map) merged);
  }

  /**
   * Returns null when the list is empty or any map is null; otherwise sums counts per kind, e.g.
   * [{1:3,7:2},{1:4}] gives {1:7,7:2}.
   */
  public static HashMap mergeCounts(ArrayList<Map<Integer, Integer>> globalData) {
    Iterable result;
    if (globalData.isEmpty()) {
      return null;
    }
    {
      result = (Iterable) globalData;
      for (Object o : result) {
        Map it = (Map) o;
        if (it == null) {
          return null;
        }
      }
    }
    HashMap result2 = new HashMap();
    {
      for (Object o : globalData) {
        Map map = (Map) o;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          int key = (Integer) entry.getKey();
          int value = (Integer) entry.getValue();
          Integer k = Integer.valueOf(key);
          Integer oldVal = (Integer) result2.get(k);
          // Sums use int arithmetic and wrap past Integer.MAX_VALUE.
          result2.put(k, Integer.valueOf(value + (oldVal != null ? oldVal.intValue() : 0)));
        }
      }
      return result2;
    }
  }
}
