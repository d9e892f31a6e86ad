/*
 * Builds the widget body by parsing feed settings from the Glance widget state and passing them,
 * with the snapshot and preferences, to FeedList.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.currentState
import androidx.compose.runtime.currentComposer
import com.jaldafen.widget.FeedSectionsKt
import com.jaldafen.widget.VaultSnapshot

/**
 * Widget content. Variant 0 wraps variant 1, which reads the widget state and shows the feed list.
 */
@Composable
fun WidgetContentLambda(
    context: Context,
    snapshot: VaultSnapshot,
    preferences: Map<*, *>,
    variant: Int = 0,
) {
    if (variant == 0) {
        androidx.glance.GlanceTheme {
            WidgetContentLambda(
                context,
                snapshot,
                preferences,
                1,
            )
        }
    } else {
        // Any variant other than 0 takes this branch.
        val state = currentState<Preferences>()
        val settings = FeedSettingsParser.parseFeedSettings(PreferencesReader(state, 1))
        // The mentions flag is true only when the parsed feed type is MENTIONS, and the layout is
        // passed as its code.
        FeedSectionsKt.FeedSection(
            context,
            snapshot,
            preferences,
            settings.source == FeedSource.MENTIONS,
            settings.density.ordinal,
            settings.showAvatars,
            currentComposer,
            0,
        )
    }
}
