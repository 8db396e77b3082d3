package ui.epoxy.models;

/**
 * Builder for a group title row.
 */
public interface MultipleDietaryConcernListGroupTitleBuilder {
  /**
   * @param key Epoxy needs a unique identifier, called an id, for each item in a list.
   */
  MultipleDietaryConcernListGroupTitleBuilder modelKey(CharSequence key);

  /**
   * Null is allowed and binds as null.
   */
  MultipleDietaryConcernListGroupTitleBuilder title(String title);
}
