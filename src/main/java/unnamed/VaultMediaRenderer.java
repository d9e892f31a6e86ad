/*
 * Composable content lambda with two uses chosen by the constructor. Kind 0 emits a row of media
 * thumbnails, one per tile, with spacers between them, and skips tiles that have no bitmap in the
 * map. Kind 1 emits a filler box whose height comes from a pixel state minus the tile size and
 * inset, clamped to at least 32. The untyped first and second slots hold different types per kind,
 * and invoke casts them by kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import com.jaldafen.widget.MediaViewsKt;
import com.jaldafen.widget.VaultSnapshot;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class VaultMediaRenderer implements Function3 {

    public final byte kind;

    public final List tiles;

    public final Object first;
    public final Object second;

    public final float tileSize;

    public final float tileInset;

    /**
     * Row variant, kind 0: first holds a bitmap map keyed by tile key, second holds the Context.
     */
    public VaultMediaRenderer(List list, LinkedHashMap linkedHashMap, Context context, float f, float f2) {
        this.kind = 0;
        this.tiles = list;
        this.first = linkedHashMap;
        this.second = context;
        this.tileSize = f;
        this.tileInset = f2;
    }

    /**
     * Column filler variant, kind 1: first holds the density converter, second holds a state with
     * a pixel value.
     */
    public VaultMediaRenderer(List list, Density densityConverter, float f, float f2, State state) {
        this.kind = 1;
        this.tiles = list;
        this.first = densityConverter;
        this.tileSize = f;
        this.tileInset = f2;
        this.second = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        List tiles = this.tiles;
        switch (this.kind) {
            case 0:
                LinkedHashMap linkedHashMap = (LinkedHashMap) first;
                Context context = (Context) second;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                rowScope.getClass();
                // shouldExecute decides from the flags whether to emit; otherwise the previous
                // output is kept by skipping to the group end.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Iterator iterator = tiles.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = i + 1;
                        // The index goes negative only when it passes Integer.MAX_VALUE; that
                        // overflow is raised as an error.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        VaultSnapshot.MediaTile mediaTile = (VaultSnapshot.MediaTile) next;
                        // Spacer between consecutive tiles.
                        if (i > 0) {
                            // Each branch opens a differently keyed group, so inserting the spacer
                            // for later tiles does not shift the slots of the first one.
                            composer.startReplaceGroup(1494659961);
                            SpacerKt.Spacer(GlanceModifiers.width(GlanceModifier.Companion, 4.0f), composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(-910149750);
                        }
                        composer.endReplaceGroup();
                        // A tile whose key has no bitmap gets an empty group and draws nothing,
                        // and the next tile still gets its spacer.
                        Bitmap bitmap = (Bitmap) linkedHashMap.get(mediaTile.id);
                        if (bitmap == null) {
                            composer.startReplaceGroup(-910110474);
                        } else {
                            composer.startReplaceGroup(-910110473);
                            VaultSnapshot.MediaTile.Companion companion = VaultSnapshot.MediaTile.Companion;
                            float f = this.tileSize;
                            // The thumbnail is square: tileSize is passed for both width and
                            // height.
                            MediaViewsKt.MediaTileImage(context, mediaTile, bitmap, f, f, this.tileInset, composer, 0);
                        }
                        composer.endReplaceGroup();
                        i = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Density densityConverter = (Density) first;
                State state = (State) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    boolean isEmpty = tiles.isEmpty();
                    float f2 = 32.0f;
                    // An empty tile list keeps the 32 default. Otherwise, with 600 px at density 2
                    // (300), tileSize 100 and inset 8, the height is 192. With 100 px the result
                    // would be -58, so the clamp raises it to 32.
                    if (!isEmpty) {
                        float available = ((Number) state.getValue()).intValue() / densityConverter.getDensity() - this.tileSize - this.tileInset;
                        f2 = Math.max(available, 32.0f);
                    }
                    SpacerKt.Spacer(GlanceModifiers.height(GlanceModifier.Companion, f2), composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
