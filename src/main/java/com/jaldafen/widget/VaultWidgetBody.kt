/*
 * The quick-actions widget's body (VaultWidgetContent, for QuickActionsReceiver): one button per
 * action of the widget's slots (WidgetStyle), each opening the app on the action's route, laid out
 * in one row or in rows of two (WidgetLayout). The mentions button carries the snapshot's mention
 * count when there are any. No file held it; it is written from its caller and the widget's setup
 * keys. My reading: the button look (the widget's card colour, rounded 10, label centred at
 * 12 sp medium) and the count after the label. The map (empty from VaultWidgetUpdater) is not read.
 */
package com.jaldafen.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import unnamed.AppColors
import unnamed.QuickAction
import unnamed.WidgetLayout
import unnamed.WidgetStyle
import unnamed.actionFor

@Composable
fun VaultWidgetBody(
    context: Context,
    snapshot: VaultSnapshot,
    map: Map<String, *>,
    layout: WidgetLayout,
    style: WidgetStyle,
) {
    val rows = if (layout == WidgetLayout.GRID) style.actions.chunked(2) else listOf(style.actions)
    val labelStyle = TextStyle(
        color = ColorProvider(Color(AppColors.primaryText().toULong())),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
    Column(
        modifier = GlanceModifier.fillMaxSize().background(Color(AppColors.background().toULong())).padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        rows.forEachIndexed { rowIndex, row ->
            if (rowIndex > 0) Spacer(modifier = GlanceModifier.height(4.dp))
            Row(modifier = GlanceModifier.fillMaxWidth()) {
                row.forEachIndexed { index, action ->
                    if (index > 0) Spacer(modifier = GlanceModifier.width(4.dp))
                    val mentions = snapshot.mentions.size
                    val label = if (action == QuickAction.MENTIONS && mentions > 0) {
                        action.label + " \u00b7 " + mentions
                    } else {
                        action.label
                    }
                    Text(
                        text = label,
                        style = labelStyle,
                        maxLines = 1,
                        modifier = GlanceModifier.defaultWeight()
                            .cornerRadius(10.dp)
                            .background(Color(AppColors.cardBackground().toULong()))
                            .padding(vertical = 10.dp)
                            .clickable(actionFor(context, action.route)),
                    )
                }
            }
        }
    }
}
