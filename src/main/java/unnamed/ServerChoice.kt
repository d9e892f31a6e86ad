/*
 * A server picked in a server picker: its address, handed to the picker's ServerHolder
 * (ActionDispatch tag 8).
 */
package unnamed

class ServerChoice(@JvmField val url: String)
