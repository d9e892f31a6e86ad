/*
 * The restart block of TrustCardsKt.showLayerSheet: it keeps the sheet's arguments so that the
 * recompose scope can call the sheet again by itself, with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustPath;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of TrustCardsKt.showLayerSheet, plus the mask of the call that built it, in
 * final fields. invoke takes the composer it is handed, passes the fields back in the sheet's own
 * parameter order, and returns Unit. The stored mask is forced, not the one passed in.
 */
public final class ShowLayerSheetRestart implements Function2 {
    public final String selfName;
    public final TrustPath selfTrustNpub;
    public final TrustMap.Layer layer;
    public final TrustMap.LayerPeople layerPeople;
    public final Set followingHexes;
    public final Map map;
    public final Map profiles;
    public final long selectedDistance;
    public final Function1 onPick;
    public final Function1 formatName;
    public final Function1 bestName;
    public final Function0 onClose;
    /**
     * The $changed mask of the original call, stored as it came; invoke sets bit 0 on it, so
     * 0b0110 becomes 0b0111 before updateChangedFlags rewrites it.
     */
    public final int changed;

    public ShowLayerSheetRestart(String selfName, TrustPath selfTrustNpub, TrustMap.Layer layer,
            TrustMap.LayerPeople layerPeople, Set followingHexes, Map map, Map profiles, long selectedDistance,
            Function1 onPick, Function1 formatName, Function1 bestName, Function0 onClose, int changed) {
        this.selfName = selfName;
        this.selfTrustNpub = selfTrustNpub;
        this.layer = layer;
        this.layerPeople = layerPeople;
        this.followingHexes = followingHexes;
        this.map = map;
        this.profiles = profiles;
        this.selectedDistance = selectedDistance;
        this.onPick = onPick;
        this.formatName = formatName;
        this.bestName = bestName;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Setting bit 0 makes the restarted sheet run its body instead of skipping.
        TrustCardsKt.showLayerSheet(this.selfName, this.selfTrustNpub, this.layer, this.layerPeople,
                this.followingHexes, this.map, this.profiles, this.selectedDistance, this.onPick, this.formatName,
                this.bestName, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
