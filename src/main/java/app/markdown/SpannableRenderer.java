/*
 * Turns markdown text into a Spanned and puts it in a TextView. parse runs each plugin's
 * processMarkdown in list order and then the CommonMark parser. render calls the beforeRender
 * hooks, lets a fresh visitor walk the tree, calls the afterRender hooks and returns the visitor's
 * builder output. setSpannedText wraps setText, with the configured buffer type, between the
 * beforeSetText and afterSetText hooks.
 */
package app.markdown;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;

class SpannableRenderer extends Markdown {

    private final TextView.BufferType bufferType;
    private final MarkdownConfiguration configuration;
    private final List<MarkdownPlugin> plugins;
    private final Parser parser;
    private final RendererFactory renderFactory;
    private final boolean trimWhitespace;

    SpannableRenderer(TextView.BufferType bufferType2, RenderOptions renderOptions, Parser markdownParser, RendererFactory rendererFactory, MarkdownConfiguration markdownConfiguration, List<MarkdownPlugin> list, boolean z) {
        this.bufferType = bufferType2;
        this.parser = markdownParser;
        this.renderFactory = rendererFactory;
        this.configuration = markdownConfiguration;
        this.plugins = list;
        this.trimWhitespace = z;
    }

    @Override
    public void setMarkdown(TextView textView, String markdown) {
        setSpannedText(textView, renderToSpanned(markdown));
    }

    public Node parse(String markdown) {
        for (MarkdownPlugin markdownPlugin : this.plugins) {
            // Each plugin receives the previous plugin's output, so plugin order decides the
            // source that reaches the parser.
            markdown = markdownPlugin.processMarkdown(markdown);
        }
        return this.parser.parse(markdown);
    }

    public Spanned render(final Node node) {
        for (MarkdownPlugin markdownPlugin : this.plugins) {
            markdownPlugin.beforeRender(node);
        }
        // A new visitor per call keeps span state from one render out of the next.
        MarkdownVisitor newVisitor = this.renderFactory.newVisitor();
        node.accept(newVisitor);
        for (MarkdownPlugin markdownPlugin2 : this.plugins) {
            // afterRender runs before the builder output is taken, so plugins can still add spans
            // through the visitor.
            markdownPlugin2.afterRender(node, newVisitor);
        }
        return newVisitor.builder().build();
    }

    public void setSpannedText(TextView textView, Spanned markdown) {
        for (MarkdownPlugin markdownPlugin : this.plugins) {
            markdownPlugin.beforeSetText(textView, markdown);
        }
        // The text is set only after every beforeSetText hook has run, and the afterSetText hooks
        // see the view with the new text.
        textView.setText(markdown, this.bufferType);
        for (MarkdownPlugin markdownPlugin2 : this.plugins) {
            markdownPlugin2.afterSetText(textView);
        }
    }

    public Spanned renderToSpanned(String markdown) {
        Spanned render = render(parse(markdown));
        // Falls back to the raw markdown as plain text only when the render came out empty,
        // trimming is on and the input was not empty. For example, if input "x" renders to an
        // empty Spanned, the result is a builder holding "x". With trimming off, the empty render
        // is returned as it is.
        return (!TextUtils.isEmpty(render) || !this.trimWhitespace || TextUtils.isEmpty(markdown)) ? render : new SpannableStringBuilder(markdown);
    }
}
