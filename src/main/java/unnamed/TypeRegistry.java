/*
 * A MarkdownVisitor whose hooks register renderers according to kind. Kind 1 sets a single
 * StrongRenderer as the event sink's children and registers a MarkdownSpanFactory for
 * MarkdownNode; other kinds leave those two hooks empty. For code blocks, kind 0 adds a
 * NodeRenderer for VisitAcceptor and every other kind adds one for MarkdownNode.
 */
package unnamed;

import java.util.Collections;

public final class TypeRegistry extends MarkdownVisitor {
    public final byte kind;

    public TypeRegistry(byte kind) {
        this.kind = kind;
        // kind is assigned before super() runs, so it is already set if the MarkdownVisitor
        // constructor reaches one of the overridden hooks.
        super();
    }

    @Override
    public void visitStrong(EventSink eventSink) {
        switch (kind) {
            case 1:
                eventSink.setChildren(Collections.singleton(new StrongRenderer((byte) 0)));
                return;
            default:
                return;
        }
    }

    @Override
    public void visitLink(VisitorRegistry registry) {
        switch (kind) {
            case 1:
                registry.register(MarkdownNode.class, new MarkdownSpanFactory((byte) 8));
                return;
            default:
                return;
        }
    }

    @Override
    public final void visitCodeBlock(VisitorRegistry registry) {
        switch (kind) {
            case 0:
                registry.add(VisitAcceptor.class, new NodeRenderer((byte) 16));
                return;
            default:
                registry.add(MarkdownNode.class, new NodeRenderer((byte) 17));
                return;
        }
    }
}
