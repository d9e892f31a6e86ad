/*
 * RadarPulse's members that no file calls, kept out of the build with their lines unchanged because they call
 * classes no file holds. This file is in no build list; a member comes back into RadarPulse when its names are
 * written.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class RadarPulseWaiting {
    // RadarPulse.withDisposableEffect (a drawWithCache modifier with a disposable effect): waits for KeyLambda, kind 4
    // (the effect) and kind 5 (the draw lambda), a name no file holds. No file calls it.
    /**
     * Wraps modifier with a drawWithCache lambda and registers a disposable effect. Both are built
     * from one key object that is created on first composition and remembered, so they are rebuilt
     * only if that remembered key instance changes.
     */
    public static final Modifier withDisposableEffect(Composer composer, Modifier modifier) {
        // getClass on a null modifier throws NullPointerException before anything is remembered.
        modifier.getClass();
        Object key = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (key == empty) {
            key = new Object();
            composer.updateRememberedValue(key);
        }
        boolean keyChanged = composer.changedInstance(key);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == empty) {
            effect = new KeyLambda(key, (byte) 4);
            composer.updateRememberedValue(effect);
        }
        ComposeCalls.disposableEffect(key, (Function1) effect, composer);
        boolean keyChangedAgain = composer.changedInstance(key);
        Object draw = composer.rememberedValue();
        if (keyChangedAgain || draw == empty) {
            draw = new KeyLambda(key, (byte) 5);
            composer.updateRememberedValue(draw);
        }
        return DrawModifierKt.drawWithCache(modifier, (Function1) draw);
    }
}
