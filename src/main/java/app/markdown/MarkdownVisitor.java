/*
 * CommonMark visitor extended with the span-building operations that renderers and node handlers
 * use: opening and closing blocks, length and span placement, child and leaf traversal, and access
 * to the configuration and per-render state.
 */
package app.markdown;

import org.commonmark.node.Visitor;
import org.commonmark.node.Node;

public interface MarkdownVisitor extends Visitor {

    /**
     * Registry that maps node classes to handlers and makes visitors for one configuration and
     * render state. RendererFactory calls create once per render.
     */
    public interface VisitorFactory {
        MarkdownVisitor create(MarkdownConfiguration markdownConfiguration, RenderState renderState);

        VisitorFactory setHandler(Class cls, NodeHandler nodeHandler);
    }

    /**
     * Paired callbacks around a node's visit, one on entry and one on exit; BlockVisitorAction
     * implements it.
     */
    interface a_2 {
        void visitOpen(MarkdownVisitor markdownVisitor, final Node node);

        void visitClose(MarkdownVisitor markdownVisitor, final Node node);
    }

    public interface NodeHandler {
        void handle(MarkdownVisitor visitor, final Node node);
    }

    t_2 builder();

    void closeBlock();

    MarkdownConfiguration getConfiguration();

    RenderState getRenderState();

    boolean hasNext(final Node node);

    int length();

    void openBlock();

    void setSpan(int i, Object obj);

    void visitChildren(final Node node);

    void visitLeaf(final Node node);

    void visitNode(final Node node);

    void visitWithIndex(final Node node, int i);
}
