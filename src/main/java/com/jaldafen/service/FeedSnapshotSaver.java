package com.jaldafen.service;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import unnamed.CollectionsKt;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.FeedRelayHelpers;
import unnamed.FeedRepository;
import unnamed.FileUtilKt;
import unnamed.Function2;
import unnamed.HashUtils;
import unnamed.LogUtils;
import unnamed.MutableStateFlow;
import unnamed.SuspendLambda;
import unnamed.Unit;

// Writes the current feed state to a JSON snapshot in the app support directory.
public final class FeedSnapshotSaver extends SuspendLambda implements Function2 {
    public final FeedRepository state;

    public FeedSnapshotSaver(FeedRepository state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedSnapshotSaver(this.state, continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        FeedSnapshotSaver feedSnapshotSaver = (FeedSnapshotSaver) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        feedSnapshotSaver.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        FeedRelayHelpers.throwIfFailure(obj);
        FeedRepository feedRepository = this.state;
        String strFeedKey = HashUtils.feedKey(feedRepository);
        MutableStateFlow followedAuthors = feedRepository.followedAuthors;
        FeedNote feedNote = (FeedNote) CollectionsKt.firstOrNull((List) followedAuthors.getValue());
        Date createdAt;
        long newestCreatedAt;
        if (feedNote != null && (createdAt = feedNote.getCreatedAt()) != null) {
            newestCreatedAt = createdAt.getTime() / 1000L;
        } else {
            newestCreatedAt = 0L;
        }
        DiskFeedSnapshot diskFeedSnapshot = new DiskFeedSnapshot(CollectionsKt.take((Iterable) followedAuthors.getValue(), 200), (List) feedRepository.feedAuthors.getValue(),
                (Map) feedRepository.seenIds.getValue(), feedRepository.lastQuery, (Set) feedRepository.reactingIds.getValue(), (Map) feedRepository.newNoteIds.getValue(),
                System.currentTimeMillis(), newestCreatedAt, feedRepository.pageIndex, feedRepository.pageSize);
        try {
            String appSupportDir = ((HavenConfig) feedRepository.settingsStore.relayPool.config.getValue()).getAppSupportDir();
            if (appSupportDir == null) {
                return unit;
            }
            FileUtilKt.writeText(new File(appSupportDir, "feed_snapshot_" + strFeedKey + ".json"),
                    feedRepository.feedState.encodeToString((KSerializer) DiskFeedSnapshot.Companion.serializer(), diskFeedSnapshot));
            return unit;
        } catch (Exception e) {
            LogUtils.error("Snapshot save failed: ", e.getMessage(), "FeedService");
            return unit;
        }
    }
}
