/*
 * Produces a fresh visitor on each call by asking the captured VisitorFactory for one bound to the
 * fixed configuration and a new DefaultRenderState, so renders share no render state.
 */
package app.markdown;

abstract class RendererFactory {
    abstract MarkdownVisitor newVisitor();

    static RendererFactory create(final MarkdownVisitor.VisitorFactory visitorFactory, final MarkdownConfiguration markdownConfiguration) {
        return new RendererFactory() {
            @Override
            MarkdownVisitor newVisitor() {
                return visitorFactory.create(markdownConfiguration, new DefaultRenderState());
            }
        };
    }
}
