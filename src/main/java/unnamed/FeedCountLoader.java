/*
 * Counts the entries that would remain visible in the feed after filtering. create builds a fresh
 * loader around the list and runs it at once. invokeSuspend reads the active account's block list
 * from the current config and decodes it into hex keys. It then filters with the media or the
 * regular note path, depending on the feed mode. The result is the size of the filtered list,
 * boxed as an Integer.
 */
package unnamed;

import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.MediaFeedMode;
import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class FeedCountLoader extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
  public List relays;
  public final FeedController2 owner;

  public FeedCountLoader(FeedController2 owner, Continuation completion) {
    super(5, completion);
    this.owner = owner;
  }

  // Function5's invoke (the flows' four values and the continuation).
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
    FeedCountLoader loader = new FeedCountLoader(this.owner, (Continuation) obj5);
    loader.relays = (List) obj;
    // The other four create arguments are ignored; only the list and the continuation are used.
    return loader.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object param) {
    List relays = this.relays;
    // Rethrows if the resumed value carries a failure, before any work starts.
    ResultKt.throwOnFailure(param);
    FeedRepository repo = this.owner.feedState;
    repo.getClass();
    relays.getClass();
    int count = 0;
    // An empty list skips the config read and the filtering entirely and yields 0.
    if (!relays.isEmpty()) {
      HavenConfig config = (HavenConfig) repo.settingsStore.getConfigFlow().getValue();
      Iterable blocked = config.blockedForActiveAccount();
      ArrayList decoded = new ArrayList();
      Iterator it = blocked.iterator();
      while (it.hasNext()) {
        String pubkey = (String) it.next();
        NostrService accountKeys = repo.accountKeys;
        accountKeys.getClass();
        String hex = NostrService.decodeNpub(pubkey);
        // Entries that fail to decode are dropped silently, so a malformed blocked entry never
        // blocks anything.
        if (hex != null) {
          decoded.add(hex);
        }
      }
      // Converting to a set removes duplicate keys before they are passed to either filter.
      Set blockedKeys = CollectionsKt.toSet(decoded);
      boolean isMedia = repo.feedModeMutable.getValue() == FeedMode.MEDIA;
      if (isMedia) {
        NoteFilters scopes = repo.relayPool;
        Set trusted = FeedUtils.trustedWeb(repo);
        boolean isGlobal = repo.mediaModeMutable.getValue() == MediaFeedMode.GLOBAL;
        // The flag is the inverse of the config's show-everyone option for the global view.
        boolean globalExcludeKiller = !config.getGlobalShowsEveryone();
        scopes.getClass();

        // Wraps FeedUtils.authorOf bound to the repository, so filterMedia can resolve each item's
        // author.
        Function1<String, String> authOfFn = eventId -> FeedUtils.authorOf(repo, eventId);
        count = NoteFilters.selectMedia(relays, blockedKeys, trusted, isGlobal, globalExcludeKiller, authOfFn).size();
      } else {
        count = FeedUtils.filterNotes(repo, relays, config, blockedKeys).size();
      }
    }
    return new Integer(count);
  }
}
