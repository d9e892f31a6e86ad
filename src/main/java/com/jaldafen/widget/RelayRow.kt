/*
 * The vault glance widget's relay row for its pinned metric: the value over its caption (the
 * vault status block's count and caption styles), opening the app on its "relay" route. For the
 * relay's state the value is "Live" or "Off".
 */
package com.jaldafen.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.text.Text
import unnamed.MetricKind
import unnamed.MetricLabel
import unnamed.VaultWidgetStyles
import unnamed.actionFor

@Composable
fun RelayRow(context: Context, metric: MetricKind, label: MetricLabel) {
    Column(
        modifier = GlanceModifier.clickable(actionFor(context, "relay")),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = label.value, style = VaultWidgetStyles.count)
        Text(text = label.caption, style = VaultWidgetStyles.caption)
    }
}
