/*
 * Base plugin in which every hook implemented here does nothing and processMarkdown returns its
 * input unchanged, so a subclass overrides only the hooks it needs. configureVisitor is left
 * abstract, so each concrete subclass must supply it.
 */
package app.markdown;

import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.core.MarkwonTheme;
import org.commonmark.node.Node;
import org.commonmark.parser.Parser;

public abstract class NoOpMarkdownPlugin implements MarkdownPlugin {

    @Override
    public String processMarkdown(String markdown) {
        // Returning the input lets the processMarkdown chain in SpannableRenderer.parse pass the
        // text on unchanged.
        return markdown;
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {

    }

    @Override
    public void configureParser(Parser.Builder builder) {

    }

    @Override
    public void configureSpanFactories(SpanFactoryMap.Builder builder) {

    }

    @Override
    public void configureConfiguration(MarkdownConfiguration.ConfigurationBuilder builder) {

    }

    @Override
    public void configureProcessor(ProcessorMarker processor) {

    }

    @Override
    public void beforeRender(Node node) {

    }

    @Override
    public void afterRender(Node node, MarkdownVisitor visitor) {

    }

    @Override
    public void beforeSetText(TextView textView, Spanned markdown) {

    }

    @Override
    public void afterSetText(TextView textView) {

    }
}
