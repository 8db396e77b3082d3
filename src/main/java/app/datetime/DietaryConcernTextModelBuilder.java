/*
 * Chaining contract for list models that take a string key and text.
 */
package app.datetime;

public interface DietaryConcernTextModelBuilder {
  DietaryConcernTextModelBuilder id(CharSequence key);

  DietaryConcernTextModelBuilder setText(String text);
}
