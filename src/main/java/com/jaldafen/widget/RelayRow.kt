/*
 * The vault glance widget's relay row for its pinned metric, as VaultMetricLabel calls it:
 * CountFormatKt.RelayRow, the composable that draws it.
 */
package com.jaldafen.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.MetricKind
import unnamed.MetricLabel

@Composable
fun RelayRow(context: Context, metric: MetricKind, label: MetricLabel) =
    CountFormatKt.RelayRow(context, metric, label, currentComposer, 0)
