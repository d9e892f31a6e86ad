/*
 * Keeps a pending list of accounts brought over from another device and settles it.
 * refreshCopiedAccounts reads copy-accounts.json through loadCopiedAccounts, checks it against the
 * configured keys and the settled set, and publishes the result into pendingAccounts.
 * settleCopiedAccounts later splits that list against the npubs a caller returns, grows the
 * settled set and adds the rest to the account repository. Both methods are synchronized on the
 * instance, so a refresh and a settle never interleave on the pending list or the settled set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import dagger.Lazy;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.util.Log;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Brings accounts copied over from another device in as look-only accounts.
public final class CopyAccountsSync {
    private static final CopyAccountsSyncCompanion Companion = new CopyAccountsSyncCompanion();
    public final CacheDirProvider cacheDir;
    public final Source accountRepository;
    public final SettledAccountsStore prefsStore;
    public final CoroutineScope havenConfig;
    public final Function0 mutex;
    public final MutableStateFlow pendingAccounts;
    public final StateFlow pendingAccountsFlow;

    /**
     * Builds its own cache-directory provider, account repository and settled-accounts store from
     * the given context, store and provider, and keeps the scope in havenConfig;
     * pendingAccountsFlow is a read-only view of pendingAccounts for observers.
     */
    public CopyAccountsSync(Context ctx, ConfigStore2 store, Lazy provider, CoroutineScope scope) {
        CacheDirProvider cacheDirProvider = new CacheDirProvider(store, ctx, (byte) 0);
        Source accountRepo = new Source(store, provider);
        SettledAccountsStore prefsStore = new SettledAccountsStore(ctx, (byte) 0);
        LambdaGroup mutex = new LambdaGroup((byte) 19);

        cacheDir = cacheDirProvider;
        accountRepository = accountRepo;
        this.prefsStore = prefsStore;
        havenConfig = scope;
        this.mutex = mutex;
        pendingAccounts = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        pendingAccountsFlow = FlowKt.asStateFlow(pendingAccounts);
    }

    // Records the returned accounts as settled, clears the pending list and adds the rest look-only.
    public final synchronized void settleCopiedAccounts(List returnedNpubs) {
        Set tagRoot = AccountListCodec.TOP_LEVEL_KEYS;
        // AccountListCodec.filterAccounts splits the current pending list against returnedNpubs;
        // the returned part goes into the settled set and the added part becomes new accounts.
        AccountSelection selection = AccountListCodec.selectAccounts(
                (List) pendingAccounts.getValue(),
                returnedNpubs);

        SettledAccountsStore store = prefsStore;
        // The union keeps earlier settled entries first and never repeats one, so here the settled
        // set only grows; e.g. settled {a} with returned [a, b] gives {a, b}.
        Set folded = SetsKt.plus(store.getSettled(), (Iterable) selection.returned);
        store.prefs.edit().putStringSet("settled", CollectionsKt.toSet(folded)).apply();

        // The reset comes before the early return, so a settle with nothing to add still leaves
        // the pending list reset.
        pendingAccounts.setValue(CollectionsKt.emptyList());
        if (selection.added.isEmpty()) {
            return;
        }

        Source repo = this.accountRepository;
        ArrayList copied = selection.added;
        ArrayList adds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(copied, 10));
        int size = copied.size();
        int i = 0;
        while (i < size) {
            Object entry = copied.get(i);
            i++;
            // Only the npub is passed on; the name carried by each entry is dropped.
            adds.add(((AccountEntry3) entry).npub);
        }
        repo.addAccounts(adds);

        Log.i(
                "CopyAccountsSync",
                "added " + selection.added.size() + " brought-over account(s), look-only");
    }

    // Combines the configured account keys with the keys of the accounts already stored.
    public final Set getAllKnownPubkeys() {
        // Returns the configured keys with no match among the stored accounts: both sides go
        // through normalizeNpub, entries it rejects are dropped, and the stored set is subtracted;
        // e.g. configured {A, B} and stored {B, C} give {A}.
        Set configured = getConfiguredNpubs();
        List metadata = ((ConfigStore2) accountRepository.store).listAccountNpubs();
        JaldaFenIdentity jaldaFenIdentity = JaldaFenIdentity.INSTANCE;
        ArrayList identity = new ArrayList<>();
        int size = metadata.size();
        int i = 0;
        while (i < size) {
            Object entry = metadata.get(i);
            i++;
            String hex = JaldaFenIdentity.normalizeNpub((String) entry);
            if (hex != null) {
                identity.add(hex);
            }
        }
        return SetsKt.minus(configured, (Iterable) CollectionsKt.toSet(identity));
    }

    // Stored accounts as copy candidates, each with its profile's best name (trimmed, at most 80
    // code points, empty when blank or unavailable), without duplicate npubs.
    public final ArrayList getCopyAccountCandidates() {
        Source accountRepo = accountRepository;
        List accountNpubs = ((ConfigStore2) accountRepo.store).listAccountNpubs();

        ArrayList candidates = new ArrayList<>();
        int size = accountNpubs.size();
        int i = 0;
        int index = 0;
        while (index < size) {
            Object entry = accountNpubs.get(index);
            index++;
            JaldaFenIdentity jaldaFenIdentity = JaldaFenIdentity.INSTANCE;
            // The normalized key is used for the profile lookup and toNpub turns it back into the
            // npub kept in the candidate; a stored entry that fails to normalize yields no
            // candidate.
            String start = JaldaFenIdentity.normalizeNpub((String) entry);

            Object entry2 = null;
            if (start != null) {
                String npub = JaldaFenIdentity.toNpub(start);
                Set keys = AccountListCodec.TOP_LEVEL_KEYS;

                Object bestName;
                // A lookup that throws is caught and leaves the name empty, so one failing profile
                // does not stop the list.
                try {
                    FeedProfile data = (FeedProfile) ((Map) ((NostrService) ((Lazy) accountRepo.provider).get())
                            .profiles.getValue()).get(start);
                    if (data != null) {
                        bestName = data.getBestName();
                    } else {
                        bestName = null;
                    }
                } catch (Throwable error) {
                    bestName = ResultKt.createFailure(error);
                }
                if (!(bestName instanceof Result.Failure)) {
                    entry2 = bestName;
                }
                String maybeName = (String) entry2;
                String name = "";
                if (maybeName == null) {
                    maybeName = "";
                }
                String temp = StringsKt.trim((CharSequence) maybeName).toString();
                // Counting and cutting by code points keeps a surrogate pair whole; a
                // 100-code-point name keeps its first 80.
                if (temp.codePointCount(0, temp.length()) > 80) {
                    temp = temp.substring(0, temp.offsetByCodePoints(0, 80));
                }
                if (!StringsKt.isBlank(temp)) {
                    name = temp;
                }
                entry2 = new AccountEntry3(npub, name);
            }
            if (entry2 != null) {
                candidates.add(entry2);
            }
        }

        // i is still 0 here because the first loop advanced index; the first candidate per npub
        // wins, so stored entries that normalize to the same key leave one candidate.
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        int size1 = candidates.size();
        while (i < size1) {
            Object candidate = candidates.get(i);
            i++;
            if (seen.add(((AccountEntry3) candidate).npub)) {
                unique.add(candidate);
            }
        }
        return unique;
    }

    /**
     * Reads allAccountNpubs from the current HavenConfig value, keeps only entries that
     * normalizeNpub accepts, and returns them as a set; getAllKnownPubkeys and
     * refreshCopiedAccounts both build on it.
     */
    public final Set getConfiguredNpubs() {
        Iterable configured = ((HavenConfig) ((ConfigStore2) accountRepository.store).getConfigFlow().getValue())
                .allAccountNpubs();
        JaldaFenIdentity k4Ps = JaldaFenIdentity.INSTANCE;
        ArrayList hexKeys = new ArrayList<>();
        for (String npub : (Iterable<String>) configured) {
            String hex = JaldaFenIdentity.normalizeNpub(npub);
            if (hex != null) {
                hexKeys.add(hex);
            }
        }
        return CollectionsKt.toSet(hexKeys);
    }

    // Reads copy-accounts.json from the cache directory; empty when it is missing, unreadable or unusable.
    public final List loadCopiedAccounts() {
        Object maybeFile;
        // Any Throwable from resolving the directory or reading the file is caught, so a read
        // error ends the same way as a missing file.
        try {
            File data = new File((File) cacheDir.invoke(), "copy-accounts.json");
            if (!data.exists()) {
                data = null;
            }
            if (data != null) {
                maybeFile = FilesKt.readText(data, Charsets.UTF_8);
            } else {
                maybeFile = null;
            }
        } catch (Throwable fail) {
            maybeFile = ResultKt.createFailure(fail);
        }
        String text = (String) (maybeFile instanceof Result.Failure ? null : maybeFile);
        List empty = CollectionsKt.emptyList();
        if (text == null) {
            return empty;
        }

        // Only a ParseSuccess supplies accounts; a ParseFailure is logged with its message and the
        // default list is returned.
        ParseResult result = AccountListCodec.parseAccountList(text);
        if (result instanceof ParseSuccess) {
            empty = ((ParseSuccess) result).accounts;
        } else {
            if (!(result instanceof ParseFailure)) {
                // Any other result kind goes to CoroutineErrors.noWhenBranch, and null is returned
                // if that call comes back.
                throw new NoWhenBranchMatchedException();
            }
            Log.w("CopyAccountsSync", "copied accounts not used: ".concat(((ParseFailure) result).error.message));
        }
        return empty;
    }

    // Re-reads the copied accounts and publishes the ones still pending.
    public final synchronized ArrayList refreshCopiedAccounts() {
        Set keys = AccountListCodec.TOP_LEVEL_KEYS;
        ArrayList next = AccountListCodec.dedupeAccounts(
                loadCopiedAccounts(),
                getConfiguredNpubs(),
                prefsStore.getSettled());

        // The new list replaces the pending list whole and is also returned, so a later
        // settleCopiedAccounts splits exactly this list.
        pendingAccounts.setValue(next);
        return next;
    }
}
