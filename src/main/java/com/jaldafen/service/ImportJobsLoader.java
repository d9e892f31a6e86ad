/*
 * Loads the import job list from the native bridge and decodes it into ImportJobs, returning null
 * for every kind of failure. invokeSuspend runs without suspending, and it calls importJobs only
 * after the bridge reports that it is loaded.
 */
package com.jaldafen.service;

import com.jaldafen.relay.HavenBridge;

import kotlinx.serialization.KSerializer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

// Reads the import job list from the native bridge; yields null when unavailable or unreadable.
public final class ImportJobsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    /**
     * The arity comes from the caller, while create always builds a two-argument instance.
     */
    public ImportJobsLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImportJobsLoader importJobsLoader = new ImportJobsLoader(2, continuation);
        importJobsLoader.L$0 = obj;
        return importJobsLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImportJobsLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(obj);
        // Skips the native call entirely when the library is not loaded.
        if (!HavenBridge.INSTANCE.isLoaded()) {
            return null;
        }
        String strImportJobs;
        try {
            strImportJobs = HavenBridge.INSTANCE.importJobs();
        } catch (Throwable unused) {
            strImportJobs = null;
        }
        if (strImportJobs == null) {
            return null;
        }
        // A blank reply such as "" or "  " counts as no data.
        String str = StringsKt.isBlank(strImportJobs) ? null : strImportJobs;
        if (str == null) {
            return null;
        }
        try {
            // Decoding uses ImportJobs.json, and any malformed or mismatched payload returns null
            // instead of throwing.
            return (ImportJobs) ImportJobs.json.decodeFromString((KSerializer) ImportJobs.Companion.serializer(), str);
        } catch (Throwable unused) {
            return null;
        }
    }
}
