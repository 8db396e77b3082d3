/*
 * Keeps a signup draft in the app's private SharedPreferences file named by APP_PREF_KEY, one key
 * per answer, with setters called by each registration step and has/is checks that report which
 * answers are stored. buildRegistrationRequest reads the stored answers and turns them into a
 * RequestRegistrationsFinish. It needs saveIconAndNickName, saveDravaZo and a saved activity level
 * first. If the failure happens inside its try block, it reports the exception, wipes the draft
 * and the DispClass value, then rethrows. Dietary concerns may sit under one key as a comma-joined
 * string or as a string set, and readers try the string form first.
 */
package registration.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.lorderel.android.data.enums.Gender
import com.lorderel.android.data.enums.PhysicalActivity
import com.lorderel.android.data.model.PregnancyNote
import com.lorderel.android.data.model.minAge
import com.lorderel.android.syreren.syreren_network.registration.request.AccountSetting
import com.lorderel.android.syreren.syreren_network.registration.request.RequestDravaZo
import com.lorderel.android.syreren.syreren_network.registration.request.RequestDietaryConcerns
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsFinish
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernItem
import com.lorderel.android.data.enums.SkillLevel

/**スマートフォンのStorageに保存する内容
 *
 * 受付中の登録情報
 * DispClass
 * */
class RegistrationPrefs(private val analyticsHelper: FirebaseAnalyticsHelper) {

    /**
     * Returns the value saveDietaryConcerns stored, or defaultMinAge (18) when nothing was stored
     * or applicationContext is null.
     */
    fun getLimitMinAge(context: Context): Int =
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.getInt(limitMinAgeKey, this.defaultMinAge) ?: this.defaultMinAge

    /**
     * 0.0f stands for "not set"; isPregnant relies on the same default.
     */
    fun getPregnancyWeight(context: Context): Float =
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.getFloat(pregnancyWeightKey, 0.0f) ?: 0.0f

    fun getDueDate(context: Context): String =
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.getString(dueDateKey, "") ?: ""

    /**
     * Null unless saveDietaryConcerns found a concern profile whose gender is exactly "male" or
     * "female".
     */
    fun getLimitGender(context: Context): String? =
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.getString(limitGenderKey, null)

    /**
     * 0 when nothing is stored; saveDietaryConcerns writes the first item's id and
     * setHealthMaintenanceConcern writes 9.
     */
    fun getDietaryConcernId(context: Context): Int {
        val dispClassValue = context.applicationContext?.let { c ->
            c.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
                .getInt(
                    dietaryConcernIdKey,
                    0
                )
        } ?: 0

        return dispClassValue
    }

    /**
     * hasDietWeight treats 0.0f as unset, so saving 0.0f reads back as "no diet weight".
     */
    fun setDietWeight(context: Context, dietWeight: Float) {
        val preference = context
            .applicationContext
            ?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)

        preference?.edit {
            putFloat(dietWeightKey, dietWeight)
        }
    }

    fun hasNickName(context: Context): Boolean {
        val nickName: String? =
            context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
                ?.getString(nameKey, null)

        // An empty nickname counts the same as a missing one.
        return !nickName.isNullOrEmpty()
    }

    fun hasCookingSkill(context: Context): Boolean {
        val cookingSkill: Int =
            context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
                ?.getInt(cookingSkillKey, -1) ?: -1

        // -1 is the absent marker used both as the getInt default and when prefs are unavailable.
        return cookingSkill != -1
    }

    fun hasDietaryConcerns(context: Context): Boolean {
        val prefs = context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)

        // True only when a value exists and is empty, so the method returns false just for an
        // empty string or an empty set; a missing key or missing prefs yields true.
        val isEmpty =
            if (prefs == null) {
                false
            } else {
                // getString throws ClassCastException when the key holds a string set, which sends
                // control to the set read below.
                try {
                    val name =
                        prefs.getString(
                            dietaryConcernNameKey,
                            null
                        )
                    if (name != null) {
                        name.isEmpty()
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    // 文字列セットとして保存されている場合
                    val sets =
                        prefs.getStringSet(
                            dietaryConcernNameKey,
                            null
                        )
                    if (sets != null) {
                        sets.isEmpty()
                    } else {
                        false
                    }
                }
            }
        return !isEmpty
    }

    fun isRegistrationComplete(context: Context): Boolean {
        val prefs: SharedPreferences? =
            context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)

        if (prefs == null) {
            return false
        }

        // All five values are written together by saveDravaZo; any one null or empty makes the
        // draft incomplete.
        val gender = prefs.getString(genderKey, null)
        val birthday = prefs.getString(birthdayKey, null)
        val height = prefs.getString(heightKey, null)
        val weight = prefs.getString(weightKey, null)
        val active = prefs.getString(activeKey, null)

        return if (gender.isNullOrEmpty()) {
            false
        } else if (birthday.isNullOrEmpty()) {
            false
        } else if (height.isNullOrEmpty()) {
            false
        } else if (weight.isNullOrEmpty()) {
            false
        } else if (active.isNullOrEmpty()) {
            false
        } else {
            true
        }
    }

    fun isPregnant(context: Context): Boolean {
        val prefs: SharedPreferences? =
            context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)

        val pregnancyWeight: Float = prefs?.getFloat(pregnancyWeightKey, 0.0f) ?: 0.0f
        val dueDate: String? = prefs?.getString(dueDateKey, null)

        // Both halves are required: savePregnancy writes them together and clearPregnancy removes
        // them together.
        if (pregnancyWeight != 0.0f && !dueDate.isNullOrEmpty()) {
            return true
        }
        return false
    }

    fun hasDietWeight(context: Context): Boolean {
        val prefs: SharedPreferences? =
            context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)

        // Null only when prefs are unavailable, which also yields false.
        val dietWeight: Float? = prefs?.getFloat(dietWeightKey, 0.0f)

        if (dietWeight != null && dietWeight != 0.0f) {
            return true
        }
        return false
    }

    /**一時保存している登録情報をリクエストとして返す
     */
    fun buildRegistrationRequest(context: Context): RequestRegistrationsFinish {
        val prefs: SharedPreferences? =
            context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)

        val nickname = prefs?.getString(nameKey, null)
        val genderKey = prefs?.getString(this.genderKey, null)
        // toFloat runs before the try below, so non-numeric text throws NumberFormatException
        // without reporting or clearing the draft.
        val heightKey = prefs?.getString(this.heightKey, null)?.toFloat()

        val weightKey = prefs?.getString(this.weightKey, null)?.toFloat()
        val birthday = prefs?.getString(this.birthdayKey, null)
        // -1 is the "no icon" marker and becomes null, leaving the icon optional in the request.
        val icon = prefs?.getInt(this.iconKey, -1)?.let { if (it == -1) null else it }
        // Maps the stored ActivityLevel key: "sit" to ExtremelyInactive, "walk" to Sedentary,
        // "run" to ModeratelyActive. A missing or unknown key throws IllegalStateException here,
        // outside the try, so the draft is kept.
        val active =
            when (prefs?.getString(this.activeKey, null)) {
                ActivityLevel.SIT.key -> PhysicalActivity.ExtremelyInactive
                ActivityLevel.WALK.key -> PhysicalActivity.Sedentary
                ActivityLevel.RUN.key -> PhysicalActivity.ModeratelyActive
                else -> throw IllegalStateException()
            }

        // -1 when no skill was saved, and it is passed to AccountSetting unchanged.
        val skillKey = prefs?.getInt(this.cookingSkillKey, -1)
        // The string form splits on commas, so "a,b" becomes ["a","b"].
        val dietsSet: Collection<String>? = try {
            prefs?.getString(this.dietaryConcernNameKey, null)
                ?.split(",")
        } catch (e: Exception) {
            // 文字列セットとして保存されている場合
            prefs?.getStringSet(
                this.dietaryConcernNameKey,
                null
            )
        }

        // 0.0f when no diet weight was saved, so the later !! fails only when prefs are
        // unavailable.
        val dietWeight = prefs?.getFloat(this.dietWeightKey, 0.0f)

        val dueDateKey = prefs?.getString(this.dueDateKey, null)
        val pregnancyWeightKey = prefs?.getFloat(this.pregnancyWeightKey, 0.0f)

        val requestDietaryConcerns = ArrayList<RequestDietaryConcerns>()
        // The pregnancy note is built from the due date alone.
        val pregnancyNote: PregnancyNote? =
            if (dueDateKey.isNullOrEmpty()) {
                null
            } else {
                PregnancyNote(dueDateKey)
            }

        val allergenIdsStr = prefs?.getString(this.allergenIdsKey, null)
        // "3,12" becomes [3, 12]; a blank value gives null. A non-integer part throws
        // NumberFormatException before the try.
        val allergenIds: List<Int>? = if (allergenIdsStr.isNullOrBlank()) {
            null
        } else {
            allergenIdsStr.split(",").map { it.toInt() }
        }

        // Only the first concern is flagged true, so ["a","b"] gives (a, true), (b, false).
        dietsSet?.forEachIndexed { i, value ->
            requestDietaryConcerns.add(RequestDietaryConcerns(value, i == 0))
        }

        return try {
            // Each !! throws NullPointerException for a missing answer, which the catch below
            // handles. Height is divided by 100, so a stored "170" is sent as 1.7.
            val profile =
                RequestDravaZo(
                    nickname!!,
                    genderKey!!,
                    heightKey!! / 100,
                    weightKey!!,
                    birthday!!,
                    icon,
                    dietWeight!!,
                    active.key,
                    requestDietaryConcerns.toTypedArray(),
                    pregnancyNote,
                    allergenIds?.toTypedArray()
                )
            val request =
                RequestRegistrationsFinish(
                    profile,
                    AccountSetting(skillKey)
                )

            request
        } catch (e: Exception) {
            // Reports the failure, then drops the draft and DispClass so the next attempt starts
            // over; rethrowing lets the caller see the original exception.
            analyticsHelper.sendExceptionNonFatal(e)
            clearRegistration(context)
            clearDispClass(context)

            throw e
        }
    }

    private fun clearDispClass(context: Context) {
        // Clears the value that setDispClass stores; it is called from clearAll and from the
        // failure path of buildRegistrationRequest.
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                this.remove(dispClassKey)
            }
    }

    fun setDispClass(context: Context, className: String) {
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                this.putString(dispClassKey, className)
            }
    }

    /**
     * Empty string when setDispClass was never called or applicationContext is null.
     */
    fun getDispClass(context: Context): String {
        val dispClassValue =
            context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
                ?.getString(dispClassKey, "") ?: ""

        return dispClassValue
    }

    fun clearAll(context: Context) {
        // Runs the same two removals as a failed buildRegistrationRequest.
        clearRegistration(context)
        clearDispClass(context)
    }

    fun clearYahooSignup(context: Context) {
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                remove(yahooSignupKey)
            }
    }

    /**
     * false when the key is absent.
     */
    fun isYahooSignup(context: Context): Boolean =
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.getBoolean(yahooSignupKey, false) ?: false

    /**
     * 　一時保存している登録情報を削除する
     */
    fun clearRegistration(context: Context) {
        // Removes the profile, icon, skill, pregnancy and Yahoo keys only. The dietary concern
        // name and id, diet weight, allergens, limit gender, limit min age and isPregnancy values
        // stay stored.
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                this.remove(nameKey)
                // The label is needed because the editor lambda receiver is
                // SharedPreferences.Editor; it resolves to this class's private key.
                this.remove(this@RegistrationPrefs.genderKey)
                this.remove(heightKey)
                remove(weightKey)
                remove(birthdayKey)
                remove(iconKey)
                remove(activeKey)
                remove(cookingSkillKey)
                remove(dueDateKey)
                remove(pregnancyWeightKey)
                remove(yahooSignupKey)
            }
    }

    fun clearPregnancy(context: Context) {
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                remove(dueDateKey)
                remove(pregnancyWeightKey)
            }
    }

    /**
     * 　一時保存している登録情報を保存する
     */
    fun saveIconAndNickName(context: Context, icon: Int?, nickName: String) {
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                // A null icon leaves any earlier saved icon in place, and the nickname is always
                // overwritten.
                if (icon != null) {
                    putInt(iconKey, icon)
                }
                putString(nameKey, nickName)
            }
    }

    fun savePregnancy(
        context: Context,
        dueDate: String,
        weight: Float
    ) {
        // Writes the due date and weight that isPregnant checks, plus isPregnancyKey.
        // clearPregnancy and clearRegistration leave isPregnancyKey alone; only the concern
        // setters remove it.
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                putString(dueDateKey, dueDate)
                putFloat(pregnancyWeightKey, weight)
                putBoolean(isPregnancyKey, true)
            }
    }

    /**
     * 　一時保存している登録情報を保存する
     */
    fun saveDravaZo(
        context: Context,
        gender: Gender,
        birthDay: String,
        height: String,
        weght: String,
        active: ActivityLevel
    ) {
        // Values are kept as strings: buildRegistrationRequest later parses height and weight with
        // toFloat and maps the activity key back to PhysicalActivity.
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                this.putString(genderKey, gender.value)
                putString(birthdayKey, birthDay)
                putString(heightKey, height)
                putString(weightKey, weght)
                putString(activeKey, active.key)
            }
    }

    fun saveDietaryConcerns(context: Context, dietaryConcern: List<DietaryConcernItem>) {
        // toSet drops duplicate keys but keeps first-seen order, so keys [a, b, a] are saved as
        // "a,b".
        val concerns = dietaryConcern.map { it.key }.toSet()

        // Clears the values tied to a previous concern choice before the new choice is written, in
        // a separate edit from the writes below.
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                remove(isPregnancyKey)
                remove(limitGenderKey)
                remove(pregnancyWeightKey)
                remove(dietWeightKey)
            }

        for (dietaryConcernItem in dietaryConcern) {
            // break leaves only this inner loop after the first gendered profile of an item. The
            // outer loop continues, so the last item with a "male" or "female" profile decides the
            // stored gender.
            for (concernProfile in dietaryConcernItem.concernProfiles) {
                when (concernProfile.gender) {
                    "male" -> {
                        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
                            ?.edit {
                                putString(limitGenderKey, concernProfile.gender)
                            }
                        break
                    }
                    "female" -> {
                        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
                            ?.edit {
                                putString(limitGenderKey, concernProfile.gender)
                            }
                        break
                    }
                }
            }
        }

        // Takes each item's smallest profile age (18 if it has none), then the largest across
        // items. For example, items with 20 and none give 20; an empty list gives 18.
        val minAge = dietaryConcern.map { it.concernProfiles.minAge() ?: defaultMinAge }.maxOrNull()
                ?: defaultMinAge

        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                putInt(limitMinAgeKey, minAge)
                putString(dietaryConcernNameKey, concerns.joinToString(","))
                // The list must be non-empty, because dietaryConcern[0] throws on an empty list
                // after the clearing edit above has been applied.
                putInt(dietaryConcernIdKey, dietaryConcern[0].dietaryConcernId)
            }
    }

    fun saveAllergens(context: Context, allergen: List<Int>) {
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                // [3, 12] is stored as "3,12"; an empty list stores "", which
                // buildRegistrationRequest reads as blank and turns into null.
                putString(allergenIdsKey, allergen.joinToString(","))
            }
    }

    fun setHealthMaintenanceConcern(context: Context) {
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                remove(isPregnancyKey)
                remove(limitGenderKey)
                remove(pregnancyWeightKey)
                remove(dietWeightKey)
            }

        // Stored as a plain string, so buildRegistrationRequest's split yields a one-element list.
        // limitMinAgeKey is not rewritten here.
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                putString(dietaryConcernNameKey, "health_maintenance")
                putInt(dietaryConcernIdKey, 9)
            }
    }

    fun setCookingSkill(context: Context, cookingSkill: SkillLevel) {
        context.applicationContext?.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
            ?.edit {
                // Stored as an Int so hasCookingSkill can compare it with the -1 marker.
                putInt(cookingSkillKey, cookingSkill.value)
            }
    }

    /**
     * The key strings are what saveDravaZo persists and what buildRegistrationRequest matches, so
     * renaming one makes drafts saved with the old value fail to map.
     */
    enum class ActivityLevel(val key: String) {
        SIT("sit"),
        WALK("walk"),
        RUN("run")
    }

    companion object {
        /**
         * Shared by every read and write in this class; all keys live in this one preferences
         * file.
         */
        const val APP_PREF_KEY = "androidkenko"
    }

    /**
     * Each key names one stored value; changing a key string leaves values saved under the old
     * string unread and uncleared.
     */
    private val iconKey = "registrationIconKey"

    private val nameKey = "registrationNameKey"
    private val dispClassKey = "registrationDispClass"

    private val genderKey = "registrationGENDER"

    private val birthdayKey = "registrationBirthday"

    private val heightKey = "registrationHeight"

    private val weightKey = "registrationWeight"

    private val activeKey = "registrationActive" // Enum

    private val cookingSkillKey = "registrationCookingSkill"

    private val dietaryConcernIdKey = "registrationDietaryConcernId"

    private val dietaryConcernNameKey = "registrationDietaryConcernName"
    private val dietWeightKey = "registrationDietWeight"

    // important ! is used for key when destroy registration
    private val dueDateKey = "registrationDueDate"
    private val pregnancyWeightKey = "registrationpregnancyWeight"
    private val isPregnancyKey = "registrationIsPregenancy"
    private val limitGenderKey = "registrationLimitGender"
    private val yahooSignupKey = "registrationYahooSignup"
    private val allergenIdsKey = "registrationAllergenIds"
    private val limitMinAgeKey = "registrationLimitMinAge"
    /**
     * Fallback used by getLimitMinAge and by saveDietaryConcerns for items without a profile age.
     */
    private val defaultMinAge = 18
}
