/*
 * Drives the glance widget's setup screen end to end. The activity starts out canceled, and the
 * metric form's save callback is then called directly. The test polls Glance's per-widget
 * preferences until the chosen metric shows up. It then waits for the activity to finish with
 * RESULT_OK.
 */
package com.jaldafen.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import unnamed.OpenActivities
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MetricKind
import unnamed.WidgetConfigCallback

/** The vault glance widget's setup: the metric that its form saves is stored as "glance.metric". */
@RunWith(RobolectricTestRunner::class)
class WidgetMetricSettingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val open = OpenActivities()

    @After
    fun closeScreens() = open.close()

    @Test
    fun theSavedMetricIsStored() {
        val glance = AppWidgetProviderInfo().apply { provider = ComponentName(app, VaultGlanceReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(9, glance)
        val intent = Intent(app, WidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9)
        // setup() runs the full create, start and resume sequence rather than create() alone, so
        // the form is on screen as a user would see it.
        val activity = open.add(Robolectric.buildActivity(WidgetConfigActivity::class.java, intent).setup()).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Checked before the save, so the later RESULT_OK can only come from it.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)

        // The metric form's save (WidgetConfigCallback's glance kind), as WidgetConfigContent builds it;
        // the redraw that follows runs through WorkManager, which the app's start-up provider starts
        // (Robolectric runs no start-up initializers).
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // Calls the callback as the form's save would, with 9 as both the platform and the Glance
        // widget id and STATUS as the chosen metric.
        WidgetConfigCallback(activity, 9, AppWidgetId(9), 3.toByte()).invoke(MetricKind.STATUS)
        // A single 20-second deadline bounds both polling loops together, not each one.
        val deadline = System.currentTimeMillis() + 20_000
        var stored: String? = null
        while (stored == null && System.currentTimeMillis() < deadline) {
            // Idling the main looper lets work posted by the callback run between reads of the
            // stored state.
            shadowOf(Looper.getMainLooper()).idle()
            stored = runBlocking { getAppWidgetState(app, PreferencesGlanceStateDefinition, AppWidgetId(9)) }[stringPreferencesKey("glance.metric")]
            Thread.sleep(20)
        }
        assertEquals("STATUS", stored)
        // The activity may finish after the value appears, so this second loop waits within
        // whatever time the deadline leaves.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
