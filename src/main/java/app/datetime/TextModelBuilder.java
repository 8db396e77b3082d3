/*
 * Declares chained setters for an id and a text; MultipleDietaryConcernListModel implements both,
 * returning its own type.
 */
package app.datetime;

public interface TextModelBuilder {
   TextModelBuilder setId(CharSequence id);

   TextModelBuilder setText(String text);
}
