/*
 * Coroutine body that reads cached feeds for a list of feed names from one directory. It returns
 * the feeds it could decode as (name, feed) pairs. Each name is mapped to a file by
 * FeedDiskCache.fileName, decoded as a DiskModeCache and converted with fromDisk.
 */
package com.jaldafen.service;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import kotlinx.serialization.KSerializer;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import unnamed.FeedRepository;
import unnamed.FeedDiskCache;
import unnamed.CachedFeed;

public final class FeedCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArrayList $names;
   public final String $dir;
   public final FeedRepository this$0;

   public FeedCacheLoader(Continuation completion, FeedRepository repository, String dir, ArrayList names) {
      super(2, completion);
      this.$names = names;
      this.$dir = dir;
      this.this$0 = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      String dir = this.$dir;
      // The new task gets the same repository, directory and names; the scope argument is not
      // kept.
      return new FeedCacheLoader($completion, this.this$0, dir, this.$names);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FeedCacheLoader)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      FeedRepository repository = this.this$0;
      ArrayList loaded = new ArrayList<>();
      ArrayList names = this.$names;
      int size = names.size();
      int i = 0;
      // Results keep the order of names. For names ["a", "b"] where only a's file exists and
      // decodes, the result is [("a", feedA)].
      while (i < size) {
         Object item = names.get(i);
         i++;
         String name = (String)item;
         String fileName = FeedDiskCache.fileName(name);
         File file = new File(this.$dir, fileName);
         Pair entry = null;
         // A missing file is skipped without logging and gives no entry.
         if (file.exists()) {
            try {
               Json json = repository.feedState;
               KSerializer serializer = (KSerializer)DiskModeCache.Companion.serializer();
               CachedFeed feed = FeedDiskCache.fromDisk((DiskModeCache)json.decodeFromString(serializer, FilesKt.readText(file, Charsets.UTF_8)));
               entry = new Pair(name, feed);
            } catch (Exception e) {
               Log.w("FeedService", "Feed cache read failed: " + e.getMessage());
               // drop the unreadable cache file
               file.delete();
            }
         }

         if (entry != null) {
            loaded.add(entry);
         }
      }

      return loaded;
   }
}
