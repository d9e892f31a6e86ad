/*
 * Runs one of two coroutine bodies, chosen by kind. With kind 0 it turns an encrypted link into
 * decrypted bytes plus a MIME type. It tries the copy cached under the app cache directory first,
 * then downloads the file over HTTP, checking size and reporting progress, decrypts it, and caches
 * the still encrypted bytes. With kind 1 it applies a finished search to a FeedRepository: it
 * updates the repository's state flows and timestamps, restarts subscriptions and persists the
 * contact list. Each constructor packs its arguments into the same seven generic fields, and
 * create and invokeSuspend unpack them by kind.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DmFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: loads an encrypted DM file, otherwise: applies a finished search to the feed repository
    public final byte kind;
    public final Object receiver;
    public final String text;
    public final long value;
    public final Object arg;
    public final List list;
    public final Serializable extra;

    /**
     * Builds a kind 0 loader. The field order differs from the parameter order: receiver holds the
     * Context, text the link, value maxBytes, arg the progress callback, list the shared call list
     * and extra the cancellation flag.
     */
    public DmFileLoader(long maxBytes, Continuation continuation, Function2 progress, Ref.BooleanRef cancelled, Context context, String link, ArrayList calls) {
        super(2, continuation);
        this.kind = 0;
        this.receiver = context;
        this.text = link;
        this.value = maxBytes;
        this.arg = progress;
        this.list = calls;
        this.extra = cancelled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Copies every captured field into a fresh instance bound to the new continuation;
                // obj is ignored, and the kind decides which constructor rebuilds the fields.
                return new DmFileLoader(this.value, continuation, (Function2) this.arg, (Ref.BooleanRef) this.extra, (Context) this.receiver, this.text, (ArrayList) this.list);
            default:
                return new DmFileLoader((FeedRepository) this.receiver, (List) this.arg, this.text, this.list, this.value, (String) this.extra, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation coroutineContinuation = (Continuation) continuation;
        switch (this.kind) {
            case 0:
                // Kind 0 returns whatever invokeSuspend produced, either the wc7 result or null;
                // kind 1 discards its body's result and always yields unit.
                return ((DmFileLoader) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
            default:
                ((DmFileLoader) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.receiver;
                    String link = this.text;
                    long maxBytes = this.value;
                    Function2 progress = (Function2) this.arg;
                    ArrayList calls = (ArrayList) this.list;
                    Ref.BooleanRef cancelled = (Ref.BooleanRef) this.extra;
                    // A null parse result skips all cache and network work and falls through to
                    // the "not a DM file" branch at the end.
                    LinkParts parsedLink = EncryptedLinks.parseLink(link);
                    if (parsedLink != null) {
                        String mimeType = parsedLink.mimeType;
                        String url = parsedLink.url;
                        String fileName = parsedLink.hash;
                        // When the link carries no hash, the cache file name is derived from the
                        // URL's bytes instead.
                        if (fileName == null) {
                            byte[] bytes = url.getBytes(Charsets.UTF_8);
                            fileName = EncryptedLinks.sha256Hex(bytes);
                        }
                        File cacheDir = context.getCacheDir();
                        File dir = new File(cacheDir, "dm_files");
                        // The mkdirs result is ignored; if the directory can't be created, the
                        // later cache write fails inside the block that swallows errors.
                        dir.mkdirs();
                        File file = new File(dir, fileName);
                        // below 100 MiB an oversized file is reported as TooLargeException, above it as a plain IOException
                        if (file.isFile() && file.length() > maxBytes) {
                            throw maxBytes < 104857600L ? new TooLargeException() : new IOException("too large");
                        }
                        byte[] cached = null;
                        if (file.isFile()) {
                            Object read;
                            try {
                                read = FilesKt.readBytes(file);
                            } catch (Throwable e) {
                                // A read failure is wrapped in nf8 rather than thrown, so an
                                // unreadable cache file just leaves cached null and the code
                                // downloads again.
                                read = ResultKt.createFailure(e);
                            }
                            if (!(read instanceof Result.Failure)) {
                                cached = (byte[]) read;
                            }
                        }
                        if (cached != null) {
                            try {
                                if (progress != null) {
                                    // A cache hit reports progress once, as complete, with the
                                    // byte count as both done and total.
                                    progress.invoke((long) cached.length, (long) cached.length);
                                }
                                byte[] decrypted = EncryptedLinks.decryptFile(cached, parsedLink.key, parsedLink.nonce, parsedLink.hash, parsedLink.plainHash);
                                // Each successful hit refreshes the cache file's modification
                                // time.
                                file.setLastModified(System.currentTimeMillis());
                                return new Pair(decrypted, mimeType);
                            } catch (Throwable e) {
                                // only a ProgressException drops the cached copy and falls back to downloading
                                if (!(e instanceof DecryptionException)) {
                                    throw e;
                                }
                            }
                            // Reached only after a ProgressException; other failures have already
                            // been rethrown, and those leave the cache file in place.
                            file.delete();
                        }
                        OkHttpClient client = DmFileSupport.httpClient;
                        Request.Builder builder = new Request.Builder();
                        builder.url(url);
                        builder.get();
                        Request request = builder.build();
                        int offset = 0;
                        Call call = client.newCall(request);
                        // Registering the call and checking cancelled.n happen under the same lock
                        // on calls; if the flag is already set, c() is invoked on the call before
                        // e() is called.
                        synchronized (calls) {
                            calls.add(call);
                            if (cancelled.element) {
                                call.cancel();
                            }
                        }
                        Response response = call.execute();
                        byte[] data;
                        try {
                            int code = response.code();
                            // Only status 200 is accepted; a 206 or 304, for example, fails with
                            // "HTTP 206" or "HTTP 304".
                            if (code != 200) {
                                throw new IOException("HTTP " + code);
                            }
                            ResponseBody body = response.body();
                            if (body == null) {
                                throw new IOException("empty");
                            }
                            long contentLength = body.contentLength();
                            // A negative content length means unknown. It passes this check, and
                            // the limit is then enforced chunk by chunk in the else branch.
                            if (contentLength > maxBytes) {
                                throw maxBytes < 104857600L ? new TooLargeException() : new IOException("too large");
                            }
                            InputStream stream = body.byteStream();
                            long reported = 0L;
                            try {
                                if (contentLength >= 0L) {
                                    // The buffer is sized exactly to the declared length, which is
                                    // already known to be at most maxBytes.
                                    int size = (int) contentLength;
                                    data = new byte[size];
                                    while (offset < size) {
                                        int read = stream.read(data, offset, size - offset);
                                        if (read < 0) {
                                            throw new IOException("cut short");
                                        }
                                        offset += read;
                                        if (progress != null) {
                                            long done = offset;
                                            // Progress is reported at most once per 256 KiB. Reads
                                            // that end at 100000, 200000 and 300000 bytes report
                                            // only at 300000, and the next report needs at least
                                            // 562144.
                                            if (done - reported >= 262144L) {
                                                progress.invoke(done, contentLength);
                                                reported = done;
                                            }
                                        }
                                    }
                                    // One extra byte after the declared length rejects the body,
                                    // so a server that sends more than it declared is treated as
                                    // an error.
                                    if (stream.read() >= 0) {
                                        throw new IOException("longer than it said");
                                    }
                                } else {
                                    ByteArrayOutputStream buffer = new ByteArrayOutputStream(65536);
                                    byte[] chunk = new byte[65536];
                                    while (true) {
                                        int read = stream.read(chunk);
                                        if (read < 0) {
                                            break;
                                        }
                                        // The limit is checked before each chunk is appended. With
                                        // maxBytes 100000 and 98304 bytes buffered, a 65536 byte
                                        // chunk throws before anything is written.
                                        if (buffer.size() + read > maxBytes) {
                                            throw maxBytes < 104857600L ? new TooLargeException() : new IOException("too large");
                                        }
                                        buffer.write(chunk, 0, read);
                                        int size = buffer.size();
                                        if (progress != null) {
                                            long done = size;
                                            if (done - reported >= 262144L) {
                                                // In this branch the total passed to progress is the
                                                // negative contentLength, because the real size is
                                                // not known.
                                                progress.invoke(done, contentLength);
                                                reported = done;
                                            }
                                        }
                                    }
                                    data = buffer.toByteArray();
                                }
                            } catch (Throwable e) {
                                // On any failure, the stream and the error go to ny8.h before the
                                // error is rethrown; on success the stream is closed explicitly
                                // just below.
                                CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                            if (progress != null) {
                                // A final report always follows the download, with data.length as
                                // both done and total, even if the last throttled report was
                                // skipped.
                                progress.invoke((long) data.length, (long) data.length);
                            }
                        } catch (Throwable e) {
                            // The response gets the same treatment: a failure goes to ny8.h before
                            // being rethrown, and success closes the response after this block.
                            CloseableKt.closeFinally(response, e);
                            throw e;
                        }
                        response.close();
                        // Decryption runs before caching, so bytes that fail to decrypt throw here
                        // and are never written to the cache.
                        byte[] decrypted = EncryptedLinks.decryptFile(data, parsedLink.key, parsedLink.nonce, parsedLink.hash, parsedLink.plainHash);
                        // the still encrypted bytes are cached; failures while caching are ignored
                        try {
                            File parentFile = file.getParentFile();
                            // The bytes go first to a uniquely named ".part" file and are then
                            // renamed over the final name. A failed rename deletes the part file
                            // and leaves no cache entry.
                            String partName = file.getName() + "." + System.nanoTime() + ".part";
                            File partFile = new File(parentFile, partName);
                            FilesKt.writeBytes(partFile, data);
                            if (!partFile.renameTo(file)) {
                                partFile.delete();
                            }
                            File cacheParent = file.getParentFile();
                            // pruneCache is given the dm_files directory after each new entry is
                            // written.
                            DmFileSupport.pruneCache(cacheParent);
                        } catch (Throwable ignored) {
                        }
                        return new Pair(decrypted, mimeType);
                    }
                    // A link that is not a DM file fails with "not a DM file".
                    throw new IllegalArgumentException("not a DM file");
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    ((FeedRepository) this.receiver).setSyncing(true);
                    MutableStateFlow feedAuthors = ((FeedRepository) this.receiver).feedAuthors;
                    feedAuthors.setValue((List) this.arg);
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
                    ((FeedRepository) this.receiver).canFetch.setValue(Boolean.TRUE);
                    ((FeedRepository) this.receiver).refreshing.setValue(Boolean.FALSE);
                    StatusKt.refreshStatus((FeedRepository) this.receiver);
                    FeedSubscriptions.restart((FeedRepository) this.receiver);
                    ContactListPersister contactListPersister = ((FeedRepository) this.receiver).noteRepository;
                    List<String> list = (List) this.arg;
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator<String> it = list.iterator();
                    while (it.hasNext()) {
                        // Each entry of the arg list becomes a two-element tag whose first element
                        // is "p", so the entries ["a","b"] yield [["p","a"],["p","b"]].
                        arrayList4.add(CollectionsKt.listOf(new String[]{"p", it.next()}));
                    }
                    contactListPersister.persist(list, arrayList4, this.text, Long.valueOf(this.value), (String) this.extra);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, is rethrown unchanged through sneakyThrow
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a kind 1 loader: receiver is the repository, arg the string list later used as "p"
     * tags, text the query, list the results, value the timestamp and extra a string that is
     * forwarded to persist.
     */
    public DmFileLoader(FeedRepository repository, List relays, String query, List results, long searchStartTimestamp, String innerWrapperId, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.receiver = repository;
        this.arg = relays;
        this.text = query;
        this.list = results;
        this.value = searchStartTimestamp;
        this.extra = innerWrapperId;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
