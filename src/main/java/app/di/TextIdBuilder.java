/*
 * Builder contract whose id(CharSequence) returns the builder for chaining.
 */
package app.di;

public interface TextIdBuilder {

    TextIdBuilder id(CharSequence id);
}
