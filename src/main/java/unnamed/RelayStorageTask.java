/*
 * Runs one of two background jobs for the relay screen, chosen by variant. Variant 0 scans the
 * blossom folder under the relay data directory, sorts each hash-named file into a media kind by
 * its first bytes, and sums count and size per kind. It returns that summary together with the
 * screen's cache stats. Variant 1 resolves the relay data directory, reads its sync status and
 * checks whether a signing credential is on hand for the active or owner account, returning both
 * as a pair. create and invoke rebuild the task with the same variant, config and host before
 * running invokeSuspend.
 */
package unnamed;

import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.MacSyncStatus;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.enums.EnumEntries;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class RelayStorageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job: 0 for the storage summary, any other value for the sync and credential
     * check.
     */
    public final byte variant;
    public final HavenConfig config;
    public final RelayScreenState host;

    public RelayStorageTask(HavenConfig havenConfig, RelayScreenState relayScreenState, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.config = havenConfig;
        this.host = relayScreenState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the variant so the fresh instance runs the same job; every non-zero value becomes
        // 1, which behaves like any other non-zero variant.
        byte variant = this.variant;
        RelayScreenState relayScreenState = this.host;
        HavenConfig havenConfig = this.config;
        switch (variant) {
            case 0:
                return new RelayStorageTask(havenConfig, relayScreenState, continuation, (byte) 0);
            default:
                return new RelayStorageTask(havenConfig, relayScreenState, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope3 = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                // Both branches are identical: a fresh task bound to the given continuation runs
                // with Unit as its input.
                return ((RelayStorageTask) create(coroutineScope3, continuation)).invokeSuspend(unit);
            default:
                return ((RelayStorageTask) create(coroutineScope3, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File file;
        File[] listFiles;
        Object outcome;
        // Stays false unless the credential checks in variant 1 find a key.
        boolean hasKey = false;
        HavenConfig havenConfig = this.config;
        RelayScreenState relayScreenState = this.host;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Without a data directory there is no folder to scan, so every kind is reported
                // with zero files and zero bytes.
                String relayDataDir = havenConfig.getRelayDataDir();
                if (relayDataDir != null) {
                    file = new File(relayDataDir, havenConfig.getBlossomPath());
                } else {
                    file = null;
                }
                // Shared zero starting values for a kind that has no tally yet.
                Integer num = 0;
                Long l = 0L;
                HashMap map = new HashMap();
                // listFiles returns null when the path is not a readable directory; that case is
                // treated like an empty folder.
                if (file != null && (listFiles = file.listFiles()) != null) {
                    for (File entry : listFiles) {
                        // Subdirectories and other non-regular entries are skipped.
                        if (entry.isFile()) {
                            String fileHash = FilesKt.getNameWithoutExtension(entry);
                            // Only entries whose hash is 64 lowercase hex characters are counted
                            if (fileHash.length() == 64) {
                                // Scans the hash one character at a time; a character outside
                                // lowercase hex breaks out and the file is ignored, while reaching
                                // the end falls through to classification.
                                int i = 0;
                                while (true) {
                                    if (i < fileHash.length()) {
                                        if (!StringsKt.contains((CharSequence) "0123456789abcdef", fileHash.charAt(i), false)) {
                                            break;
                                        } else {
                                            i++;
                                        }
                                    } else {
                                        // Read up to 16 header bytes to sniff the media type
                                        try {
                                            FileInputStream fileInputStream = new FileInputStream(entry);
                                            try {
                                                byte[] header = new byte[16];
                                                // One read call may return fewer than 16 bytes, so
                                                // the array is trimmed to what was read; a return of
                                                // 0 or -1 yields an empty header.
                                                int read = fileInputStream.read(header);
                                                if (read > 0) {
                                                    header = Arrays.copyOf(header, read);
                                                } else {
                                                    header = new byte[0];
                                                }
                                                outcome = header;
                                            } catch (Throwable e) {
                                                // On a read failure the stream is closed with the
                                                // error suppressed onto it, then the error is
                                                // rethrown and caught below as a Failure.
                                                try {
                                                    throw e;
                                                } catch (Throwable rethrown) {
                                                    CloseableKt.closeFinally(fileInputStream, e);
                                                    throw rethrown;
                                                }
                                            }
                                            fileInputStream.close();
                                        } catch (Throwable e) {
                                            outcome = ResultKt.createFailure(e);
                                        }
                                        // A file whose header could not be read is still counted,
                                        // classified from an empty header.
                                        byte[] empty = new byte[0];
                                        if (outcome instanceof Result.Failure) {
                                            outcome = empty;
                                        }
                                        byte[] bytes = (byte[]) outcome;
                                        String brand;
                                        // A brand is taken only when "ftyp" sits at offset 4 and
                                        // at least 12 bytes were read; the four bytes at offsets 8
                                        // to 11 become the brand, for example "avif" or "isom".
                                        if (NostrKinds.matchesAt(bytes, 4, "ftyp") && bytes.length >= 12) {
                                            brand = new String(bytes, 8, 4, Charsets.UTF_8);
                                        } else {
                                            brand = null;
                                        }
                                        MediaKind mediaKind;
                                        // Image checks are tried first: a fixed two-byte
                                        // signature, byte 137 followed by "PNG", "GIF8", "RIFF"
                                        // with "WEBP" at offset 8, or a brand in the listed set;
                                        // for example brand "avif" ends here as IMAGE.
                                        if ((NostrKinds.byteAt(0, bytes) != 255 || NostrKinds.byteAt(1, bytes) != 216) && ((NostrKinds.byteAt(0, bytes) != 137 || !NostrKinds.matchesAt(bytes, 1, "PNG")) && !NostrKinds.matchesAt(bytes, 0, "GIF8") && ((!NostrKinds.matchesAt(bytes, 0, "RIFF") || !NostrKinds.matchesAt(bytes, 8, "WEBP")) && (brand == null || !SetsKt.setOf(new String[]{"heic", "heix", "hevc", "mif1", "msf1", "avif"}).contains(brand))))) {
                                            // Any brand starting with "M4A" is audio; any other
                                            // brand, say "isom", or the fixed four-byte signature,
                                            // is video.
                                            if (brand == null || !StringsKt.startsWith(brand, "M4A", false)) {
                                                if (brand != null || (NostrKinds.byteAt(0, bytes) == 26 && NostrKinds.byteAt(1, bytes) == 69 && NostrKinds.byteAt(2, bytes) == 223 && NostrKinds.byteAt(3, bytes) == 163)) {
                                                    mediaKind = MediaKind.VIDEO;
                                                } else if (NostrKinds.matchesAt(bytes, 0, "ID3") || NostrKinds.matchesAt(bytes, 0, "OggS") || NostrKinds.matchesAt(bytes, 0, "fLaC") || ((NostrKinds.matchesAt(bytes, 0, "RIFF") && NostrKinds.matchesAt(bytes, 8, "WAVE")) || (NostrKinds.byteAt(0, bytes) == 255 && NostrKinds.byteAt(1, bytes) >= 224))) {
                                                    mediaKind = MediaKind.AUDIO;
                                                } else {
                                                    mediaKind = MediaKind.OTHER;
                                                }
                                            } else {
                                                mediaKind = MediaKind.AUDIO;
                                            }
                                        } else {
                                            mediaKind = MediaKind.IMAGE;
                                        }
                                        // Tallies per kind as Pair(count, totalBytes); for example
                                        // two IMAGE files of 100 and 250 bytes end as Pair(2,
                                        // 350). The break after the put leaves the hash-checking
                                        // loop once the file is counted.
                                        Pair counts = (Pair) map.get(mediaKind);
                                        if (counts == null) {
                                            counts = new Pair(num, l);
                                        }
                                        int fileCount = ((Number) counts.getFirst()).intValue();
                                        long totalBytes = ((Number) counts.getSecond()).longValue();
                                        Integer count = fileCount + 1;
                                        Long size = entry.length() + totalBytes;
                                        map.put(mediaKind, new Pair(count, size));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Builds one KindStats per kind in the order of MediaKind.ENTRIES, filling in
                // zeros for kinds never seen, so the list always covers every kind.
                EnumEntries entries = MediaKind.getEntries();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (MediaKind kind : (Iterable<MediaKind>) entries) {
                    Pair stats = (Pair) map.get(kind);
                    if (stats == null) {
                        stats = new Pair(num, l);
                    }
                    int count = ((Number) stats.getFirst()).intValue();
                    long bytes = ((Number) stats.getSecond()).longValue();
                    arrayList.add(new KindStats(kind, count, bytes));
                }
                StorageSummary storageSummary = new StorageSummary(arrayList);
                // The cache stats are read after the scan and returned beside the summary.
                CacheStats cacheStats = relayScreenState.cacheStats();
                return new Pair(storageSummary, cacheStats);
            default:
                ResultKt.throwOnFailure(result);
                // Falls back to the relay_data folder under the app's files directory when the
                // config names no data directory.
                String relayDataDir2 = havenConfig.getRelayDataDir();
                if (relayDataDir2 != null) {
                    file = new File(relayDataDir2);
                } else {
                    file = new File(relayScreenState.context.getFilesDir(), "relay_data");
                }
                MacSyncStatus statusOf = SyncStatusMapper.statusOf(file);
                try {
                    // An empty npub skips all checks and reports no credential.
                    String activeOrOwnerNpub = havenConfig.activeOrOwnerNpub();
                    if (activeOrOwnerNpub.length() != 0) {
                        // A failed decode becomes an empty string, which rules out a stored nsec.
                        String decodeNpub = HavenBridge.INSTANCE.decodeNpub(activeOrOwnerNpub);
                        if (decodeNpub == null) {
                            decodeNpub = "";
                        }
                        boolean hasNsec;
                        if (decodeNpub.length() > 0) {
                            hasNsec = CredentialStore2.getCredential(CredentialStore2.nsecKey(decodeNpub)) != null;
                        } else {
                            hasNsec = false;
                        }
                        // For the owner account, a configured hex key, an ncryptsec or a stored
                        // nsec counts as a credential.
                        if (activeOrOwnerNpub.equals(havenConfig.getOwnerNpub())) {
                            if (havenConfig.getOwnerHexKey() != null || havenConfig.getOwnerNcryptsec() != null || hasNsec) {
                                hasKey = true;
                            }
                        } else {
                            // For any other account, a credential stored under its credentialKey
                            // or a stored nsec counts.
                            if (CredentialStore2.getCredential(CredentialStore2.credentialKey(activeOrOwnerNpub)) != null || hasNsec) {
                                hasKey = true;
                            }
                        }
                    }
                    outcome = Boolean.valueOf(hasKey);
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                Boolean bool = Boolean.FALSE;
                Boolean hasCredential = (Boolean) (outcome instanceof Result.Failure ? bool : outcome);
                return new Pair(statusOf, hasCredential);
        }
    }
}
