/*
 * Calls VaultUiKt.SectionHeaders with the stored renderer, elements and scale, the composer cast
 * to ax3, and qf3.M(1), then returns j8a.a. The constructor drops flags, i ignores changed, and
 * variant is stored but never read here.
 */
package unnamed;

import java.util.List;

public final class ElementRenderer implements cw3 {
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
    public final Object i(Object composer, Object changed) {
        List list = this.elements;
        VaultUiKt.SectionHeaders(this.renderer, list, this.scale, (ax3) composer, qf3.M(1));
        return j8a.a;
    }
}
