/*
 * Maps HTML font tags in Markwon-rendered text to foreground color spans, taking the color from
 * the tag's color attribute and falling back to black.
 */
package com.lorderel.android.syreren.ui.common

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler

class ColorTagHandler : SimpleTagHandler() {
    private val tagName = "color"
    private val defaultColor = "#000000"
    override fun supportedTags(): Collection<String> = setOf("font")
    override fun getSpans(
        configuration: MarkwonConfiguration,
        renderProps: RenderProps,
        tag: HtmlTag
    ): Any {
        return if (tag.attributes().containsKey(tagName)) {
            // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named color and throws
            // IllegalArgumentException on anything else.
            ForegroundColorSpan(Color.parseColor(tag.attributes()[tagName]))
        } else {
            ForegroundColorSpan(Color.parseColor(defaultColor))
        }
    }
}
