package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Parts of ElementRenderer that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ElementRendererWaiting {

    // The whole class ElementRenderer (a restart of VaultUiKt.SectionHeaders; no file builds or names it, and each of its members uses a missing name), as a nested class here; waits for ViewModelScope and VaultUiKt.SectionHeaders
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
}
