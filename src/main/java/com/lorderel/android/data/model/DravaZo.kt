/*
 * Holds one profile as mapped from JSON by Moshi, derives display strings and lookups from it, and
 * copies it through an Android Parcel by hand. The Parcel constructor reads values in exactly the
 * order writeToParcel writes them: each nullable value is preceded by a 0/1 flag int, and each
 * list is preceded by its size. CREATOR hands Android a Creator that calls that constructor. Every
 * derived property is recomputed on each access, and nothing is cached.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.lorderel.android.data.data.Bmi
import com.lorderel.android.data.enums.BodyState
import com.lorderel.android.data.enums.DietaryConcernForSuggestion
import com.lorderel.android.data.enums.Gender
import com.lorderel.android.data.enums.PhysicalActivity as PhysicalActivityEnum
import com.lorderel.android.data.extensions.round
import com.squareup.moshi.Json
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.parse
import kotlinx.parcelize.parcelableCreator

data class DravaZo(
        @Json(name = "id")
        val id: Int,
        @Json(name = "nickname")
        val nickname: String,
        @Json(name = "gender")
        val gender: String,
        @Json(name = "height")
        val height: Float,
        @Json(name = "weight")
        val weight: Float,
        @Json(name = "birthdate")
        val birthdate: String,
        @Json(name = "max_weight_loss_per_month")
        val maxWeightLossPerMonth: Float,
        @Json(name = "rice_gram")
        val riceGram: Double?,
        @Json(name = "icon")
        val icon: Icon,
        @Json(name = "physical_activity")
        val physicalActivity: PhysicalActivity,
        @Json(name = "pregnancy_note")
        val pregnancyNote: PregnancyNote?,
        @Json(name = "dietary_concerns")
        val dietaryConcerns: List<DietaryConcern>,
        @Json(name = "nutrition_standards")
        val nutritionStandards: List<NutritionStandard>,
        @Json(name = "daily_nutrition_standards")
        val dailyNutritionStandards: List<DailyNutritionStandard>,
        @Json(name = "manual_nutrition_standards")
        val manualNutritionStandards: List<ManualNutritionStandard>,
        @Json(name = "health_tips")
        val healthTips: List<String>,
        @Json(name = "calorific_ratio_of_one_meal")
        val calorificRatioOfOneMeal: Double,
        @Json(name = "calorific_ratio_of_one_meal_range")
        val calorificRatioOfOneMealRange: CalorificRatioOfOneMealRange,
        @Json(name = "manual_pfc_settings")
        val manualPfcSettings: ManualPfcSettings,
        @Json(name = "is_default")
        val isDefault: Boolean?,
        val allergens: List<FoodAllergens>
) : Parcelable {

    // Null when dietaryConcerns is empty; otherwise the concern at index 0.
    val primaryDietaryConcern: DietaryConcern? get() = this.dietaryConcerns.getOrNull(0)

    val primaryDietaryConcernName: String? get() = this.primaryDietaryConcern?.name

    // True if any concern carries the NYUUGAN id; a repeated entry changes nothing.
    val hasDeprecatedNyuugan: Boolean get() = this.dietaryConcerns.any { it.id == DietaryConcernForSuggestion.NYUUGAN.id }

    // The nested object's name is the key passed to fromKey; physicalActivityValue does the same
    // lookup and returns its title.
    val physicalActivityEnum: PhysicalActivityEnum get() = PhysicalActivityEnum.fromKey(this.physicalActivity.name)

    val physicalActivityValue: String get() = PhysicalActivityEnum.fromKey(physicalActivity.name).title

    val genderEnum: Gender get() = Gender.fromValue(this.gender)

    // Returns height unchanged, so heightInCentiMeter and properWeightValue work only when height
    // is stored in meters.
    val heightInMeter: Float get() = height

    // Multiplies by 100, so a height of 1.65 becomes about 165, and then passes the result through
    // round(1).
    val heightInCentiMeter: Float get() = (heightInMeter * 100).round(1)

    // Parses birthdate again on every access, with the fixed pattern yyyy-MM-dd, for example
    // 1990-04-01.
    val birthdateAsDateTimeTz: DateTimeTz get() = DateFormat("yyyy-MM-dd").parse(this.birthdate)

    val bmi: Float get() = Bmi(height, weight).value

    val bmiValue: String
        get() {
            // Builds a fresh Bmi, so the number shown and the BodyState derived from it both come
            // from the same height and weight.
            val bmi = Bmi(height, weight)
            val bodyState = BodyState.from(bmi)
            // When BodyState.from gives null, string interpolation prints the word null inside the
            // parentheses. The %.1f format follows the default locale, so the decimal separator
            // may be a comma.
            return "%.1f (${bodyState?.rawValue})".format(bmi.value)
        }

    // Weight at a BMI of 22.
    val properWeightValue: String
        get() {
            // Uses squared height times 22, so a height of 1.70 gives 2.89 × 22 = 63.58, which is
            // formatted as "63.6 kg".
            return "%.1f kg".format(heightInMeter * heightInMeter * 22)
        }

    val dietaryConcernsValue: String
        get() {
            // Like primaryDietaryConcern, this reads the first concern; empty when there is none.
            return dietaryConcerns.firstOrNull()?.display_name ?: ""
        }

    // Returns the first entry whose nutrition_name matches exactly, so later entries with the same
    // name are ignored; returns null when none matches.
    fun getNutritionStandard(name: String): NutritionStandard? {
        return this.nutritionStandards.firstOrNull { nutrition -> nutrition.nutrition_name == name }
    }

    // Searches the daily list rather than nutritionStandards, and converts only the matching entry
    // to a NutritionStandard.
    fun getDaiyNutritionStandard(name: String): NutritionStandard? {
        return this.dailyNutritionStandards.firstOrNull { nutrition -> nutrition.nutrition_name == name }?.toNutritionStandard()
    }

    // Returns the manual entry as stored, with no conversion.
    fun getManualNutritionStandard(name: String): ManualNutritionStandard? {
        return this.manualNutritionStandards.firstOrNull { nutrition -> nutrition.nutrition_name == name }
    }

    // Converts every daily entry and keeps the list's order.
    fun toNutritionStandard(): List<NutritionStandard> {
        return this.dailyNutritionStandards.map { it.toNutritionStandard() }
    }

    // Must read in the same order writeToParcel writes. For riceGram and pregnancyNote, a flag of
    // 0 means null, and any other flag means the value follows. For isDefault, the flag is
    // followed by a second int, where non-zero means true. The !! calls throw if the parcel holds
    // a null string or string list.
    constructor(parcel: Parcel): this(
            id = parcel.readInt(),
            nickname = parcel.readString()!!,
            gender = parcel.readString()!!,
            height = parcel.readFloat(),
            weight = parcel.readFloat(),
            birthdate = parcel.readString()!!,
            maxWeightLossPerMonth = parcel.readFloat(),
            riceGram = if (parcel.readInt() == 0) null else parcel.readDouble(),
            icon = Icon.CREATOR.createFromParcel(parcel),
            physicalActivity = parcelableCreator<PhysicalActivity>().createFromParcel(parcel),
            pregnancyNote = if (parcel.readInt() == 0) null else parcelableCreator<PregnancyNote>().createFromParcel(parcel),
            dietaryConcerns = (0 until parcel.readInt()).map { parcelableCreator<DietaryConcern>().createFromParcel(parcel) },
            nutritionStandards = (0 until parcel.readInt()).map { parcelableCreator<NutritionStandard>().createFromParcel(parcel) },
            dailyNutritionStandards = (0 until parcel.readInt()).map { parcelableCreator<DailyNutritionStandard>().createFromParcel(parcel) },
            manualNutritionStandards = (0 until parcel.readInt()).map { parcelableCreator<ManualNutritionStandard>().createFromParcel(parcel) },
            healthTips = parcel.createStringArrayList()!!,
            calorificRatioOfOneMeal = parcel.readDouble(),
            calorificRatioOfOneMealRange = CalorificRatioOfOneMealRange.CREATOR.createFromParcel(parcel),
            manualPfcSettings = parcelableCreator<ManualPfcSettings>().createFromParcel(parcel),
            isDefault = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            allergens = (0 until parcel.readInt()).map { FoodAllergens.CREATOR.createFromParcel(parcel) }
    )

    // 0 means no special contents such as file descriptors.
    override fun describeContents(): Int = 0

    // Any change to the order or to a field here must be copied into the Parcel constructor, or
    // every later value is read from the wrong position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(nickname)
            writeString(gender)
            writeFloat(height)
            writeFloat(weight)
            writeString(birthdate)
            writeFloat(maxWeightLossPerMonth)
            // The 0/1 flag tells the reader whether a double follows.
            if (riceGram == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(riceGram)
            }
            icon.writeToParcel(this, flags)
            physicalActivity.writeToParcel(this, flags)
            if (pregnancyNote == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pregnancyNote.writeToParcel(this, flags)
            }
            // Each list size is written before its elements, so the reader's (0 until size) loop
            // knows how many to read.
            writeInt(dietaryConcerns.size)
            dietaryConcerns.forEach { it.writeToParcel(this, flags) }
            writeInt(nutritionStandards.size)
            nutritionStandards.forEach { it.writeToParcel(this, flags) }
            writeInt(dailyNutritionStandards.size)
            dailyNutritionStandards.forEach { it.writeToParcel(this, flags) }
            writeInt(manualNutritionStandards.size)
            manualNutritionStandards.forEach{ it.writeToParcel(this, flags) }
            // Written as a string list, to be read back by createStringArrayList.
            writeStringList(healthTips)
            writeDouble(calorificRatioOfOneMeal)
            calorificRatioOfOneMealRange.writeToParcel(this, flags)
            manualPfcSettings.writeToParcel(this, flags)
            // Stores two ints when the value is present, so false is written as 1, 0 and true as
            // 1, 1.
            if (isDefault == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isDefault) 1 else 0)
            }
            // Inside dest.run, this is the Parcel, so the profile's own list must be reached
            // through this@DravaZo.
            writeInt(this@DravaZo.allergens.size)
            this@DravaZo.allergens.forEach { it.writeToParcel(this, flags) }
        }
    }

    class Creator : Parcelable.Creator<DravaZo> {
        override fun createFromParcel(parcel: Parcel) = DravaZo(parcel)

        /**
         * Returns an array filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<DravaZo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DravaZo> = Creator()
    }

}
