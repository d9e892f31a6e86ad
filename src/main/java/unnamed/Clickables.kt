/*
 * Forwarder for Java callers of foundation's clickable modifier, whose JVM name is mangled (the
 * role is a Role value): Java passes the role as its Int (0 Button, 1 Checkbox, 2 Switch,
 * 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker, 8 Carousel) or null for none.
 * Other names of the same member (nm0.m, ClickModifiers.clickable, ...) are pointed here.
 */
@file:JvmName("Clickables")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** [modifier].clickable(enabled, onClickLabel, role, onClick). */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Int?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role?.let { roleOf(it) }, onClick = onClick)

/**
 * [modifier].clickable(interactionSource, indication, enabled, onClickLabel, role, onClick), the
 * form with an interaction source (the obfuscated nm0.k).
 */
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Int?,
    onClick: () -> Unit,
): Modifier =
    modifier.clickable(interactionSource, indication, enabled, onClickLabel, role?.let { roleOf(it) }, onClick)

/**
 * [modifier].combinedClickable(interactionSource, indication, onLongClick = onLongClick,
 * onClick = onClick), the other arguments the library's defaults.
 */
fun combinedClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
): Modifier =
    modifier.combinedClickable(interactionSource, indication, onLongClick = onLongClick, onClick = onClick)

/**
 * [modifier].combinedClickable(onLongClick = onLongClick, onClick = onClick), everything else the
 * library's defaults (enabled, no labels or role, the theme's indication): the Java's $default
 * call, which leaves all but these two to their defaults (ComposeSupport.StreamCard's cell).
 */
fun combinedClickable(modifier: Modifier, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
    modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

internal fun roleOf(value: Int): Role = when (value) {
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    8 -> Role.Carousel
    else -> Role.Button
}

