/*
 * Declares one reset operation that takes and returns nothing; each implementer decides what it
 * clears.
 */
package app.datetime;

public interface Resettable {
   void reset();
}
