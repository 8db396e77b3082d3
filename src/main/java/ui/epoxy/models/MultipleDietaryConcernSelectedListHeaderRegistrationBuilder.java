package ui.epoxy.models;

/**
 * Builder whose only setting is the row id.
 */
public interface MultipleDietaryConcernSelectedListHeaderRegistrationBuilder {
  /**
   * @param key Epoxy needs a unique identifier, called an id, for each item in a list.
   */
  MultipleDietaryConcernSelectedListHeaderRegistrationBuilder modelKey(CharSequence key);
}
