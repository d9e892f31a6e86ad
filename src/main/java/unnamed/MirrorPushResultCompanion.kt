/* The companion of MirrorPushResult; it holds nothing. */
package unnamed

class MirrorPushResultCompanion
