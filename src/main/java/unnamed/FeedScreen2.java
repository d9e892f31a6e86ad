/*
 * Composes one full-size container node holding two animated-visibility children, both driven by
 * the same scaffold state. The first child shows empty-state content built from the query and the
 * click callback. The second child shows the wrapped content; its enter and exit transitions come
 * from the seed, and its modifier is a cached lambda over the limit and the selected state. When
 * the changed flags allow skipping, the whole body is skipped.
 * (Built as OverlayRenderer's popup is: the seed is the packed transform origin that
 * OriginDestinations scales about, and the cached lambda is the content's offset, a LimitSelectLambda.)
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FeedScreen2 implements Function2 {
    public final MutableTransitionState scaffoldState;
    public final long seed;
    public final int limit;
    public final String query;
    public final Function0 onClick;
    public final MutableState selectedState;
    public final ComposableLambda content;

    public FeedScreen2(MutableTransitionState scaffoldState, long seed, int limit, String query, Function0 onClick, MutableState selectedState, ComposableLambda content) {
        this.scaffoldState = scaffoldState;
        this.seed = seed;
        this.limit = limit;
        this.query = query;
        this.onClick = onClick;
        this.selectedState = selectedState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer ax = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of the changed mask, and whether bits 0–1 differ from 2, are passed to
        // shouldExecute. When it returns false, skipToGroupEnd runs instead and nothing is emitted.
        if (ax.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0f);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(ax.getCompositeKeyHashCode());
            CompositionLocalMap localMap = ax.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(ax, fillModifier);
            // Emit the container node, creating it on first composition.
            ax.startReusableNode();
            // getInserting is true while new nodes are being inserted, so createNode creates the
            // node. On recomposition, useNode reuses the node that already exists.
            if (ax.getInserting()) {
                ax.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ax.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), ax, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ax, localMap);
            Integer key = compositeKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), ax, key);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), ax, nodeModifier);
            EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            ComposableLambda emptyContent = ComposableLambdaKt.rememberComposableLambda(-440532395, true, new EmptyStateLambda(this.query, this.onClick, (byte) 0), ax, 54);
            MutableTransitionState state = this.scaffoldState;
            AnimatedVisibilityKt.AnimatedVisibility(state, null, enter, exit, null, (Function3) emptyContent, ax, 200064, 18);
            EnterTransition contentEnter = OriginDestinations.composableFrom(this.seed);
            ExitTransition contentExit = OriginDestinations.dialogFrom(this.seed);
            int limit = this.limit;
            // The lambda lives in a composer slot. It is rebuilt only when the limit differs from
            // the last composition or the slot still holds the empty marker. Passing a different
            // selectedState instance with the same limit keeps the old lambda.
            boolean limitChanged = ax.changed(limit);
            Object remembered = ax.rememberedValue();
            if (limitChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LimitSelectLambda(limit, this.selectedState, (byte) 0);
                ax.updateRememberedValue(remembered);
            }
            AnimatedVisibilityKt.AnimatedVisibility(state, OffsetKt.offset(modifier, (Function1) remembered), contentEnter, contentExit, null, (Function3) ComposableLambdaKt.rememberComposableLambda(677443020, true, new ContentLambda(this.content, (byte) 1), ax, 54), ax, 196608, 16);
            // Ends the node that was opened before it was emitted.
            ax.endNode();
        } else {
            ax.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
