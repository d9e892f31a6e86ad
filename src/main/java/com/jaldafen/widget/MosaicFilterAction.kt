/*
 * Handles a filter choice from a mosaic widget. The filter parameter is mapped through
 * MosaicFilter.from, and its name is written into each mosaic widget's Glance state. Each widget
 * is then redrawn, with state written before update so that every redraw starts only after the new
 * value is stored.
 */
package com.jaldafen.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import unnamed.MosaicFilter

class MosaicFilterAction : ActionCallback {
    companion object {
        /**
         * Parameter key the widget's click action must use to pass the filter string.
         */
        val FILTER_KEY = ActionParameters.Key<String>("filter")
    }

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // A missing parameter arrives as null and is passed to MosaicFilter.from as is.
        val filter = parameters[FILTER_KEY]
        val pref = MosaicFilter.from(filter)

        val widget = MosaicWidgetUpdater()
        val glanceIds = GlanceAppWidgetManager(context)
            .getGlanceIds(MosaicWidgetUpdater::class.java)

        // Store the chosen filter for every placed mosaic widget, then redraw it.
        for (id in glanceIds) {
            updateAppWidgetState(context, id) { prefs ->
                prefs[MosaicWidgetUpdater.MOSAIC_TAG] = pref.name
            }
            widget.update(context, id)
        }
    }
}
