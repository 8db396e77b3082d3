/*
 * Places one dietary concern in a group with titles, a weight and a monthly weight-loss cap, and
 * decides from the concern's first profile whether it shows for a gender.
 */
package com.lorderel.android.data.model

data class DietaryConcernGrouping(
    val created_at: String?,
    val description: String,
    val detailed_title: String,
    val dietary_concern: DietaryConcern,
    val id: Int,
    val max_weight_loss_per_month: Float,
    val shown_on_group_list: Boolean,
    val subtitle: String,
    val title: String,
    val updated_at: String?,
    val weight: Double,
) {
    /**
     * Only the first concern profile counts. The grouping is hidden just when that profile carries
     * the opposite gender's raw value, so an empty profile list shows it to both genders.
     */
    fun isDisplayByGender(gender: com.lorderel.android.data.enums.Gender): Boolean =
        when (gender) {
            com.lorderel.android.data.enums.Gender.Male ->
                dietary_concern.concern_profiles.firstOrNull()?.gender != com.lorderel.android.data.enums.ConcernGender.Female.rawValue
            com.lorderel.android.data.enums.Gender.Female ->
                dietary_concern.concern_profiles.firstOrNull()?.gender != com.lorderel.android.data.enums.ConcernGender.Male.rawValue
        }
}
