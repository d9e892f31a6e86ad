/*
 * Small suspend helpers, each doing one step: run a holder, combine a flag with an emptiness or
 * running check, build an AuthorInfo, or start a SigningCoroutine on an open scope.
 */
package unnamed

import com.jaldafen.fips.FipsStatus

internal suspend fun fipsHolderStep(holder: ActionHolder) {
    holder.execute()
}

internal suspend fun fipsEmptyCheck(flag: Boolean, set: Set<*>): Boolean {
    return flag && set.isEmpty()
}

internal suspend fun fipsAuthorStep(s: String, b: Boolean): AuthorInfo {
    return AuthorInfo(s, b)
}

internal suspend fun fipsStatusStep(status: FipsStatus, flag: Boolean): Boolean {
    return status.running && flag
}

internal suspend fun fipsScopeStep(scope: CloseableScope, flag: Boolean): Any? {
    // A closed scope reports failure and yields null instead of starting work.
    if (scope.closed.get()) {
        CoroutineErrors.fail("This scope has already been closed.")
        return null
    }
    return writeFileSuspend(scope.context, SigningCoroutine(scope, null))
}
