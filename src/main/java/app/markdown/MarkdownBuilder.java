/*
 * Assembles a SpannableRenderer from the registered plugins. build() takes the list copy from
 * PluginList and hands each plugin, in that order, the parser, theme, configuration, visitor
 * registry and span factory builders. The configuration is built last from the finished theme and
 * span map, and a RendererFactory ties the visitor registry to that configuration.
 */
package app.markdown;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.noties.markwon.core.MarkwonTheme;
import org.commonmark.parser.Parser;

class MarkdownBuilder implements Markdown.Builder {
    private final Context context;
    private final List<MarkdownPlugin> plugins = new ArrayList(3);
    /**
     * Neither field has a setter here, so renderers from this builder use the SPANNABLE buffer
     * type and the trimWhitespace fallback.
     */
    private TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
    private boolean trimWhitespace = true;

    MarkdownBuilder(Context context) {
        this.context = context;
    }

    private static List<MarkdownPlugin> copyPlugins(List<MarkdownPlugin> list) {
        return new PluginList(list).copy();
    }

    @Override
    public Markdown.Builder usePlugin(MarkdownPlugin plugin) {
        this.plugins.add(plugin);
        return this;
    }

    @Override
    public Markdown build() {
        // An empty plugin list ends in IllegalStateException instead of a renderer with nothing to
        // draw.
        if (!this.plugins.isEmpty()) {
            List<MarkdownPlugin> copyPlugins = copyPlugins(this.plugins);
            Parser.Builder builder = new Parser.Builder();
            MarkwonTheme.Builder builder2 = MarkwonTheme.builderWithDefaults(this.context);
            MarkdownConfiguration.ConfigurationBuilder builder3 = new MarkdownConfiguration.ConfigurationBuilder();
            // This registry builder also serves as the VisitorFactory that RendererFactory asks
            // for a new visitor on each render.
            VisitorRegistry.Builder builder4 = new VisitorRegistry.Builder();
            SpanFactoryMap.Builder builder5 = new MapSpanFactoryMap.Builder();
            for (MarkdownPlugin markdownPlugin : copyPlugins) {
                markdownPlugin.configureParser(builder);
                markdownPlugin.configureTheme(builder2);
                markdownPlugin.configureConfiguration(builder3);
                markdownPlugin.configureVisitor(builder4);
                markdownPlugin.configureSpanFactories(builder5);
            }
            // The theme and span map are built only after every plugin has configured them, so no
            // plugin sees a half-built configuration.
            MarkdownConfiguration build = builder3.build(builder2.build(), builder5.build());
            RendererFactory create = RendererFactory.create(builder4, build);
            // Null is passed for RenderOptions, and the renderer receives an unmodifiable view of
            // the plugin list, so it cannot add or remove plugins itself.
            return new SpannableRenderer(this.bufferType, null, builder.build(), create, build, Collections.unmodifiableList(copyPlugins), this.trimWhitespace);
        }
        throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
    }
}
