/*
 * Reports focus semantics for a hosted Android view. The node can take focus only while it is
 * attached and the view holds something focusable, and the bounds of any focused descendant,
 * relative to that view, become the focus rect.
 */
package unnamed;

import android.view.View;

public final class FocusableNode extends DragStateBase implements SemanticsApplier {
    @Override
    public final void applyFocusSemantics(ConfigurableNodeContract configurableNode) {
        View interopView = SlotHostBase.getInteropView(this);
        configurableNode.setCanFocus(node.isAttached && SlotHostBase.getInteropView(this).hasFocusable());
        View focused = interopView.findFocus();
        if (focused != null) {
            configurableNode.setFocusRect(FocusRects.relativeBounds(focused, interopView));
        }
    }
}
