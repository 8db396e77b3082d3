/*
 * Lists seven sections, each carrying a lowercase snake_case key that getKey returns. The static
 * block wraps values() in a Kotlin EnumEntries list once, when the enum class initializes.
 */
package app.datetime;

public enum SectionType {
   INTRO("intro"),
   NUTRITIONIST_SELF_INTRO("nutritionist_self_intro"),
   NUTRITION_POINT_INTRO("nutrition_point_intro"),
   NUTRITION_POINT("nutrition_point"),
   THANKS("thanks"),
   DESCRIPTION("description"),
   BGM("bgm");

   private final String key;

   public final String getKey() {
      return this.key;
   }

   private static final kotlin.enums.EnumEntries<SectionType> entries;

   SectionType(String key) {
      this.key = key;
   }

   static {
      entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }
}
