/*
 * Declares a single chained setter that takes a character-sequence key and returns the builder for
 * further calls.
 */
package app.di;

public interface KeyBuilder {
    KeyBuilder setModelKey(CharSequence id);
}
