/*
 * Abstract type whose only content is implementing ActionHandler3.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class AbstractMarker implements Modifier.Element {
}
