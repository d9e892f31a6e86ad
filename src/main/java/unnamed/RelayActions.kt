/*
 * What a relay list section works with (RelayListSection kind 0): the HAVEN config, whose own relay
 * addresses (nostrURL, localInboxURL) the list names "This device" and "This device (inbox)". Only
 * this member is read by the built files; the list's send action (SuspendedCallContinuation) and
 * the row of CountFormatKt.RelayRow come with the files that call them.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class RelayActions(@JvmField val havenConfig: HavenConfig)
