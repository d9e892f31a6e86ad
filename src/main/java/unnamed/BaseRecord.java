/*
 * Abstract subclass of androidx.lifecycle's ViewModel that adds no members.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class BaseRecord extends ViewModel {
}
