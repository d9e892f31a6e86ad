/*
 * Binds an enter transition, an exit transition and an AnimationSpec to a TransitionNode.
 * createViewState builds a fresh node from the three values. bindViewState pushes them onto an
 * existing node, resets its other fields to fixed defaults, invalidates the node when anything
 * compared differs from before, and always ends with updateState.
 */
package unnamed;

import android.view.View;

public final class TransitionElement extends AbstractViewStateBinder {

    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final AnimationSpec animationSpec;

    public TransitionElement(Function1 function1, Function1 function12, AnimationSpec animationSpec) {
        this.enterTransition = function1;
        this.exitTransition = function12;
        this.animationSpec = animationSpec;
    }

    @Override
    public final DragStateBase createViewState() {
        return new TransitionNode(this.enterTransition, this.exitTransition, this.animationSpec);
    }

    @Override
    public final void bindViewState(DragStateBase node) {
        // The old values are copied first, because the fields are overwritten below before the
        // comparison.
        TransitionNode transitionNode = (TransitionNode) node;
        float f = transitionNode.scale;
        long j = transitionNode.size;
        float f2 = transitionNode.offsetX;
        boolean z = transitionNode.clipEnabled;
        float f3 = transitionNode.offsetY;
        boolean z2 = transitionNode.visible;
        AnimationSpec animationSpec = transitionNode.animationSpec;
        View view = transitionNode.view;
        DensityConverter density = transitionNode.density;
        transitionNode.enterTransition = this.enterTransition;
        transitionNode.scale = Float.NaN;
        transitionNode.clipEnabled = true;
        transitionNode.size = 9205357640488583168L;
        transitionNode.offsetX = Float.NaN;
        transitionNode.offsetY = Float.NaN;
        transitionNode.visible = true;
        transitionNode.exitTransition = this.exitTransition;
        transitionNode.animationSpec = this.animationSpec;
        View viewViewOf = ViewLookup.viewOf(transitionNode);
        DensityConverter densityConverterOwnerOf = ListClearer.ownerOf(transitionNode).density;
        // Only a node with pendingState compares. It invalidates when the old scale was not NaN
        // (unless the spec has an animation), when size or offsets differ from the defaults, when
        // either flag was false, or when the spec, view or density changed.
        if (transitionNode.pendingState != null) {
            TransitionValue transitionValueUnset = TransitionDefaults.unset;
            if (!((Float.isNaN(Float.NaN) && Float.isNaN(f)) || Float.NaN == f || transitionNode.animationSpec.hasAnimation()) || 9205357640488583168L != j || !DpValue.areEqual(Float.NaN, f2) || !DpValue.areEqual(Float.NaN, f3) || true != z || true != z2 || !this.animationSpec.equals(animationSpec) || !viewViewOf.equals(view) || !StringUtils.areEqual(densityConverterOwnerOf, density)) {
                transitionNode.invalidate();
            }
        }
        transitionNode.updateState();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by identity, so two elements with equal transitions and spec are still
        // unequal. hashCode depends only on the fields, which stays consistent with this.
        return this == obj;
    }

    @Override
    public final int hashCode() {
        int iMixHash = Closer.mixHash(HashUtils.combineHash(Float.NaN, HashUtils.combineHash(Float.NaN, StringUtils2.mixLong(Closer.mixHash(HashUtils.combineHash(Float.NaN, this.enterTransition.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31), 31, true);
        return this.animationSpec.hashCode() + (this.exitTransition.hashCode() + iMixHash) * 31;
    }
}
