/*
 * Immutable bundle of rendering services: theme, span factories, block parsers, image text
 * formatter, link handler, drawable loader and HTML parser. Plugins receive the
 * ConfigurationBuilder during configureConfiguration. build() then takes the theme and span map,
 * fills each still-null service with a default and copies all fields into the private constructor.
 */
package app.markdown;

import aq.DrawableLoader;
import app.text2.PlainTextFormatter;
import app.text2.TextFormatter;
import io.noties.markwon.core.MarkwonTheme;
import zp.BlockParsers;
import zp.DefaultHtmlParser;
import zp.HtmlParser;

public class MarkdownConfiguration {
    private final DrawableLoader drawableLoader;
    private final TextFormatter imageLoader;
    private final LinkClickHandler linkHandler;
    private final SpanFactoryMap spanFactories;
    private final MarkwonTheme theme;
    private final BlockParsers blockParsers;
    private final HtmlParser htmlParser;

    /**
     * Holds values until build(). Its constructor is package-private, so only code in
     * app.markdown, such as MarkdownBuilder, can create one.
     */
    public static class ConfigurationBuilder {
        private BlockParsers blockParsers;
        private DrawableLoader drawableLoader;
        private TextFormatter imageLoader;
        private LinkClickHandler linkHandler;
        private HtmlParser htmlParser;
        private SpanFactoryMap spanFactories;
        private MarkwonTheme theme;

        ConfigurationBuilder() {
        }

        /**
         * The theme and span map are overwritten by the arguments on each call, while the other
         * five services keep any value already set and get a default only when null.
         */
        public MarkdownConfiguration build(MarkwonTheme theme, SpanFactoryMap spanFactoryMap) {
            this.theme = theme;
            this.spanFactories = spanFactoryMap;
            // Defaults are written back into the builder itself, so a second build() on the same
            // builder reuses the same default instances.
            if (this.blockParsers == null) {
                this.blockParsers = BlockParsers.create();
            }
            if (this.imageLoader == null) {
                this.imageLoader = new PlainTextFormatter();
            }
            if (this.linkHandler == null) {
                this.linkHandler = new DefaultLinkHandler();
            }
            if (this.drawableLoader == null) {
                this.drawableLoader = DrawableLoader.create();
            }
            if (this.htmlParser == null) {
                this.htmlParser = new DefaultHtmlParser();
            }
            return new MarkdownConfiguration(this);
        }
    }

    public DrawableLoader getDrawableLoader() {
        return this.drawableLoader;
    }

    public LinkClickHandler getLinkHandler() {
        return this.linkHandler;
    }

    public SpanFactoryMap getSpanFactories() {
        return this.spanFactories;
    }

    public TextFormatter getImageLoader() {
        return this.imageLoader;
    }

    public MarkwonTheme getTheme() {
        return this.theme;
    }

    /**
     * Private, so instances come only from ConfigurationBuilder.build(), which has already
     * replaced nulls in the five defaulted services.
     */
    private MarkdownConfiguration(ConfigurationBuilder builder) {
        this.theme = builder.theme;
        this.blockParsers = builder.blockParsers;
        this.imageLoader = builder.imageLoader;
        this.linkHandler = builder.linkHandler;
        this.drawableLoader = builder.drawableLoader;
        this.htmlParser = builder.htmlParser;
        this.spanFactories = builder.spanFactories;
    }
}
