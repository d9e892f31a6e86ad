/*
 * Calls VaultUiKt.SectionHeaders with the stored renderer, elements and scale, the composer cast
 * to Composer, and RecomposeScopeImplKt.updateChangedFlags(1), then returns Unit.INSTANCE. The constructor drops flags, i ignores changed, and
 * variant is stored but never read here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The class waits, unchanged, in ElementRendererWaiting for ViewModelScope and VaultUiKt.SectionHeaders (no file builds or names it).
