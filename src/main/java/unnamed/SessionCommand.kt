/*
 * A display setting command that SessionHolder submits to the config store (BackgroundTaskContinuation
 * kind 1): the text setting that the holder keeps as a local state, the default reaction emoji,
 * stored as given.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class SessionCommand(private val value: String, @Suppress("unused") private val kind: Byte) : (HavenConfig) -> HavenConfig {
    override fun invoke(cfg: HavenConfig): HavenConfig = cfg.copy(defaultReactionEmoji = value)
}
