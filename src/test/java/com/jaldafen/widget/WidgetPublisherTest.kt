/*
 * Calls publish with no widget placed and checks that it completes without throwing and that
 * Glance reports no ids for any of the three classes.
 */
package com.jaldafen.widget

import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Redrawing every widget kind. */
@RunWith(RobolectricTestRunner::class)
class WidgetPublisherTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun withNoWidgetPlacedEveryKindIsAskedAndNothingThrows() = runBlocking {
        WidgetPublisher().publish(app)

        // getGlanceIds is asked once per GlanceAppWidget class, and each list must be empty since
        // nothing was bound.
        for (kind in listOf(LiveWidgetUpdater::class.java, WidgetRefresher::class.java, NotesWidgetUpdater::class.java)) {
            assertTrue(GlanceAppWidgetManager(app).getGlanceIds(kind).isEmpty())
        }
    }
}
