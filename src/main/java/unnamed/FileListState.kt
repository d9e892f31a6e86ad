/* The media copy screen's servers, each under the URL its file statuses are kept for. */
package unnamed

class FileListState(@JvmField val servers: List<ServerEntry>)
