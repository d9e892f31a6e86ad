/*
 * Checks that WidgetConfigActivity finishes at once with RESULT_CANCELED in three cases: started
 * with no widget id, with an id never placed, or with a placed widget whose receiver has no setup
 * kind. Its result intent must carry the id it was given, or 0 when there was none.
 */
package com.jaldafen.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import unnamed.OpenActivities
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetConfigActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val open = OpenActivities()

    @After
    fun closeScreens() = open.close()

    @Test
    fun missingUnknownAndUnmappedWidgetsFinishCanceled() {
        // Id 7 is placed for the live-now widget, which has no setup kind; id 5 was never placed.
        val live = AppWidgetProviderInfo().apply { provider = ComponentName(app, "com.jaldafen.widget.LiveNowReceiver") }
        // Only id 7 is bound in the shadow widget manager, so id 5 stays unknown to it.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, live)
        for (id in listOf(null, 5, 7)) {
            val intent = Intent(app, WidgetConfigActivity::class.java)
            if (id != null) intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            val activity = open.add(Robolectric.buildActivity(WidgetConfigActivity::class.java, intent).create()).get()
            assertTrue("id $id", activity.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
            // The -1 default would expose an extra the activity left out; in the null case the
            // expected id is 0.
            assertEquals(id ?: 0, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        }
    }
}
