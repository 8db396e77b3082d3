/*
 * Holds a single integer resource id as a literal, reassignable static field.
 */
package app.datetime;

public abstract class IntegerIds {
   public static int integerId = 2130903060;
}
