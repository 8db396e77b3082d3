/*
 * Declares a chainable text builder whose append methods return the builder itself.
 */
package app.di;

public interface TextBuilder {
	TextBuilder appendString(String text);
	TextBuilder appendText(CharSequence text);
	TextBuilder appendLine(String text);
}
