/*
 * The Blossom server a coil image request names for its blossom: links, put in the request's tags
 * under its class (BlossomFileFetcher reads it; a null url means no server is named). No file held
 * it; it is written from that reader, with only the member it reads.
 */
package unnamed

class ServerSetting(@JvmField val url: String?)
