package ui.epoxy.models;

import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Builder for a header row whose only behaviour is a bound listener.
 */
public interface MultipleDietaryConcernListHeaderProfileBuilder {
  /**
   * @param key Epoxy needs a unique identifier, called an id, for each item in a list.
   */
  MultipleDietaryConcernListHeaderProfileBuilder modelKey(CharSequence key);

  MultipleDietaryConcernListHeaderProfileBuilder onModelBoundListener(
      OnModelBoundListener listener);
}
