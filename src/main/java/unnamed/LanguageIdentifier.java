/*
 * Detects the language of a text sample with a native language-ID model that is installed and
 * loaded on first use. identify asks handleOrNull for a model handle, passes the sample to
 * BergamotNative.identify and parses the "<code> <confidence>" reply into a Guess. handleOrNull
 * caches the handle in modelHandle. On any install or load failure it sets unavailable, so later
 * calls return null at once without retrying or logging again. The model file is copied from the
 * APK assets to no-backup storage whenever it is missing or its size differs from the asset's.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.Log;

import com.jaldafen.service.translate.BergamotNative;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

/**
 * On-device language identification over the bundled fastText
 * {@code lid.176.ftz} model, through {@link BergamotNative}.
 *
 * <p>Identification is best-effort: a missing native library, a model that
 * cannot be installed or loaded, or an unparseable reply degrades to
 * `null` (nothing detected).
 */
public final class LanguageIdentifier {

    private static final String TAG = "LanguageIdentifier";

    public final Context context;

    /**
     * Native handle of the loaded model. 0 means not loaded yet, and handleOrNull returns any
     * non-zero value as is.
     */
    public long modelHandle;

    /**
     * Set after the first failed install or load and never cleared, so one failure disables
     * identification for this instance.
     */
    public boolean unavailable;

    public LanguageIdentifier(Context context) {
        this.context = context;
    }

    /**
     * Identifies the language of [sample]. Returns the detected code and
     * confidence, or `null` when the backend is unavailable or the reply
     * cannot be parsed.
     */
    public Guess identify(String sample) {
        // Null here covers both a missing native library and a model load that failed now or
        // earlier.
        Long requestHandle = handleOrNull();
        if (requestHandle == null) {
            return null;
        }
        long modelHandle = requestHandle;
        String reply = BergamotNative.identify(modelHandle, sample);
        if (reply == null) {
            return null;
        }
        // The reply has the form "<code> <confidence>".
        String trimmed = StringsKt.trim((CharSequence) reply).toString();
        List parts = StringsKt.split(trimmed, new char[]{' '}, false, 0);
        // Only exactly two tokens with a non-empty code are accepted. "en 0.97" gives Guess(0.97,
        // "en"), while "en" alone or a reply with extra tokens yields null.
        if (parts.size() != 2 || ((CharSequence) parts.get(0)).length() == 0) {
            return null;
        }
        // A confidence token that is not a number, as in "en high", makes the whole reply
        // unusable.
        Double confidence = StringsKt.toDoubleOrNull((String) parts.get(1));
        if (confidence == null) {
            return null;
        }
        return new Guess(confidence, (String) parts.get(0));
    }

    /**
     * Ensures the model is loaded and returns its handle, or `null` when the
     * native library or model is unavailable. The model is copied out of the
     * APK assets into the no-backup store when it is missing there. Load
     * failures are remembered so the model is not retried on every call.
     */
    private Long handleOrNull() {
        // A loaded handle skips all file and native checks.
        if (modelHandle != 0L) {
            return modelHandle;
        }
        // This check runs before any asset work, so a device without the native library does no
        // file I/O and never sets unavailable.
        if (unavailable || !BergamotNative.INSTANCE.isAvailable()) {
            return null;
        }
        Object resolved;
        try {
            File model = new File(context.getNoBackupFilesDir(), "translate/lid.176.ftz");
            // Length of the bundled asset, or a failed Result when it cannot be read.
            Object assetLength;
            try {
                // openFd only works for assets stored uncompressed. When it fails, the length is
                // unknown, and only the existence check below applies.
                AssetFileDescriptor descriptor = context.getAssets().openFd("translate/lid.176.ftz");
                long length;
                try {
                    length = descriptor.getLength();
                } catch (Throwable error) {
                    // The descriptor is closed before the error is rethrown; on success it is
                    // closed just below.
                    CloseableKt.closeFinally(descriptor, error);
                    throw error;
                }
                descriptor.close();
                assetLength = length;
            } catch (Throwable error) {
                assetLength = ResultKt.createFailure(error);
            }
            Long expectedLength = (Long) (assetLength instanceof Result.Failure ? null : assetLength);
            // Copy the asset when the installed model is missing or has another size.
            if (!model.isFile() || (expectedLength != null && model.length() != expectedLength)) {
                File parent = model.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // The copy goes to a ".part" sibling and is renamed into place only when complete,
                // so an interrupted copy never leaves a truncated file at the model path.
                File part = new File(model.getPath() + ".part");
                InputStream input = context.getAssets().open("translate/lid.176.ftz");
                try {
                    FileOutputStream output = new FileOutputStream(part);
                    try {
                        ByteStreamsKt.copyTo(input, output, 8192);
                    } catch (Throwable error) {
                        CloseableKt.closeFinally(output, error);
                        throw error;
                    }
                    output.close();
                } catch (Throwable error) {
                    CloseableKt.closeFinally(input, error);
                    throw error;
                }
                input.close();
                // A failed rename is thrown and caught below, which marks the identifier
                // unavailable.
                if (!part.renameTo(model)) {
                    throw new IllegalStateException("could not place lid.176.ftz");
                }
            }
            // Stores the handle both in the field, for later calls, and in resolved, for the
            // checks below.
            resolved = modelHandle = BergamotNative.loadLanguageId(model.getPath());
        } catch (Throwable error) {
            resolved = ResultKt.createFailure(error);
        }
        Throwable failure = resolved instanceof Result.Failure ? ((Result.Failure) resolved).exception : null;
        // This logs at most once per instance, because unavailable makes later calls return before
        // reaching this point.
        if (failure != null) {
            unavailable = true;
            Log.w(TAG, "language ID unavailable", failure);
        }
        return (Long) (resolved instanceof Result.Failure ? null : resolved);
    }

}
