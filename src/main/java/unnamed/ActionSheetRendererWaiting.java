package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.OpenInBrowserKt;

/*
 * Parts of ActionSheetRenderer that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ActionSheetRendererWaiting {

    // ActionSheetRenderer kinds 27 and 28 (the restart of a banner preview composable; this.label is self.label); wait for AppHelpers.showBannerPreview(String, Composer, int)
    static Object case27case28(ActionSheetRenderer self, Object obj, Object obj2) {
            case 27:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.showBannerPreview(this.label, composer25, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.showBannerPreview(this.label, composer26, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
    }

    // ActionSheetRenderer kind 0 (the restart of an icon accent toggle composable; this.label is self.label); waits for VaultUiHelpers3.IconAccentToggle(String, Composer, int)
    static Object case0(ActionSheetRenderer self, Object obj, Object obj2) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VaultUiHelpers3.IconAccentToggle(this.label, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
    }
}
