/*
 * Finishes an item animation for an a62 animator and its z68 holder. Kind is fixed by which
 * constructor is used. When the animation ends, both kinds detach the listener, call c with the
 * holder, and then call i. Kind 0 also resets alpha to 1 and removes the holder from q; kind 1
 * removes it from o.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewHolderAnimatorListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animation;
    public final byte kind;
    public final a62 itemAnimator;
    public final View itemView;
    public final z68 viewHolder;

    /**
     * Passing the animation before the view selects kind 0; swapping the last two arguments
     * selects kind 1.
     */
    public ViewHolderAnimatorListener(a62 itemAnimator, z68 viewHolder, ViewPropertyAnimator animation, View itemView) {
        this.kind = 0;
        this.itemAnimator = itemAnimator;
        this.viewHolder = viewHolder;
        this.animation = animation;
        this.itemView = itemView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte kind = this.kind;
        View view = this.itemView;
        ViewPropertyAnimator viewPropertyAnimator = this.animation;
        z68 viewHolder = this.viewHolder;
        a62 itemAnimator = this.itemAnimator;
        switch (kind) {
            case 0:
                // Detaching first keeps a later animation on the same view from running this
                // cleanup again.
                viewPropertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                itemAnimator.c(viewHolder);
                itemAnimator.q.remove(viewHolder);
                itemAnimator.i();
                break;
            default:
                viewPropertyAnimator.setListener(null);
                itemAnimator.c(viewHolder);
                itemAnimator.o.remove(viewHolder);
                itemAnimator.i();
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        byte kind = this.kind;
        a62 itemAnimator = this.itemAnimator;
        switch (kind) {
            case 0:
                itemAnimator.getClass();
                break;
            default:
                itemAnimator.getClass();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Kind 1 restores alpha to 1 on cancel. Kind 0 does nothing here and relies on
        // onAnimationEnd, which follows a cancel, to reset alpha.
        switch (this.kind) {
            case 0:
                super.onAnimationCancel(animator);
                break;
            default:
                this.itemView.setAlpha(1.0f);
                break;
        }
    }

    public ViewHolderAnimatorListener(a62 itemAnimator, z68 viewHolder, View itemView, ViewPropertyAnimator animation) {
        this.kind = 1;
        this.itemAnimator = itemAnimator;
        this.viewHolder = viewHolder;
        this.itemView = itemView;
        this.animation = animation;
    }
}
