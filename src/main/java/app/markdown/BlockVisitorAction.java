package app.markdown;

import uv.SollaRioGraphUiState;

/**
 * Adds a block when a node opens, and another block on close only if a node follows.
 */
public class BlockVisitorAction implements MarkdownVisitor.a_2 {
    @Override
    public void visitOpen(MarkdownVisitor visitor, SollaRioGraphUiState node) {
        visitor.openBlock();
    }

    @Override
    public void visitClose(MarkdownVisitor visitor, SollaRioGraphUiState node) {
        // The last node adds no trailing block.
        if (visitor.hasNext(node)) {
            visitor.openBlock();
            visitor.closeBlock();
        }
    }
}
