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

public final class ElementRenderer implements Function2 {
    public final byte variant;
    public final ViewModelScope renderer;
    public final List elements;
    public final float scale;

    public ElementRenderer(ViewModelScope viewModelScope, List list, float scale, int flags, byte variant) {
        this.variant = variant;
        this.renderer = viewModelScope;
        this.elements = list;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        List list = this.elements;
        VaultUiKt.SectionHeaders(this.renderer, list, this.scale, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
