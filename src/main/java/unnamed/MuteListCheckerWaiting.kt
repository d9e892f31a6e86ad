/*
 * MuteListChecker's kind other than 1, moved out unchanged: ListBackupRepository has no
 * createAuthEvent, no file holds it, and no file builds a MuteListChecker of that kind.
 * This file is in no build list until it is written.
 */
package unnamed

internal suspend fun MuteListChecker.checkOtherKind(service: ListBackupRepository, key: String, value: String): Any? {
        return service.createAuthEvent(key, value)
}
