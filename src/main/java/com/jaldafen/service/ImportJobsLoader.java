package com.jaldafen.service;

import com.jaldafen.relay.HavenBridge;

import kotlinx.serialization.KSerializer;

import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.FeedRelayHelpers;
import unnamed.Function2;
import unnamed.StringChecks;
import unnamed.SuspendLambda;
import unnamed.Unit;

// Reads the import job list from the native bridge; yields null when unavailable or unreadable.
public final class ImportJobsLoader extends SuspendLambda implements Function2 {
    public Object L$0;

    public ImportJobsLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ImportJobsLoader importJobsLoader = new ImportJobsLoader(2, continuation);
        importJobsLoader.L$0 = obj;
        return importJobsLoader;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImportJobsLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        FeedRelayHelpers.throwIfFailure(obj);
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
        String str = StringChecks.isBlank(strImportJobs) ? null : strImportJobs;
        if (str == null) {
            return null;
        }
        try {
            return (ImportJobs) ImportJobs.json.decode(str, (KSerializer) ImportJobs.Companion.serializer());
        } catch (Throwable unused) {
            return null;
        }
    }
}
