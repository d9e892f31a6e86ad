/*
 * Helpers that act on a DirectMessageManager. One restarts its background sync job, and the other
 * writes one contact's conversations to a JSON cache file.
 */
package com.jaldafen.service;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.text.Charsets;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.List;

import kotlinx.serialization.KSerializer;

import unnamed.DirectMessageManager;
import kotlinx.coroutines.Dispatchers;
import unnamed.DmSyncTask;
import unnamed.HashUtils;
import kotlin.io.FilesKt;
import kotlinx.serialization.json.Json;

public abstract class DmCacheFiles {
   public static final void restartSync(DirectMessageManager $this) {
      // Any previous job is cancelled before a new DmSyncTask is launched and stored in the same
      // field, so the field always refers to the newest job.
      Job pendingPublishState = $this.pendingPublishState;
      if (pendingPublishState != null) {
         pendingPublishState.cancel(null);
      }

      CoroutineScope $this$launch$iv = $this.coroutineScope;
      CoroutineDispatcher io = Dispatchers.getIO();
      $this.pendingPublishState = BuildersKt.launch($this$launch$iv, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (Function2) new DmSyncTask($this, null, (byte) 2));
   }

   public static final void saveDmCache(DirectMessageManager $this, String contactPubkey, List convs) {
      try {
         String appSupportDir = ((HavenConfig)$this.configStore.configFlow.getValue()).getAppSupportDir();
         // Without an app support directory configured there is nowhere to cache, so nothing is
         // written.
         if (appSupportDir == null) {
            return;
         }

         File dir = new File(appSupportDir);
         if (!dir.exists()) {
            dir.mkdirs();
         }

         // There is one file per contact, named from the pubkey exactly as given, e.g.
         // dm_cache_<pubkey>.json. Each save overwrites the whole list.
         File cacheFile = new File(appSupportDir, "dm_cache_" + contactPubkey + ".json");
         Json json = $this.json;
         KSerializer serializer = DMConversation.Companion.serializer();
         FilesKt.writeText(cacheFile, json.encodeToString(BuiltinSerializersKt.ListSerializer(serializer), convs), Charsets.UTF_8);
      } catch (Exception e) {
         HashUtils.logWarning("DM cache save failed: ", e.getMessage(), "DMService");
      }
   }
}
