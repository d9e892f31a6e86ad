package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustPath;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.EffectsKt;

/*
 * Parts of TrustCardsKt that nothing live calls, kept here with their lines unchanged until the names they use
 * are written. This file is listed in no build list; each part says where it came from.
 */
final class TrustCardsKtWaiting {

    // TrustCardsKt.showLayerSheet (the method, as it stood): waits for ShowLayerSheetContent, a name no file holds. Nothing
    // live calls it: its only caller is its own restart ShowLayerSheetRestart, which only this method builds (a closed loop;
    // ShowLayerSheetRestart, a file of its own, is left as it stands).
    public static final void showLayerSheet(final String selfName, final TrustPath selfTrustNpub, final TrustMap.Layer layer, final TrustMap.LayerPeople layerPeople, final Set followingHexes, final Map map, final Map profiles, final long selectedDistance, final Function1 onPick, final Function1 formatName, final Function1 bestName, final Function0 onClose, Composer composer, final int $changed) {
        composer.startRestartGroup(336233772);
        // $dirty / $dirty1 record which arguments changed since the last composition
        int $dirty;
        // Each argument gets a two-bit slot in $dirty: the low value (2, 16, 128 …) means
        // unchanged and the high value (4, 32, 256 …) means changed. A slot the caller already
        // filled in $changed is left as it is.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(selfName) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int unchangedBit = 16;
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.changed(selfTrustNpub) : composer.changedInstance(selfTrustNpub)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // layer is compared by ordinal, so two references to the same enum constant always
            // count as unchanged.
            $dirty |= composer.changed(layer.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (($changed & 0x1000) == 0 ? composer.changed(layerPeople) : composer.changedInstance(layerPeople)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ((0x8000 & $changed) == 0 ? composer.changed(followingHexes) : composer.changedInstance(followingHexes)) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ((0x40000 & $changed) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= ((0x200000 & $changed) == 0 ? composer.changed(profiles) : composer.changedInstance(profiles)) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.changed(selectedDistance) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onPick) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= composer.changedInstance(formatName) ? 536870912 : 268435456;
        }
        // bestName and onClose do not fit in $dirty, so they get their own word: bestName in bits
        // 1 to 2 and onClose in bits 4 to 5.
        int $dirty1 = (composer.changedInstance(bestName) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : unchangedBit);
        // The body is skipped only when every slot reports unchanged and bit 0 is clear. For
        // $dirty1, mask 0x13 must equal 18, which is 2 (bestName unchanged) plus 16 (onClose
        // unchanged).
        if (composer.shouldExecute((0x12492493 & $dirty) != 306783378 || ($dirty1 & 0x13) != 18, $dirty & 1)) {
            Object remembered = composer.rememberedValue();
            // The search state is created once, with empty text, and then reused on later passes,
            // so typed text survives recomposition of the sheet.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState searchState = (MutableState) remembered;
            // onClose is both the sheet's dismiss callback and the first argument. $dirty1 >> 3 &
            // 0xe moves onClose's bits 16/32 down to 2/4, the sheet's first slot.
            Sheets.modalSheet(onClose, null, Sheets.rememberState(true, null, composer, 6, 2), 0.0f, false, null, AppColors.cardBackground(), 0L, 0L, null, null, null,
                    ComposeUtils.composableLambda(-889216370, new ShowLayerSheetContent(selfName, onPick, layer, selectedDistance, followingHexes, selfTrustNpub, profiles, map, formatName, bestName, layerPeople, searchState), composer),
                    composer, $dirty1 >> 3 & 0xe, 3078, 7098);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup must pair with startRestartGroup on every path. The returned scope, when
        // present, stores a lambda that reruns this function with the original $changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowLayerSheetRestart(selfName, selfTrustNpub, layer, layerPeople, followingHexes, map, profiles, selectedDistance, onPick, formatName, bestName, onClose, $changed));
        }
    }
}
