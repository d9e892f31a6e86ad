/*
 * ContinuationWrapper4's owner: loads a class by name and makes an instance of it through its
 * no-argument constructor on the IO dispatcher; an exception the constructor throws comes out as
 * itself, not wrapped in InvocationTargetException. No file calls it; what it loads is a reading of
 * the frame's name and its import.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReflectiveLoader(private val classLoader: ClassLoader) {
    suspend fun load(className: String): Any = withContext(Dispatchers.IO) {
        try {
            Class.forName(className, true, classLoader).getDeclaredConstructor().newInstance()
        } catch (e: InvocationTargetException) {
            throw e.targetException ?: e
        }
    }
}
