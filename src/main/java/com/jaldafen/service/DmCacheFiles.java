/*
 * Helpers that act on a DirectMessageManager. One restarts its background sync job, and the other
 * writes one contact's conversations to a JSON cache file.
 */
package com.jaldafen.service;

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

import unnamed.Coroutines;
import unnamed.CoroutineScope;
import unnamed.DirectMessageManager;
import unnamed.Dispatchers;
import unnamed.DmSyncTask;
import unnamed.HashUtils;
import unnamed.FileUtilKt;
import unnamed.Job;
import unnamed.ListSerializer;
import unnamed.Json;
import unnamed.DefaultDispatcher;
import unnamed.IoDispatcher;

public abstract class DmCacheFiles {
   public static final void restartSync(DirectMessageManager $this) {
      // Any previous job is cancelled before a new DmSyncTask is launched and stored in the same
      // field, so the field always refers to the newest job.
      Job pendingPublishState = $this.pendingPublishState;
      if (pendingPublishState != null) {
         pendingPublishState.cancel(null);
      }

      CoroutineScope $this$launch$iv = $this.coroutineScope;
      IoDispatcher io = Dispatchers.IO;
      $this.pendingPublishState = BuildersKt.launch($this$launch$iv, DefaultDispatcher.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DmSyncTask($this, null, (byte) 2));
   }

   public static final void saveDmCache(DirectMessageManager $this, String contactPubkey, List convs) {
      try {
         String appSupportDir = ((HavenConfig)$this.container.havenSettings.config.getValue()).getAppSupportDir();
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
         FileUtilKt.writeText(cacheFile, json.encode(new ListSerializer(serializer), convs));
      } catch (Exception e) {
         HashUtils.logWarning("DM cache save failed: ", e.getMessage(), "DMService");
      }
   }
}
