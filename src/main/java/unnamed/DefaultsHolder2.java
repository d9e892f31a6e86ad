/*
 * Holds defaultStyle, set once from Dispatchers.getMain() during class initialization.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class DefaultsHolder2
{
    public static final MainCoroutineDispatcher defaultStyle;

    static {
        // Reading Dispatchers.getDefault() first makes sure that class is initialized.
        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        defaultStyle = Dispatchers.getMain();
    }
}
