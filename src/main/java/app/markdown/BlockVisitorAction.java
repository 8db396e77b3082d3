/*
 * Visit action that opens a block when a node is entered and, on leaving, opens and closes one
 * more block only when the visitor reports a following node.
 */
package app.markdown;

import org.commonmark.node.Node;

public class BlockVisitorAction implements MarkdownVisitor.a_2 {
    @Override
    public void visitOpen(MarkdownVisitor visitor, Node node) {
        visitor.openBlock();
    }

    @Override
    public void visitClose(MarkdownVisitor visitor, Node node) {
        if (visitor.hasNext(node)) {
            visitor.openBlock();
            visitor.closeBlock();
        }
    }
}
