/*
 * Copies bytes between an Android content URI and a local File as a two-argument suspend lambda,
 * with kind choosing the direction. invoke casts its arguments, asks create for a fresh instance
 * bound to the given continuation and runs invokeSuspend on it with Unit. invokeSuspend opens the
 * URI side through the owner's ContentResolver and then the file side. It streams one into the
 * other and returns the copied count as a Long, or reports a failure when the resolver yields no
 * stream. Any exception thrown during the copy leaves through sneakyRethrow unchanged.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UriFileCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 copies the content at the URI into the file, any other value copies the file to the URI.
    public final byte kind;
    /**
     * Supplies the context whose ContentResolver opens the URI stream; it is read only in
     * invokeSuspend, never at construction.
     */
    public final ContextHolder owner;
    public final Uri uri;
    /**
     * May be null at construction; requireNonNull throws only after the URI stream is open, and
     * the outer catch then closes that stream.
     */
    public final File file;

    public UriFileCopier(ContextHolder contextHolder, Uri uri, File file, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = contextHolder;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Any kind other than 0 is rebuilt as 1, so a copy made from kind 5 still writes the file
        // to the URI but carries kind 1.
        switch (this.kind) {
            case 0:
                File file = this.file;
                return new UriFileCopier(this.owner, this.uri, file, coroutineContinuation, (byte) 0);
            default:
                File file2 = this.file;
                return new UriFileCopier(this.owner, this.uri, file2, coroutineContinuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope3 = (CoroutineScope) obj;
        byte b = this.kind;
        Continuation coroutineContinuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return ((UriFileCopier) create(coroutineScope3, coroutineContinuation)).invokeSuspend(unit);
            default:
                return ((UriFileCopier) create(coroutineScope3, coroutineContinuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.kind;
            Long l2 = null;
            File file = this.file;
            Uri uri = this.uri;
            ContextHolder owner = this.owner;
            switch (b) {
                case 0: {
                    // Rethrows if the resumed result holds a failure, so a failed resumption opens
                    // no stream.
                    ResultKt.throwOnFailure(obj);
                    InputStream openInputStream = owner.context.getContentResolver().openInputStream(uri);
                    if (openInputStream != null) {
                        long copyStreamBuffered;
                        try {
                            // The file stream is opened inside the URI stream's try, so a failure
                            // here or in the copy closes the URI stream, with the error attached,
                            // before rethrowing.
                            FileOutputStream fileOutputStream = new FileOutputStream(Objects.requireNonNull(file));
                            try {
                                copyStreamBuffered = KeyProvider.copyStreamBuffered(openInputStream, fileOutputStream, 8192);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            // Streams close innermost first, the file stream and then the URI
                            // stream, and the count is returned only after both closes succeed.
                            fileOutputStream.close();
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(openInputStream, th2);
                            throw th2;
                        }
                        openInputStream.close();
                        return new Long(copyStreamBuffered);
                    }
                    // The resolver gave null instead of a stream.
                    throw new IllegalStateException("Could not open backup file");
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    OutputStream openOutputStream = owner.context.getContentResolver().openOutputStream(uri);
                    if (openOutputStream != null) {
                        long copyStreamBuffered2;
                        try {
                            FileInputStream fileInputStream = new FileInputStream(Objects.requireNonNull(file));
                            try {
                                copyStreamBuffered2 = KeyProvider.copyStreamBuffered(fileInputStream, openOutputStream, 8192);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fileInputStream, th);
                                throw th;
                            }
                            fileInputStream.close();
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(openOutputStream, th2);
                            throw th2;
                        }
                        openOutputStream.close();
                        return new Long(copyStreamBuffered2);
                    }
                    throw new IllegalStateException("Could not write to destination");
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original Throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw sneakyRethrow(...).
        throw (T) thrown;
    }
}
