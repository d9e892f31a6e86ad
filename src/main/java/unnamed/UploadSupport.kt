/*
 * What a media server's /upload path answers (NostrWebTask kind 0): no answer at all, a server
 * that needs HTTPS, one that takes uploads (it answered 2xx, asked for auth or size, or gave an
 * X-Reason), or one that only serves files. No file held it; it is written from that caller.
 */
package unnamed

enum class UploadSupport { UNREACHABLE, NEEDS_HTTPS, ACCEPTS_UPLOADS, READ_ONLY }
