/*
 * Hook set a plugin implements to take part in rendering. The configure calls feed the builders
 * during MarkdownBuilder.build(), processMarkdown rewrites the source before parsing, beforeRender
 * and afterRender wrap the visitor pass, and beforeSetText and afterSetText wrap TextView.setText.
 */
package app.markdown;

import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.core.MarkwonTheme;
import org.commonmark.node.Node;
import org.commonmark.parser.Parser;

public interface MarkdownPlugin {

    /**
     * Empty marker type, used as the argument type of configureProcessor.
     */
    interface ProcessorMarker {
    }

    void afterRender(final Node node, MarkdownVisitor visitor);

    void afterSetText(TextView textView);

    void beforeRender(final Node node);

    void beforeSetText(TextView textView, Spanned markdown);

    void configureConfiguration(MarkdownConfiguration.ConfigurationBuilder builder);

    void configureParser(Parser.Builder builder);

    void configureProcessor(ProcessorMarker processor);

    void configureSpanFactories(SpanFactoryMap.Builder builder);

    void configureTheme(MarkwonTheme.Builder builder);

    void configureVisitor(MarkdownVisitor.VisitorFactory visitorFactory);

    String processMarkdown(String markdown);
}
