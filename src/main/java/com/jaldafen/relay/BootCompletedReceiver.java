/*
 * Starts the relay service after a device boot or an app update, when the saved configuration
 * allows it. It gets the config store through the application-level entry point, loads it, and
 * launches the relay only when setup is complete, auto-start is on and no external relay is in
 * use.
 */
package com.jaldafen.relay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import dagger.hilt.EntryPoints;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BootReceiverCompanion;
import unnamed.ConfigStore2;
import unnamed.ServiceRegistry2;

public final class BootCompletedReceiver extends BroadcastReceiver {

    public static final BootReceiverCompanion Companion = new BootReceiverCompanion();

    public interface BootReceiverEntryPoint {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Any other action falls through and leaves the config untouched.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")
                || Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            final Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            final ConfigStore2 configStore = (ConfigStore2) ((ServiceRegistry2) (BootReceiverEntryPoint) EntryPoints.get(
                    applicationContext, BootReceiverEntryPoint.class)).getConfigRepoProvider().get();
            // Called before configFlow is read, so the settings checked below reflect what was
            // just loaded.
            configStore.loadConfig();
            final HavenConfig config = (HavenConfig) configStore.getConfigFlow().getValue();
            if (config.getHasCompletedSetup() && config.getAutoStartRelay() && !config.getUseExternalRelay()) {
                Log.i("BootReceiver", intent.getAction() + " -- starting relay service");
                RelayLauncher.start(context, false);
            } else {
                Log.d("BootReceiver", intent.getAction() + " -- auto-start disabled, skipping");
            }
        }
    }
}
