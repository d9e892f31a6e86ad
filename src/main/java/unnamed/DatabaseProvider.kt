/*
 * Returns the single shared DatabaseProviderHolder and creates it on first use, using
 * double-checked locking around a coroutine mutex.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object DatabaseProvider {
    suspend fun loadInstance(context: Context): DatabaseProviderHolder {
        val existing = DatabaseProviderHolder.instance
        if (existing != null) return existing

        // Checked again under the lock so the instance is created only once.
        DatabaseProviderHolder.mutex.withLock {
            val current = DatabaseProviderHolder.instance
            if (current != null) return current
            // Creation runs on the IO dispatcher while the mutex is held, so concurrent callers
            // suspend and then receive this same instance.
            val created = withContext(Dispatchers.IO) { DatabaseProviderHolder.create(context) }
            DatabaseProviderHolder.instance = created
            return created
        }
    }
}
