/*
 * Builds the body-profile part of a registration request from a DravaZo model. The two from
 * factories differ in how dietary concerns and allergens arrive: the first converts the model's
 * concerns and passes allergens through, and the second takes concerns that are already converted
 * and leaves allergens null. equals and hashCode are written by hand so that array fields compare
 * by content, not by reference. As a result, two requests that differ only in their allergen ids
 * count as equal.
 */
package com.lorderel.android.syreren.syreren_network.registration.request

import com.lorderel.android.data.model.DravaZo
import com.lorderel.android.data.model.PregnancyNote

/**
 * [DravaZo] の Request 格納用
 */
data class RequestDravaZo(
    val nickname: String,
    val gender: String,
    val height: Float,
    val weight: Float,
    val birthdate: String,
    val secure_body_profile_icon_id: Int?,
    val max_weight_loss_per_month: Float,
    val physical_activity_name: String,
    val dietary_concerns: Array<RequestDietaryConcerns>,
    val pregnancy_note: PregnancyNote? = null,
    val food_allergens_ids: Array<Int>? = null,
) {

    // food_allergens_ids は比較・ハッシュに含めない
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestDravaZo

        if (nickname != other.nickname) return false
        if (gender != other.gender) return false
        if (height != other.height) return false
        if (weight != other.weight) return false
        if (birthdate != other.birthdate) return false
        if (secure_body_profile_icon_id != other.secure_body_profile_icon_id) return false
        if (max_weight_loss_per_month != other.max_weight_loss_per_month) return false
        if (physical_activity_name != other.physical_activity_name) return false
        // contentEquals compares the arrays element by element using the data-class equals of
        // RequestDietaryConcerns. A plain != on arrays would compare only the references.
        if (!dietary_concerns.contentEquals(other.dietary_concerns)) return false
        if (pregnancy_note != other.pregnancy_note) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals checks, multiplying by 31 at each step, so equal
        // objects get equal hashes. Nullable fields add 0 when they are null.
        var result = nickname.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + birthdate.hashCode()
        // The Int? id acts as its own hash, and null counts as 0.
        result = 31 * result + (secure_body_profile_icon_id ?: 0)
        result = 31 * result + max_weight_loss_per_month.hashCode()
        result = 31 * result + physical_activity_name.hashCode()
        // contentHashCode matches the contentEquals check above. A reference-based array hash
        // would break the equals/hashCode contract.
        result = 31 * result + dietary_concerns.contentHashCode()
        result = 31 * result + (pregnancy_note?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Runs the model's dietary concerns through RequestDietaryConcerns.from and passes
         * allergens through unchanged, including null.
         */
        fun from(dravaZo: DravaZo, allergens: Array<Int>?): RequestDravaZo {
            return with(dravaZo) {
                // Inside with(dravaZo), each name on the right of "=" resolves to a DravaZo
                // property, while the left side names the constructor parameter.
                RequestDravaZo(
                    nickname = nickname,
                    gender = gender,
                    height = height,
                    weight = weight,
                    birthdate = birthdate,
                    secure_body_profile_icon_id = icon.id,
                    max_weight_loss_per_month = maxWeightLossPerMonth,
                    physical_activity_name = physicalActivity.name,
                    dietary_concerns = RequestDietaryConcerns.from(dietaryConcerns),
                    pregnancy_note = pregnancyNote,
                    food_allergens_ids = allergens
                )
            }
        }

        /**
         * アレルゲンは設定せず、変換済みの [dietaryConcerns] を使う
         */
        fun from(dravaZo: DravaZo, dietaryConcerns: Array<RequestDietaryConcerns>): RequestDravaZo {
            // Uses the caller's array as is, without converting it again, and lets
            // food_allergens_ids fall back to its null default.
            return with(dravaZo) {
                RequestDravaZo(
                    nickname = nickname,
                    gender = gender,
                    height = height,
                    weight = weight,
                    birthdate = birthdate,
                    secure_body_profile_icon_id = icon.id,
                    max_weight_loss_per_month = maxWeightLossPerMonth,
                    physical_activity_name = physicalActivity.name,
                    dietary_concerns = dietaryConcerns,
                    pregnancy_note = pregnancyNote
                )
            }
        }
    }
}
