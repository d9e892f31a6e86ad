/*
 * Coroutine body that writes one cached feed to disk. The feed is converted with
 * FeedDiskCache.toDisk, encoded as a DiskModeCache with the repository's Json, and written over
 * any existing file.
 */
package com.jaldafen.service;

import kotlin.text.Charsets;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import unnamed.FeedRepository;
import kotlin.jvm.functions.Function2;
import unnamed.FeedDiskCache;
import kotlin.Unit;
import unnamed.HashUtils;
import kotlin.io.FilesKt;
import unnamed.CachedFeed;
import kotlinx.serialization.json.Json;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FeedCacheWriter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FeedRepository this$0;
   public final CachedFeed $feed;
   public final String $dir;
   /**
    * Holds the feed name, not the final file name. It is passed through FeedDiskCache.fileName on
    * write, just as FeedCacheLoader does on read, so both resolve to the same file.
    */
   public final String $fileName;

   public FeedCacheWriter(FeedRepository repository, CachedFeed feed, String dir, String fileName, Continuation completion) {
      super(2, completion);
      this.this$0 = repository;
      this.$feed = feed;
      this.$dir = dir;
      this.$fileName = fileName;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      String dir = this.$dir;
      String fileName = this.$fileName;
      return new FeedCacheWriter(this.this$0, this.$feed, dir, fileName, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The body runs at once and its result is discarded; Unit is always returned.
      FeedCacheWriter task = (FeedCacheWriter)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      try {
         Json json = this.this$0.feedState;
         KSerializer serializer = (KSerializer)DiskModeCache.Companion.serializer();
         Set modes = FeedDiskCache.MODES;
         String text = json.encodeToString(serializer, FeedDiskCache.toDisk(this.$feed));
         FilesKt.writeText(new File(this.$dir, FeedDiskCache.fileName(this.$fileName)), text, Charsets.UTF_8);
      } catch (Exception e) {
         HashUtils.logWarning("Feed cache save failed: ", e.getMessage(), "FeedService");
      }

      return Unit.INSTANCE;
   }
}
