/*
 * SharePortalActivity's companion object. No file calls a member of it.
 */
package unnamed

class SharePortalCompanion
