/*
 * Runs one of three suspendable jobs against a single content URI, picked by the byte state fixed
 * at construction. create copies the instance for a new continuation, and invoke builds that copy
 * and runs its invokeSuspend with Unit, where the blocking I/O happens. The photo job works
 * through a cache temp file that is deleted afterwards and yields a Pair of bytes and MIME type.
 * The video job yields a Pair of duration and bitrate, and the paste job yields a file Uri or
 * null. Errors meant for the user surface as PostException, thrown on unchecked through rethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background work on a content URI. The state selects the job: 0 reads a photo,
 * 1 reads video metadata, anything else copies a pasted file into the cache.
 */
public final class MediaUriLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Never changes after construction; create and invokeSuspend both switch on it, and every
     * value other than 0 or 1 runs the paste job.
     */
    public final byte state;
    public final Context context;
    public final Uri uri;

    /**
     * The 2 passed to the superclass matches the two arguments invoke takes, the scope and the
     * continuation.
     */
    public MediaUriLoader(final Context context, final Uri uri, final Continuation continuation, final byte state) {
        super(2, continuation);
        this.state = state;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Ignores value and returns a new instance with the same context, uri and state but the given
     * continuation; any state outside 0 and 1 becomes 2, which selects the same default branch.
     */
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch (this.state) {
            case 0: {
                return new MediaUriLoader(this.context, this.uri, continuation, (byte) 0);
            }
            case 1: {
                return new MediaUriLoader(this.context, this.uri, continuation, (byte) 1);
            }
            default: {
                return new MediaUriLoader(this.context, this.uri, continuation, (byte) 2);
            }
        }
    }

    /**
     * All three branches are identical: cast the arguments, get a new instance from create and run
     * its invokeSuspend with Unit, so the receiver itself never runs the job.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;

        switch (this.state) {
            case 0: {
                return ((MediaUriLoader) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((MediaUriLoader) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((MediaUriLoader) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Every branch first calls ResultKt.throwOnFailure, so a failed incoming result is thrown
     * before any I/O starts; anything thrown later, checked or not, reaches the outer catch.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            switch (this.state) {
                case 0: {
                    ResultKt.throwOnFailure(o);
                    final ContentResolver contentResolver = this.context.getContentResolver();
                    // Created before the try, so if creation itself fails there is no file and the
                    // finally below never runs.
                    final File tempFile = File.createTempFile("dm_lock_", ".tmp", this.context.getCacheDir());
                    try {
                        final InputStream inputStream = contentResolver.openInputStream(this.uri);
                        if (inputStream == null) {
                            throw new PostException("Couldn't read that photo.", 0);
                        }
                        // Counts every byte read, including the chunk that crosses the limit and
                        // is never written, so the size check after the loop sees the overflow.
                        long total = 0L;
                        try {
                            try {
                                final FileOutputStream outputStream = new FileOutputStream(tempFile);
                                try {
                                    final byte[] buffer = new byte[65536];
                                    while (true) {
                                        final int read = inputStream.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        total += (long) read;
                                        // Stop copying once the photo is over the 50 MB limit
                                        if (total > 52428800L) {
                                            break;
                                        }
                                        outputStream.write(buffer, 0, read);
                                    }
                                } catch (final Throwable t) {
                                    // Closes the output while keeping t as the primary error, then
                                    // rethrows so the outer handler also closes the input.
                                    CloseableKt.closeFinally(outputStream, t);
                                    throw t;
                                }
                                outputStream.close();
                            } catch (final Throwable t) {
                                // Same pattern one level out: the input is closed with the error
                                // suppressed, so neither stream stays open when the copy fails.
                                CloseableKt.closeFinally(inputStream, t);
                                throw t;
                            }
                            inputStream.close();
                        } catch (final IOException e) {
                            // Only IOException is turned into the user message here; other
                            // throwables from the copy pass through unchanged.
                            throw new PostException("Couldn't read that photo.", 0);
                        }
                        // With 65536-byte reads, a file of exactly 52428800 bytes takes 800 full
                        // reads, ends with total equal to the limit and passes; one byte more
                        // makes the next read push total past it, the loop breaks without writing,
                        // and this throws.
                        if (total > 52428800L) {
                            throw new PostException("That photo is too big to send (at most 50 MB).", 0);
                        }

                        // Read the file header to detect GIFs
                        final FileInputStream headerStream = new FileInputStream(tempFile);
                        final byte[] header;
                        try {
                            header = new byte[4];
                            // Reads at most four bytes; isGif decides from these alone which
                            // branch follows.
                            headerStream.read(header);
                        } catch (final Throwable t) {
                            CloseableKt.closeFinally(headerStream, t);
                            throw t;
                        }
                        headerStream.close();

                        final Pair result;
                        // GIF bytes go through prepareGif and skip the location step; a
                        // MediaFormatException from it becomes the generic read error.
                        if (VaultUiKt.isGif(header)) {
                            final byte[] gifBytes;
                            try {
                                gifBytes = VaultUiKt.prepareGif(FilesKt.readBytes(tempFile));
                            } catch (final MediaFormatException e) {
                                throw new PostException("Couldn't read that photo.", 0);
                            }
                            result = new Pair(gifBytes, "image/gif");
                        } else {
                            // The MIME type comes from the resolver first, then from
                            // detectMimeType on the URI, and is image/jpeg only when both return
                            // null.
                            String mimeType = contentResolver.getType(this.uri);
                            if (mimeType == null) {
                                mimeType = MimeTypes2.guessMimeType(this.uri);
                                if (mimeType == null) {
                                    mimeType = "image/jpeg";
                                }
                            }
                            // The bytes read next come from the same temp file, after
                            // removeLocation has run on it; a false result aborts with the read
                            // error.
                            if (!MediaPrivacy.removeLocation(tempFile, mimeType)) {
                                throw new PostException("Couldn't read that photo.", 0);
                            }
                            final byte[] bytes = FilesKt.readBytes(tempFile);
                            result = new Pair(bytes, mimeType);
                        }
                        return result;
                    } finally {
                        // Runs on success and on every exception once the file exists, so no copy
                        // of the photo stays in the cache.
                        tempFile.delete();
                    }
                }
                case 1: {
                    ResultKt.throwOnFailure(o);
                    final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    // Defaults kept when a key is missing or the parser returns null, so a source
                    // with no usable metadata gives Pair(0, 0).
                    long l = 0L;
                    int n = 0;
                    try {
                        mediaMetadataRetriever.setDataSource(this.context, this.uri);
                        final String durationText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        if (durationText != null) {
                            final Long duration = StringsKt.toLongOrNull(durationText);
                            if (duration != null) {
                                l = duration;
                            }
                        }
                        final String bitrateText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                        if (bitrateText != null) {
                            final Integer bitrate = StringsKt.toIntOrNull(bitrateText, 10);
                            if (bitrate != null) {
                                n = bitrate;
                            }
                        }
                        final Long l2 = l;
                        final Integer n2 = n;
                        return new Pair(l2, n2);
                    } catch (final Exception exception) {
                        // Any Exception from opening or reading the source becomes the video read
                        // error.
                        throw new PostException("Couldn't read that video.", 0);
                    } finally {
                        try {
                            mediaMetadataRetriever.release();
                        } catch (final Throwable throwable) {
                        }
                    }
                }
                default: {
                    ResultKt.throwOnFailure(o);
                    final File pasteFile;
                    final InputStream inputStream;
                    final FileOutputStream outputStream;
                    try {
                        final LinkedHashMap extensionMap = MimeTypes2.extensionMap;
                        final String extension = MimeTypes2.extensionForMimeType(this.context.getContentResolver().getType(this.uri));
                        // A MIME type with no mapped extension, or no type at all, ends the job
                        // with null before any file is created.
                        if (extension == null) {
                            return null;
                        }
                        final File pasteDir = new File(this.context.getCacheDir(), "dm_paste");
                        pasteDir.mkdirs();
                        // The mapped extension becomes the suffix, and createTempFile gives each
                        // paste a unique name inside dm_paste, which mkdirs creates if absent.
                        pasteFile = File.createTempFile("paste_", ".".concat(extension), pasteDir);
                        inputStream = this.context.getContentResolver().openInputStream(this.uri);
                        // A null stream removes the empty file just created before returning null.
                        if (inputStream == null) {
                            pasteFile.delete();
                            return null;
                        }
                        outputStream = new FileOutputStream(Objects.requireNonNull(pasteFile));
                    } catch (final Exception e) {
                        // Setup failures, such as a file that can't be created or a stream that
                        // can't be opened, return null instead of throwing.
                        return null;
                    }
                    try {
                        // The input is closed inside and the output outside, each with the other's
                        // error suppressed, so both streams close whether or not copyTo fails.
                        try {
                            try {
                                ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                            } catch (final Throwable t) {
                                CloseableKt.closeFinally(inputStream, t);
                                throw t;
                            }
                            inputStream.close();
                        } catch (final Throwable t) {
                            CloseableKt.closeFinally(outputStream, t);
                            throw t;
                        }
                        outputStream.close();
                        // Reached only after both streams closed normally; the Uri points at the
                        // cached copy, not at the source.
                        return Uri.fromFile(pasteFile);
                    } catch (final Exception e) {
                        // A failed copy or close also yields null, the same result a caller gets
                        // for an unsupported type.
                        return null;
                    }
                }
            }
        } catch (final Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line compile
            // as a throw, and the original throwable, PostException included, reaches the caller
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same object is thrown without any wrapping.
        throw (T) thrown;
    }
}
