/*
 * The Glance state keys of the quick-actions widget that its content reads directly: the layout
 * mode (WidgetLayout's name). No file held it; it is written from its caller (VaultWidgetContent).
 * My reading: the key's name, "qa.layout", beside the widget's "qa.slot<n>" keys.
 */
package com.jaldafen.widget

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object WidgetPreferenceKeys {
    @JvmField
    val layoutMode: Preferences.Key<String> = stringPreferencesKey("qa.layout")
}
