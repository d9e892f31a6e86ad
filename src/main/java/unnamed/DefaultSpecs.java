/*
 * Holds one shared al2 instance, created once when the class initializes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultSpecs {
	// al2 kind 1 is compose-runtime's static CompositionLocal.
	public static final ProvidableCompositionLocal defaultSpec =
			CompositionLocalKt.staticCompositionLocalOf(new DefaultProvider((byte) 15));
}
