/*
 * Kind 1 of DmFileLoader, moved here unchanged: it applies a finished search to FeedRepository
 * (setSyncing, pendingPublish, refreshing, accountStore and LongUpdater, which no file holds).
 * No built file builds this kind. In no build list.
 */
package unnamed;

final class DmFileLoaderWaiting {
   // constructor
    /**
     * Builds a kind 1 loader: receiver is the repository, arg the string list later used as "p"
     * tags, text the query, list the results, value the timestamp and extra a string that is
     * forwarded to persist.
     */
    public DmFileLoader(FeedRepository repository, List relays, String query, List results, long searchStartTimestamp, String innerWrapperId, hi1 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.receiver = repository;
        this.arg = relays;
        this.text = query;
        this.list = results;
        this.value = searchStartTimestamp;
        this.extra = innerWrapperId;
    }

   // create
            default:
                return new DmFileLoader((FeedRepository) this.receiver, (List) this.arg, this.text, this.list, this.value, (String) this.extra, continuation);
   // i
            case 0:
                // Kind 0 returns whatever invokeSuspend produced, either the wc7 result or null;
                // kind 1 discards its body's result and always yields unit.
                return ((DmFileLoader) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
            default:
                ((DmFileLoader) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                return unit;
   // invokeSuspend
                default: {
                    p83.M(result);
                    ((FeedRepository) this.receiver).setSyncing(true);
                    ja9 feedAuthors = ((FeedRepository) this.receiver).feedAuthors;
                    feedAuthors.r(null, (List) this.arg);
                    ((FeedRepository) this.receiver).lastQuery = this.text;
                    ((FeedRepository) this.receiver).searchResults = this.list;
                    FeedRepository feedRepository = (FeedRepository) this.receiver;
                    String strH = feedRepository.accountStore.currentPubkey();
                    // pendingPublish captures the current account's pubkey together with the
                    // query, results and timestamp.
                    feedRepository.pendingPublish = new ListCopy(strH, this.text, this.list, this.value);
                    FeedRepository repository = (FeedRepository) this.receiver;
                    // The stored request time never moves backwards: with 500 stored and a value
                    // of 400, it stays 500.
                    repository.lastRequestTime = Math.max(repository.lastRequestTime, this.value);
                    AtomicLong lastUpdateMillis = ((FeedRepository) this.receiver).lastUpdateMillis;
                    lastUpdateMillis.updateAndGet(new LongUpdater(this.value));
                    ((FeedRepository) this.receiver).canFetch.r(null, Boolean.TRUE);
                    ((FeedRepository) this.receiver).refreshing.r(null, Boolean.FALSE);
                    StatusKt.refreshStatus((FeedRepository) this.receiver);
                    FeedSubscriptions.restart((FeedRepository) this.receiver);
                    ContactListPersister contactListPersister = ((FeedRepository) this.receiver).noteRepository;
                    List<String> list = (List) this.arg;
                    ArrayList arrayList4 = new ArrayList(z21.V(list, 10));
                    Iterator<String> it = list.iterator();
                    while (it.hasNext()) {
                        // Each entry of the arg list becomes a two-element tag whose first element
                        // is "p", so the entries ["a","b"] yield [["p","a"],["p","b"]].
                        arrayList4.add(v60.B(new String[]{"p", it.next()}));
                    }
                    contactListPersister.persist(list, arrayList4, this.text, Long.valueOf(this.value), (String) this.extra);
                    return j8a.a;
                }
}
