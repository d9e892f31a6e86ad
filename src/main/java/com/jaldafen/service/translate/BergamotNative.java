/*
 * Loads the nvtranslate native library once when the class initializes and records whether loading
 * succeeded. It exposes JNI entry points for loading models and language identifiers, translating
 * directly or through a pivot model pair, and identifying a language. Native handles are passed
 * around as longs. The translation service handle is created lazily on first use.
 */
package com.jaldafen.service.translate;

import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * JNI wrapper for the native Bergamot translation library.
 */
public final class BergamotNative {

    public static final int $stable = 0;

    public static final BergamotNative INSTANCE = new BergamotNative();

    private static final boolean isAvailable;

    /**
     * Created on the first getService call and thread-safe through SynchronizedLazy. The value is
     * read as the long returned by the initializer.
     */
    private static final Lazy service$delegate;

    private BergamotNative() {
    }

    static {
        Object loadResult;
        try {
            System.loadLibrary("nvtranslate");
            loadResult = Unit.INSTANCE;
        } catch (Throwable e) {
            // Throwable rather than Exception is caught because a missing library raises
            // UnsatisfiedLinkError, an Error.
            loadResult = new Failure(e);
        }
        Throwable error = loadResult instanceof Failure ? ((Failure) loadResult).exception : null;
        if (error != null) {
            Log.w("BergamotNative", "libnvtranslate not loaded", error);
        }
        // False whenever loading threw. Any native method called in that state fails with
        // UnsatisfiedLinkError.
        isAvailable = !(loadResult instanceof Failure);
        Function0 initializer = () -> serviceDelegateInit();
        service$delegate = LazyKt.lazy(initializer);
    }

    public static long initService() {
        return serviceDelegateInit();
    }

    private static final long serviceDelegateInit() {
        return createService();
    }

    public final long getService() {
        // Triggers the lazy initialization on the first call, and later calls return the same
        // handle.
        return ((Number) service$delegate.getValue()).longValue();
    }

    public final boolean isAvailable() {
        return isAvailable;
    }

    public static final native long loadModel(String path);
    /**
     * Handles from loadModel and loadLanguageId are only released through these free methods.
     */
    public static final native void freeModel(long model);

    public static final native long loadLanguageId(String path);
    public static final native void freeLanguageId(long languageId);

    private static final native long createService();

    public static final native String[] translate(long model, long languageId, String[] sources);

    /**
     * Takes two model handles, forward and backward, plus a language identifier, for two-step
     * translation.
     */
    public static final native String[] pivot(long forward, long backward, long languageId, String[] sources);

    public static final native String identify(long languageId, String text);
}
