/*
 * Abstract entry point that renders a markdown string into a TextView. create() returns a builder
 * that already holds the core plugin, so its build() never meets an empty plugin list.
 */
package app.markdown;

import android.content.Context;
import android.widget.TextView;

public abstract class Markdown {
    public abstract void setMarkdown(TextView textView, String str);

    public interface Builder {
        Markdown build();

        Builder usePlugin(MarkdownPlugin markdownPlugin);
    }

    public interface RenderOptions {
    }

    public static Builder create(Context context) {
        return new MarkdownBuilder(context)
                .usePlugin(io.noties.markwon.core.CorePlugin.create());
    }
}
