/*
 * Tracks which servers hold which blobs in an in-memory BlossomPresenceDisk, tied to
 * blossom_presence.json in the cache directory. Each update swaps in a new state stamped by the
 * clock and replaces any earlier job with a fresh one launched on the caller's scope.
 */
package com.jaldafen.service;

import kotlin.Unit;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import android.content.Context;

import java.io.File;
import java.util.Map;

import unnamed.SystemTimeProvider;
import unnamed.BlossomPresenceStoreCompanion;
import unnamed.SuspendTask;
import unnamed.JsonCodec;
import kotlin.jvm.functions.Function0;

public final class BlossomPresenceStore {
   private static final BlossomPresenceStoreCompanion Companion = new BlossomPresenceStoreCompanion();
   public static final Json json = JsonKt.Json(Json.Default, builder -> {
      builder.setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
   });
   public Job saveJob;
   public final File file;
   public final Function0 clock;
   public final Object lock;
   public BlossomPresenceDisk state;

   public BlossomPresenceStore(Context context) {
      File presenceFile = new File(context.getCacheDir(), "blossom_presence.json");
      SystemTimeProvider timeProvider = SystemTimeProvider.INSTANCE;
      this.file = presenceFile;
      this.clock = timeProvider;
      this.lock = new Object();
      this.state = new BlossomPresenceDisk();
   }

   public final void updatePresence(String blobHash, Map serversByMirrorUrl, CoroutineScope scope) {
      synchronized (this.lock) {
         // recordPresence returns a new state that replaces the old one; the timestamp comes from
         // the system clock through clock.
         this.state = this.state.recordPresence(blobHash, serversByMirrorUrl, ((Number)this.clock.invoke()).longValue());
         Job previousJob = this.saveJob;
         if (previousJob != null) {
            // Cancelling and launching inside the same lock keeps two concurrent updates from both
            // leaving a job running.
            previousJob.cancel(null);
         }

         // restart the pending save so only the latest state gets written
         this.saveJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(this, null, (byte) 5));
      }
   }
}
