/*
 * Lists the known coach mark targets, each named by a key plus an index within that key.
 */
package app.flow

enum class CoachMarkTarget(val key: String, val index: Int) {
    PitacomMenuCard("pitacom_menu", 0),
    PitacomMenuNextButton("pitacom_menu", 1),
    PitacomMenuQueueButton("pitacom_menu", 2),
    PitacomMenuSetting("pitacom_menu_setting", 0);

    companion object {
        fun findByKeyAndIndex(key: String, index: Int): CoachMarkTarget? {
            // Returns the first entry matching both values, or null.
            return entries.find { it.key == key && it.index == index }
        }
    }
}
