package app.markdown;

import android.text.Spanned;
import android.widget.TextView;

import qp.Theme;
import uv.SollaRioGraphUiState;
import vv.MarkdownParser;

/**
 * Call order: configureParser, configureTheme, configureConfiguration, configureVisitor and
 * configureSpanFactories run once during build. After that, processMarkdown, beforeRender,
 * afterRender, beforeSetText and afterSetText run for each text.
 */
public interface MarkdownPlugin {

    interface ProcessorMarker {
    }

    void afterRender(final SollaRioGraphUiState node, MarkdownVisitor visitor);

    void afterSetText(TextView textView);

    void beforeRender(final SollaRioGraphUiState node);

    void beforeSetText(TextView textView, Spanned markdown);

    void configureConfiguration(MarkdownConfiguration.ConfigurationBuilder builder);

    void configureParser(MarkdownParser.ParserBuilder builder);

    void configureProcessor(ProcessorMarker processor);

    void configureSpanFactories(SpanFactoryMap.Builder builder);

    void configureTheme(Theme.Builder builder);

    void configureVisitor(MarkdownVisitor.VisitorFactory visitorFactory);

    String processMarkdown(String markdown);
}
