/*
 * A one-argument callback whose variant byte selects one of many small behaviors. These include
 * setting navigation options, building enter and exit transitions, reading back-stack and click
 * data, setting JSON decoding options, updating or invalidating layers, and rewriting a widget
 * node so its click action and size move onto a wrapping box. Each branch casts the argument to
 * the type it expects, so a wrong type throws ClassCastException. Variants 21, 22 and 23 work
 * together: 21 creates new instances with variants 22 and 23 and uses them as predicates while it
 * scans a node's modifiers. The configuring branches change the argument in place and return the
 * unit value.
 */
package unnamed;

import androidx.glance.BackgroundModifier;

import androidx.glance.Emittable;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import androidx.compose.animation.EnterExitTransitionKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.glance.GlanceModifier;
import androidx.navigation.NavOptionsBuilder;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.MatchResult;

import android.util.Log;

import com.jaldafen.app.R;
import com.jaldafen.data.model.Nip11;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConfigureLambda implements Function1 {
    /**
     * Set once in the constructor and read by invoke to pick the switch branch.
     */
    public final byte variant;

    public ConfigureLambda(byte b) {
        variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        // result stays null unless variant 21 assigns it, and index is only used by variant 21's
        // second modifier loop.
        Emittable result = null;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                // Pops back to the "feed" route without removing it, saves its state, launches
                // single-top and restores saved state. Variants 1, 3, 9 and 12 apply exactly the
                // same settings.
                // The PopUpToBuilder lambda only sets saveState = true (inclusive stays false)
                // and is not kept afterwards.
                options.popUpTo("feed", popUpTo -> {
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 1: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                options.popUpTo("feed", popUpTo -> {
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 2: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                // Only single-top launching, with no pop-up settings. Variants 8, 10 and 11 do the
                // same.
                options.setLaunchSingleTop(true);
                return unit;
            }
            case 3: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                options.popUpTo("feed", popUpTo -> {
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 4: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                // Enter transition. When MainScreenKt.isTopLevelPair is true, it combines a quick fade-in
                // with scaleIn at factor 0.92. Otherwise it uses standard-speed specs with factor
                // 0.8. Variant 6 matches this except that its non-top-level factor is 1.1.
                return MainScreenKt.isTopLevelPair(scope)
                        ? EnterExitTransitionKt.fadeIn(MotionSpecs.fastTween(), 0.0F).plus(Transitions.scaleIn(MotionSpecs.fastTween(), 0.92F))
                        : EnterExitTransitionKt.fadeIn(MotionSpecs.standardTween(), 0.0F).plus(Transitions.scaleIn(MotionSpecs.standardTween(), 0.8F));
            }
            case 5: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                // Exit transition. Top-level targets only fade out with the quick spec. Others
                // fade out at standard speed combined with scaleOut at factor 1.1. Variant 7 is
                // the same but uses 0.8.
                return MainScreenKt.isTopLevelPair(scope)
                        ? EnterExitTransitionKt.fadeOut(MotionSpecs.fastTween(), 0.0F)
                        : EnterExitTransitionKt.fadeOut(MotionSpecs.standardTween(), 0.0F).plus(Transitions.scaleOut(MotionSpecs.standardTween(), 1.1F));
            }
            case 6: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                return MainScreenKt.isTopLevelPair(scope)
                        ? EnterExitTransitionKt.fadeIn(MotionSpecs.fastTween(), 0.0F).plus(Transitions.scaleIn(MotionSpecs.fastTween(), 0.92F))
                        : EnterExitTransitionKt.fadeIn(MotionSpecs.standardTween(), 0.0F).plus(Transitions.scaleIn(MotionSpecs.standardTween(), 1.1F));
            }
            case 7: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                return MainScreenKt.isTopLevelPair(scope)
                        ? EnterExitTransitionKt.fadeOut(MotionSpecs.fastTween(), 0.0F)
                        : EnterExitTransitionKt.fadeOut(MotionSpecs.standardTween(), 0.0F).plus(Transitions.scaleOut(MotionSpecs.standardTween(), 0.8F));
            }
            case 8: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                options.setLaunchSingleTop(true);
                return unit;
            }
            case 9: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                options.popUpTo("feed", popUpTo -> {
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 10: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                options.setLaunchSingleTop(true);
                return unit;
            }
            case 11: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                options.setLaunchSingleTop(true);
                return unit;
            }
            case 12: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                options.popUpTo("feed", popUpTo -> {
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 13: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                // Pops up to and including the "profile/{pubkey}" entry without saving its state,
                // then launches single-top. Unlike the "feed" variants, it sets no state restore.
                options.popUpTo("profile/{pubkey}", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                return unit;
            }
            case 14: {
                NavDestination destination = ((NavBackStackEntry) ((AnimatedContentTransitionScope) obj).getTargetState()).getDestination();
                NavDestination node = destination;
                for (Iterator iterator = NavDestination.Companion.getHierarchy(node).iterator(); iterator.hasNext();) {
                    NavDestination parent = (NavDestination) iterator.next();
                }
                // This branch always returns null.
                return null;
            }
            case 15:
                // Maps a back-stack entry to its entryId.
                return ((NavBackStackEntry) obj).getId();
            case 16: {
                Function0 onClick = ((ClickTarget) obj).onClick;
                // A click target may carry no handler; a null handler is skipped rather than
                // invoked.
                if (onClick != null) {
                    onClick.invoke();
                }
                return unit;
            }
            case 17:
                // JSON settings for this variant are delegated entirely to Nip11.configureJson,
                // and its result is returned.
                return Nip11.configureJson((JsonBuilder) obj);
            case 18: {
                // compose-ui's layer update (library code: NodeCoordinator's onCommitAffectingLayer
                // lambda, with its LayoutNode's error handling), which no file constructs this class for
                // (kind 18 is never built); kept as a comment.
                // NodeWrapper wrapper = (NodeWrapper) obj;
                // // The node is read before the try block so that handleError always goes to the
                // // node that owns this wrapper.
                // Dimens node = wrapper.node;
                // try {
                //     // The layer is updated only when the wrapper reports itself valid. Any
                //     // Throwable raised here is handed to the node's handleError.
                //     if (wrapper.isValid()) {
                //         wrapper.updateLayer(true);
                //     }
                //     return unit;
                // } catch (Throwable e) {
                //     node.handleError(e);
                //     throw null;
                // }
                return unit;
            }
            case 19: {
                // compose-ui's layer invalidation (library code: NodeCoordinator's invalidateParentLayer
                // lambda), which no file constructs this class for (kind 19 is never built); kept as a comment.
                // LayerRef layer = ((NodeWrapper) obj).layer;
                // // A wrapper with no attached layer is left untouched. An attached layer is cast to
                // // RenderLayer and invalidated.
                // if (layer != null) {
                //     ((RenderLayer) layer).invalidate();
                // }
                // return unit;
                return unit;
            }
            case 20:
                // A no-op that returns the unit value.
                return unit;
            case 21: {
                // Glance's private transformBackgroundImageAndActionRipple (library code, from its
                // NormalizeCompositionTree: moves a clickable node's action and size onto a wrapping box with a
                // ripple image), which no file constructs this class for (kind 21 is never built); kept as a
                // comment, since Glance has no public call to point at. Kinds 22 and 23 are its predicates.
                // // Wraps a clickable node in a box that carries the click action and size, plus a ripple image.
                // Emittable node = (Emittable) obj;
                // // PassThroughNode instances, and nodes whose modifiers contain no ClickAction
                // // (checked with variant 22), are returned unchanged. Only clickable nodes are
                // // wrapped.
                // if (node instanceof PassThroughNode || !node.getModifier().any(new ConfigureLambda((byte) 22))) {
                //     result = node;
                // } else {
                //     // outerModifiers gathers what moves to the wrapping box, namely the click
                //     // action and the size elements. innerModifiers gathers what stays on the node,
                //     // namely the background and the remaining modifiers, which are set to fill the
                //     // box.
                //     ArrayList outerModifiers = new ArrayList<>();
                //     ArrayList innerModifiers = new ArrayList<>();
                //     GlanceModifier modifier = node.getModifier();
                //     boolean hasBackground = modifier.any(ModifierPredicates.IS_BACKGROUND);
                //     GlanceModifier base = WidgetModifiers.EMPTY;
                //     Pair backgroundSplit;
                //     // The SPLIT_BACKGROUND fold runs only when a background exists. It starts from
                //     // (null, EMPTY) and yields the background as first and the other modifiers as
                //     // second. With no background, the whole chain becomes second.
                //     if (hasBackground) {
                //         Pair initial = new Pair(null, base);
                //         backgroundSplit = (Pair) modifier.fold(ModifierFolds.SPLIT_BACKGROUND, initial);
                //     } else {
                //         backgroundSplit = new Pair(null, modifier);
                //     }
                //     BackgroundModifier background = (BackgroundModifier) backgroundSplit.getFirst();
                //     GlanceModifier withoutBackground = (GlanceModifier) backgroundSplit.getSecond();
                //     if (background != null) {
                //         if (!(background instanceof BackgroundModifier)) {
                //             TypeChecks.fail();
                //             return result;
                //         }
                //         // A background stays on the inner node and is not moved to the box.
                //         innerModifiers.add(background);
                //     }
                //     Integer zero = 0;
                //     // FoldLambda variant 24 counts from 0. A count above one only logs a warning,
                //     // and processing continues.
                //     if (((Number) withoutBackground.fold(new FoldLambda((byte) 24), zero)).intValue() > 1) {
                //         Log.w("GlanceAppWidget",
                //                 "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                //     }
                //     Pair actionSplit;
                //     if (withoutBackground.any(ModifierPredicates.IS_CLICK_ACTION)) {
                //         Pair initial = new Pair(null, base);
                //         // This split works the same way as the background split: the click action
                //         // becomes first and the rest becomes second. When there is no click
                //         // action, first is null.
                //         actionSplit = (Pair) withoutBackground.fold(ModifierFolds.SPLIT_CLICK_ACTION, initial);
                //     } else {
                //         actionSplit = new Pair(null, withoutBackground);
                //     }
                //     androidx.glance.action.ActionModifier action = (androidx.glance.action.ActionModifier) actionSplit.getFirst();
                //     GlanceModifier withoutAction = (GlanceModifier) actionSplit.getSecond();
                //     // The action is added even when it is null; the combining loops below skip
                //     // null entries.
                //     outerModifiers.add(action);
                //     RippleNode ripple;
                //     if (action != null) {
                //         // A ripple image node that fills the box is created only when a click
                //         // action exists.
                //         ImageResource rippleImage = new ImageResource(R.drawable.glance_ripple);
                //         ripple = new RippleNode();
                //         ripple.modifier = LayoutModifiers.fill(base);
                //         ripple.provider = rippleImage;
                //     } else {
                //         ripple = null;
                //     }
                //     ModifierSplit sizeSplit;
                //     if (withoutAction.any(new ConfigureLambda((byte) 23))) {
                //         ModifierSplit initial = new ModifierSplit(null, 3);
                //         // Variant 23 matches width, height and corner-radius elements. FoldLambda
                //         // variant 25 splits the chain around them into the outer part, which moves
                //         // to the box, and the inner part, which stays on the node.
                //         sizeSplit = (ModifierSplit) withoutAction.fold(new FoldLambda((byte) 25), initial);
                //     } else {
                //         sizeSplit = new ModifierSplit(withoutAction, 1);
                //     }
                //     GlanceModifier sizeModifiers = sizeSplit.outer;
                //     GlanceModifier otherModifiers = sizeSplit.inner;
                //     outerModifiers.add(sizeModifiers);
                //     // The node's remaining modifiers are wrapped with LayoutModifiers.fill so the
                //     // node fills the box that now carries the size.
                //     innerModifiers.add(LayoutModifiers.fill(otherModifiers));
                //     BoxNode box = new BoxNode();
                //     result = box;
                //     int outerCount = outerModifiers.size();
                //     GlanceModifier outer = base;
                //     int i = 0;
                //     // Chains the outer parts onto EMPTY in insertion order: action first, then
                //     // size. A null part, or a null result from then, leaves the chain as it was.
                //     while (i < outerCount) {
                //         Object item = outerModifiers.get(i);
                //         i++;
                //         GlanceModifier part = (GlanceModifier) item;
                //         if (part != null) {
                //             GlanceModifier combined = outer.then(part);
                //             if (combined == null) {
                //                 continue;
                //             }
                //             outer = combined;
                //         }
                //     }
                //     box.modifier = outer;
                //     int innerCount = innerModifiers.size();
                //     // Builds the node's own chain the same way. It starts from base, which is
                //     // still EMPTY here, and uses the index counter declared at the top.
                //     while (index < innerCount) {
                //         Object item = innerModifiers.get(index);
                //         index++;
                //         GlanceModifier part = (GlanceModifier) item;
                //         if (part != null) {
                //             GlanceModifier combined = base.then(part);
                //             if (combined == null) {
                //                 continue;
                //             }
                //             base = combined;
                //         }
                //     }
                //     node.setModifier(base);
                //     ArrayList children = box.children;
                //     // The original node is added as the first child, and the ripple, when present,
                //     // follows it.
                //     children.add(node);
                //     if (ripple != null) {
                //         children.add(ripple);
                //     }
                // }
                // return result;
                return result;
            }
            case 22:
                // The predicate variant 21 uses to detect click actions.
                return (GlanceModifier.Element) obj instanceof androidx.glance.action.ActionModifier;
            case 23: {
                GlanceModifier.Element element = (GlanceModifier.Element) obj;
                // The predicate variant 21 uses to find size-related elements: width, height or
                // corner radius.
                return element instanceof androidx.glance.layout.WidthModifier || element instanceof androidx.glance.layout.HeightModifier
                        || element instanceof androidx.glance.appwidget.CornerRadiusModifier;
            }
            case 24: {
                JsonBuilder config = (JsonBuilder) obj;
                // Variants 24 and 26 make JSON decoding skip keys the target type does not
                // declare, instead of failing on them.
                config.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 25: {
                MatchResult match = (MatchResult) obj;
                // Takes capture group 1 of the regex match (group 0 is the whole match) and parses
                // it with ReferenceParser.
                return ReferenceParser.parse((String) match.getGroupValues().get(1));
            }
            case 26: {
                JsonBuilder config = (JsonBuilder) obj;
                config.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 27: {
                String text = (String) obj;
                return unit;
            }
            case 28: {
                String text = (String) obj;
                // Passes the text, a quote, the text again and a second quote to Concat.of. The
                // default branch does the same for every variant above 28.
                return text + "\"" + text + "\"";
            }
            default: {
                String text = (String) obj;
                return text + "\"" + text + "\"";
            }
        }
    }
}
