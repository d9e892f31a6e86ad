/*
 * Handles the configuration step of placing a widget. The result is set to canceled first; then
 * the id from the "appWidgetId" extra is checked and its provider's class name is mapped to a
 * WidgetKind. Only the quick-actions, feed, mosaic and glance receivers are mapped. Any other
 * provider, an id the manager does not know, or a zero id finishes the screen with the canceled
 * result. For a mapped kind, an ActionConfig for the id goes to ActionContinuation in the
 * activity's coroutine scope. applyConfig launches DmCatchUpContinuation in the same scope with a
 * config, widget, id and value map.
 */
package com.jaldafen.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.glance.appwidget.AppWidgetId;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActionContinuation;
import unnamed.DmCatchUpContinuation;
import unnamed.WidgetKind;

/**
 * The configuration screen a configurable widget opens on placement. It reads
 * the pending appWidgetId from the intent extras and picks the widget kind
 * from the widget's provider class.
 */
public final class WidgetConfigActivity extends ComponentActivity {

    /**
     * Zero matches AppWidgetManager.INVALID_APPWIDGET_ID.
     */
    public static final int invalidWidgetId = 0;

    public final void applyConfig(int appWidgetId, AppWidgetId config, GlanceAppWidget widget, Map values) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new DmCatchUpContinuation(this, config, widget, appWidgetId, values, null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        // Missing extras and a missing key both yield 0, which is rejected below.
        int appWidgetId = extras != null ? extras.getInt("appWidgetId", /* invalidWidgetId */ 0) : 0;

        // Default to CANCELED so backing out aborts placement.
        Intent local = new Intent().putExtra("appWidgetId", appWidgetId);
        local.getClass();
        setResult(0/* CANCELED */, local);
        if (appWidgetId == invalidWidgetId) { finish(); return; }

        // getAppWidgetInfo returns null for an id the manager does not know; the class name then
        // stays null, so no kind matches and the screen finishes.
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId);
        String list;
        if (info != null) {
            ComponentName v = info.provider;
            if (v != null) {
                list = v.getClassName();
            } else {
                list = null;
            }
        } else {
            list = null;
        }

        WidgetKind that;
        if (Intrinsics.areEqual(list, QuickActionsReceiver.class.getName())) {
            that = WidgetKind.QUICK_ACTIONS;
        } else {
            boolean when = Intrinsics.areEqual(list, FeedReceiver.class.getName());
            if (when) {
                that = WidgetKind.FEED;
            } else {
                when = Intrinsics.areEqual(list, MosaicReceiver.class.getName());
                if (when) {
                    that = WidgetKind.MOSAIC;
                } else {
                    when = Intrinsics.areEqual(list, VaultGlanceReceiver.class.getName());
                    if (when) {
                        that = WidgetKind.GLANCE;
                    } else {
                        finish();
                        return;
                    }
                }
            }
        }

        // Only a real, AppWidgetManager-placed id does real work.
        // Glance's GlanceAppWidgetManager(this).getGlanceIdBy(appWidgetId), inlined: its manager is
        // AppWidgetManager.getInstance(this).
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        // The id is looked up again through the renderer's own AppWidgetManager. A null result
        // throws "Invalid AppWidget ID." instead of launching.
        AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
        if (appWidgetInfo != null) {
            AppWidgetId config = new AppWidgetId(appWidgetId);
            // The continuation receives the kind chosen above and runs in the activity's coroutine
            // scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) new ActionContinuation(this, config, that, appWidgetId, null));
        } else {
            throw new IllegalArgumentException("Invalid AppWidget ID.");
        }
    }

}
