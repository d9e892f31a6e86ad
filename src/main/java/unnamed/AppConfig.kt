/*
 * The app's configuration as the view models see it. No file held it; it is written from its
 * callers, with the members that they call so far: the vault view model reads its configuration
 * flow (the current HavenConfig).
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.StateFlow

open class AppConfig(val configFlow: StateFlow<HavenConfig>)
