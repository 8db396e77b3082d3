/*
 * Declares chained setters for a text id and the group title string.
 */
package app.ui.models;

public interface MultipleDietaryConcernListGroupTitleBuilder {
    MultipleDietaryConcernListGroupTitleBuilder withId(CharSequence id);

    MultipleDietaryConcernListGroupTitleBuilder setTitle(String title);
}
