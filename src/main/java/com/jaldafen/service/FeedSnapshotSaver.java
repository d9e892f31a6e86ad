/*
 * Captures the repository's feed state into a DiskFeedSnapshot and writes it as JSON to a per-key
 * file under the configured app support directory. invokeSuspend runs start to finish without
 * suspending. It derives the file key, computes the first note's timestamp and builds the snapshot
 * from the current flow values. It then encodes the snapshot with feedState. A missing directory
 * skips the write, and write or encoding failures are logged and swallowed.
 */
package com.jaldafen.service;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.FeedRepository;
import unnamed.HashUtils;

// Writes the current feed state to a JSON snapshot in the app support directory.
public final class FeedSnapshotSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of every saved value, of the directory setting and of the JSON codec.
     */
    public final FeedRepository state;

    public FeedSnapshotSaver(FeedRepository state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the repository is carried over.
        return new FeedSnapshotSaver(this.state, continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        FeedSnapshotSaver feedSnapshotSaver = (FeedSnapshotSaver) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always reports Unit.
        feedSnapshotSaver.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        FeedRepository feedRepository = this.state;
        // Key placed in the file name as feed_snapshot_<key>.json.
        String strFeedKey = HashUtils.feedKey(feedRepository);
        MutableStateFlow followedAuthors = feedRepository.feedNotes;
        // The first note of the current list, or null when the list is empty.
        FeedNote feedNote = (FeedNote) CollectionsKt.firstOrNull((List) followedAuthors.getValue());
        Date createdAt;
        long newestCreatedAt;
        if (feedNote != null && (createdAt = feedNote.getCreatedAt()) != null) {
            // Integer division turns milliseconds into seconds, so 1700000000999 ms becomes
            // 1700000000.
            newestCreatedAt = createdAt.getTime() / 1000L;
        } else {
            // An empty list, or a first note without a date, records 0.
            newestCreatedAt = 0L;
        }
        // Keeps at most the first 200 notes and stores the other fields whole, along with the save
        // time in milliseconds and the scroll position. The snapshot is built before the try, so
        // an exception thrown here is not caught by it.
        DiskFeedSnapshot diskFeedSnapshot = new DiskFeedSnapshot(CollectionsKt.take((Iterable) followedAuthors.getValue(), 200), (List) feedRepository.feedAuthors.getValue(),
                (Map) feedRepository.seenIds.getValue(), feedRepository.lastQuery, (Set) feedRepository.reactingIds.getValue(), (Map) feedRepository.newNoteIds.getValue(),
                System.currentTimeMillis(), newestCreatedAt, feedRepository.scrollIndex, feedRepository.scrollOffset);
        try {
            String appSupportDir = ((HavenConfig) feedRepository.settingsStore.configFlow.getValue()).getAppSupportDir();
            // With no directory configured, the method returns without writing or logging
            // anything.
            if (appSupportDir == null) {
                return unit;
            }
            // writeText replaces any previous file content with the UTF-8 JSON text.
            FilesKt.writeText(new File(appSupportDir, "feed_snapshot_" + strFeedKey + ".json"),
                    feedRepository.feedState.encodeToString((KSerializer) DiskFeedSnapshot.Companion.serializer(), diskFeedSnapshot), Charsets.UTF_8);
            return unit;
        } catch (Exception e) {
            // Only the exception message is logged, and the caller still gets a normal Unit
            // result.
            HashUtils.logError("Snapshot save failed: ", e.getMessage(), "FeedService");
            return unit;
        }
    }
}
