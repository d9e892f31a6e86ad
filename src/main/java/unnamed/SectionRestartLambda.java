/*
 * BlockedPeopleUiKt.renderPeopleList's restart lambda (case 2): it runs the section again with the
 * title, subtitle, empty message, keys and view model it captured and the original changed mask
 * (bit 0 forced). No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRestartLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String emptyMessage;
    public final List pubkeys;
    public final BlockSectionsHost viewModel;
    public final int changed;
    public final byte kind;

    public SectionRestartLambda(String title, String subtitle, String emptyMessage, List pubkeys, BlockSectionsHost viewModel,
            int changed, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.emptyMessage = emptyMessage;
        this.pubkeys = pubkeys;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        if (this.kind != 2) {
            throw new IllegalStateException("SectionRestartLambda: no restart " + this.kind);
        }
        BlockedPeopleUiKt.renderPeopleList(this.title, this.subtitle, this.emptyMessage, this.pubkeys, this.viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
