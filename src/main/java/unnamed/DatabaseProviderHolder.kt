/*
 * The one shared instance that DatabaseProvider.loadInstance hands out: the slot it checks, the
 * mutex it takes before creating, and create, which it runs on the IO dispatcher. The instance
 * keeps the application context it was made from.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex

class DatabaseProviderHolder private constructor(val context: Context) {
    companion object {
        @Volatile
        var instance: DatabaseProviderHolder? = null

        val mutex = Mutex()

        fun create(context: Context): DatabaseProviderHolder =
            DatabaseProviderHolder(context.applicationContext ?: context)
    }
}
