/*
 * Attaches composable content to a host view group and returns the Subscriber that owns the
 * composition. The first call in the process starts a consumer on a frame-signal channel and
 * registers a listener under Platform.lock; later calls skip that step. Each call then reuses or
 * adds an AndroidViewHolder child, reuses the Subscriber cached under that holder's
 * wrapped_composition_tag or creates one, sets the content, and installs a frame-end scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jaldafen.app.R;

public abstract class ComposeViews {
    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final Subscriber setContent(ComposeHostView viewGroup, ComposeScope2 composeScope2, ComposableLambda4 composableLambda4) {
        // compareAndSet lets exactly one caller run the one-time setup even if several arrive at
        // once.
        if (RuntimeFlags.initialized.compareAndSet(false, true)) {
            NodeOwner nodeOwnerCreateChannel = AppUtilities.createChannel(1, 6, null);
            Coroutines.launch(VaultScreenUtilsKt.wrapWithDispatcher((Continuation) FrameDispatcher.scope.getValue()), null, null, new TaskContinuation(nodeOwnerCreateChannel, null, (byte) 18), 3);
            BranchLambda branchLambda = new BranchLambda(nodeOwnerCreateChannel, (byte) 2);
            synchronized (Platform.lock) {
                Platform.listeners = CollectionsKt.plus(Platform.listeners, branchLambda);
            }
            Platform.install();
        }
        AndroidViewHolder child = null;
        // Only the first child is checked; if it is not a holder, child stays null and a new
        // holder is added.
        if (viewGroup.getChildCount() > 0) {
            View childAt = viewGroup.getChildAt(0);
            child = childAt instanceof AndroidViewHolder ? (AndroidViewHolder) childAt : null;
            if (child != null) {
                child.setComposeViewContext(composeScope2);
            }
        } else {
            viewGroup.removeAllViews();
        }
        if (child == null) {
            child = new AndroidViewHolder(viewGroup.getContext(), composeScope2);
            viewGroup.addView(child.getView(), layoutParams);
        }
        AndroidViewHolder androidViewHolder = child;
        androidViewHolder.setComposeViewContext(composeScope2);
        if (viewGroup.getComposeViewContext$ui() != null) {
            composeScope2.increment();
            androidViewHolder.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // Caching under the tag means repeated calls on the same holder replace the content of one
        // composition instead of building a new one.
        Object tag = androidViewHolder.getTag(R.id.wrapped_composition_tag);
        Subscriber compositionScope = tag instanceof Subscriber ? (Subscriber) tag : null;
        if (compositionScope == null) {
            Host host = new Host(composeScope2.parentContext(), new RootHolder(androidViewHolder.getRoot()));
            compositionScope = new Subscriber(androidViewHolder, host);
            androidViewHolder.setTag(R.id.wrapped_composition_tag, compositionScope);
        }
        compositionScope.setContent(composableLambda4);
        androidViewHolder.setFrameEndScheduler$ui(new FrameEndCallbackRef(composeScope2.parentContext()));
        return compositionScope;
    }
}
