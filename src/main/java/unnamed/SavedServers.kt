/* The media (Blossom) servers the user has saved, by URL, as the server status lookup reads them. */
package unnamed

class SavedServers(@JvmField val urls: List<String>)
