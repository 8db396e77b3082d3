/*
 * Declares a single operation that renders a SectionType as a String.
 */
package app.datetime;

public interface SectionFormatter {
   String format(SectionType section);
}
