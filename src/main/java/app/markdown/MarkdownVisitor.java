package app.markdown;

import uv.NodeVisitor;
import uv.SollaRioGraphUiState;

public interface MarkdownVisitor extends NodeVisitor {

    /**
     * A single instance collects handlers from every plugin's configureVisitor and then creates
     * the visitor for each render.
     */
    public interface VisitorFactory {
        MarkdownVisitor create(MarkdownConfiguration markdownConfiguration, RenderState renderState);

        /**
         * Handlers are registered per node class.
         */
        VisitorFactory setHandler(Class cls, NodeHandler nodeHandler);
    }

    /**
     * visitOpen and visitClose receive the visitor and the node in use.
     */
    interface a_2 {
        void visitOpen(MarkdownVisitor markdownVisitor, final SollaRioGraphUiState node);

        void visitClose(MarkdownVisitor markdownVisitor, final SollaRioGraphUiState node);
    }

    public interface NodeHandler {
        void handle(MarkdownVisitor visitor, final SollaRioGraphUiState node);
    }

    t_2 builder();

    void closeBlock();

    MarkdownConfiguration getConfiguration();

    RenderState getRenderState();

    boolean hasNext(final SollaRioGraphUiState node);

    int length();

    void openBlock();

    void setSpan(int i, Object obj);

    void visitChildren(final SollaRioGraphUiState node);

    void visitLeaf(final SollaRioGraphUiState node);

    void visitNode(final SollaRioGraphUiState node);

    void visitWithIndex(final SollaRioGraphUiState node, int i);
}
