/*
 * Accessibility delegate that looks up a per-view delegate for each host view and forwards every
 * call to it, or falls back to the base class or to its View.AccessibilityDelegate field n when no
 * entry exists. Node-info setup and action handling first check the RecyclerView reached through
 * recyclerDelegate.q: when its I() returns true or it has no layout manager, they skip both the
 * layout manager and the per-view delegate. Otherwise the layout manager writes into the node info
 * before the per-view delegate or the default does. Entries live in a weak map keyed by view, so
 * they disappear once their view is collected.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

// Routes accessibility calls for child views to the delegate registered for each view, if any.
public final class ItemAccessibilityDispatcher extends AccessibilityDelegateCompat {
    public final RecyclerViewAccessibilityDelegate recyclerDelegate;
    /**
     * Raw map from host View to AccessibilityDelegateCompat, cast at each lookup, so a value of
     * any other type fails with ClassCastException there. Weak keys let an entry go away with its
     * view without explicit removal.
     */
    public final WeakHashMap delegates = new WeakHashMap();

    public ItemAccessibilityDispatcher(RecyclerViewAccessibilityDelegate delegate) {
        recyclerDelegate = delegate;
    }

    @Override
    public final boolean a(View host, AccessibilityEvent event) {
        // Every forwarding method uses the same lookup; a missing entry (null) always selects the
        // fallback branch.
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (itemDelegate != null) {
            return itemDelegate.a(host, event);
        }
        // With no per-view delegate, the event goes straight to the platform delegate held in n,
        // not through super.
        return n.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) delegates.get(host);
        return itemDelegate != null ? itemDelegate.getAccessibilityNodeProvider(host) : super.getAccessibilityNodeProvider(host);
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.c(host, event);
        } else {
            super.c(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        RecyclerView recyclerView = recyclerDelegate.q;
        boolean shouldNotDelegate = recyclerView.I();
        View.AccessibilityDelegate accessibilityDelegate = n;
        // In this state only the default node info is filled in; the per-view delegate is never
        // consulted, even if one is registered.
        if (shouldNotDelegate || recyclerView.getLayoutManager() == null) {
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
            return;
        }
        LayoutManager lm = recyclerView.getLayoutManager();
        // The layout manager writes into info first, so whatever the per-view delegate or the
        // default sets afterwards is applied on top of it.
        lm.Q(host, info);
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.onInitializeAccessibilityNodeInfo(host, info);
        } else {
            // The platform delegate takes the unwrapped AccessibilityNodeInfo held in info.a
            // rather than the compat wrapper.
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        }
    }

    @Override
    public final void e(View host, AccessibilityEvent event) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.e(host, event);
        } else {
            super.e(host, event);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (itemDelegate != null) {
            return itemDelegate.onRequestSendAccessibilityEvent(host, child, event);
        }
        return n.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        LayoutManager layoutManager;
        RecyclerView recyclerView = recyclerDelegate.q;
        // Same gate as node-info setup: actions reach the per-view delegate only when I() is false
        // and a layout manager exists.
        if (!recyclerView.I() && (layoutManager = recyclerView.getLayoutManager()) != null) {
            AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) delegates.get(host);
            if (itemDelegate != null) {
                if (itemDelegate.performAccessibilityAction(host, action, args)) {
                    return true;
                }
            } else if (super.performAccessibilityAction(host, action, args)) {
                return true;
            }
            SessionInfo sessionInfo = layoutManager.b.p;
            return false;
        }
        // Gated case: plain base-class handling with no per-view lookup.
        return super.performAccessibilityAction(host, action, args);
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.sendAccessibilityEvent(host, eventType);
        } else {
            super.sendAccessibilityEvent(host, eventType);
        }
    }

    @Override
    public final void i(View host, AccessibilityEvent event) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.i(host, event);
        } else {
            super.i(host, event);
        }
    }
}
