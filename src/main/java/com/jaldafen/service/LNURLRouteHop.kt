/*
 * One hop of a route hint in an LNURL-pay callback's `routes` (LUD-06): a route is a list of hops,
 * each naming the node and the channel update that reaches it. Nothing in the program reads a
 * hop; LNURLCallbackResponse keeps the routes so that a response still decodes when a service
 * sends them.
 */
package com.jaldafen.service

import kotlinx.serialization.Serializable

@Serializable
data class LNURLRouteHop(
    val nodeId: String,
    val channelUpdate: String,
)
