/*
 * Config changes that the settings switches hand to ConfigStore2.applyUpdate: each returns the
 * update that copies the config with one flag set to the switch's new value. autoStartRelay is
 * VaultListViewModel::setAutoStartRelay (CallableDispatcher 9, read by BootCompletedReceiver);
 * showReplies and showReposts are FeedController2::toggleShowReplies and ::toggleShowReposts
 * (ActionDispatcher 22 and 25), which FeedRepository's showReplies and showReposts follow.
 */
@file:JvmName("ConfigFlagUpdates")

package unnamed

import com.jaldafen.relay.HavenConfig

/** The config with autoStartRelay set to [enabled]. */
fun autoStartRelay(enabled: Boolean): (HavenConfig) -> HavenConfig = { it.copy(autoStartRelay = enabled) }

/** The config with showReplies set to [enabled]. */
fun showReplies(enabled: Boolean): (HavenConfig) -> HavenConfig = { it.copy(showReplies = enabled) }

/** The config with showReposts set to [enabled]. */
fun showReposts(enabled: Boolean): (HavenConfig) -> HavenConfig = { it.copy(showReposts = enabled) }
