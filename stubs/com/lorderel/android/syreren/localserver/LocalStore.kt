// Stand-in for the app's backend, which can't be had here: what the local server (LocalServer)
// holds in memory — the data set, the users with their body profiles and settings, the tokens it
// handed out, the push tokens — and how it builds the app's objects (Me, User, DravaZo, nutrition
// standards, recipes) from them.
package com.lorderel.android.syreren.localserver

import java.time.LocalDate
import java.time.Period
import java.util.UUID
import kotlin.math.roundToInt

class LocalStore internal constructor(
    /** The data set (LocalDataSet), changed in place by the edit() of a test. */
    internal val data: JsonObject,
) {
    /** Where the server listens, "http://127.0.0.1:PORT/"; photo and media URLs start with it. */
    @Volatile var baseUrl: String = "http://127.0.0.1/"
        internal set

    /** When set, every API call is answered 503 with this message (the app's maintenance screen). */
    @Volatile var maintenanceMessage: String? = null

    private class Token(val userId: Long, val expiresAt: Long?)

    private val users = data.objs("users")
    private val accessTokens = HashMap<String, Token>()
    private val refreshTokens = HashMap<String, Long>()
    private val pushTokens = HashMap<Long, MutableSet<String>>()
    private var nextUserId = (users.maxOfOrNull { it.long("id") ?: 0 } ?: 0) + 1
    private var nextProfileId = 1000L

    init {
        // The data set's fixed tokens never expire.
        users.forEach { user ->
            val id = user.long("id")!!
            user.str("access_token")?.let { accessTokens[it] = Token(id, null) }
            user.str("refresh_token")?.let { refreshTokens[it] = id }
            user.child("body_profile")?.let { ensureProfileDefaults(it) }
        }
    }

    /** Runs a change to the data set (e.g. a test adding an update message) under the server's lock. */
    fun <T> edit(block: (JsonObject) -> T): T = synchronized(this) { block(data) }

    // ---- users and tokens ------------------------------------------------------------------

    @Synchronized
    fun userForAccessToken(token: String): JsonObject? {
        val t = accessTokens[token] ?: return null
        if (t.expiresAt != null && t.expiresAt < System.currentTimeMillis()) {
            accessTokens.remove(token)
            return null
        }
        return userById(t.userId)
    }

    @Synchronized
    fun userById(id: Long): JsonObject? = users.firstOrNull { it.long("id") == id }

    @Synchronized
    fun userByEmail(email: String): JsonObject? = users.firstOrNull { it.str("email").equals(email, ignoreCase = true) }

    @Synchronized
    fun userByProvider(provider: String, uid: String): JsonObject? =
        users.firstOrNull { it.str("provider") == provider && it.str("uid") == uid }

    @Synchronized
    fun userForRefreshToken(token: String): JsonObject? = refreshTokens[token]?.let { userById(it) }

    @Synchronized
    fun isClient(clientId: String?, clientSecret: String?): Boolean =
        data.objs("clients").any { it.str("client_id") == clientId && it.str("client_secret") == clientSecret }

    /** Hands out a new access token (valid two hours) and refresh token, as OAuthToken. */
    @Synchronized
    fun issueToken(user: JsonObject, usedRefreshToken: String? = null): JsonObject {
        val userId = user.long("id")!!
        // A used refresh token is spent, except the data set's fixed ones.
        if (usedRefreshToken != null && usedRefreshToken != user.str("refresh_token")) refreshTokens.remove(usedRefreshToken)
        val access = "local-" + UUID.randomUUID()
        val refresh = "local-refresh-" + UUID.randomUUID()
        val expiresIn = 7200
        accessTokens[access] = Token(userId, System.currentTimeMillis() + expiresIn * 1000L)
        refreshTokens[refresh] = userId
        return obj(
            "access_token" to access,
            "token_type" to "Bearer",
            "expires_in" to expiresIn,
            "refresh_token" to refresh,
            "created_at" to System.currentTimeMillis() / 1000,
        )
    }

    /** Ends every token of a user, fixed ones included: their next call gets 401. */
    @Synchronized
    fun revokeTokens(userId: Long) {
        accessTokens.values.removeIf { it.userId == userId }
        refreshTokens.values.removeIf { it == userId }
    }

    /** Makes one access token expired, as if its two hours had passed (the refresh token stays). */
    @Synchronized
    fun expireAccessToken(token: String) {
        accessTokens[token]?.let { accessTokens[token] = Token(it.userId, 0L) }
    }

    /**
     * Adds a user. A user always has a body profile: without one given, a default profile
     * (is_default true) stands in until registration finishes.
     */
    @Synchronized
    fun createUser(
        email: String?,
        password: String?,
        provider: String?,
        uid: String?,
        registrationState: String,
        registrationChannel: String?,
        bodyProfileRequest: Map<String, Any?>?,
        accountSettingRequest: Map<String, Any?>?,
    ): JsonObject {
        val id = nextUserId++
        val user = obj(
            "id" to id,
            "customer_id" to "L%06d".format(id),
            "name" to null,
            "email" to email,
            "password" to password,
            "provider" to provider,
            "uid" to uid,
            "registration_state" to registrationState,
            "registration_channel" to registrationChannel,
            "membership_state" to "pre_introductory",
            "recipe_bookmarks_count" to 0,
            "created_at" to LocalClock.stamp(),
            "account_setting" to obj(
                "receive_email_magazine" to false,
                "shopping_list_person_num" to 2,
                "nutrition_search_disabled" to false,
                "cooking_skill_id" to accountSettingRequest?.long("cooking_skill_id"),
            ),
        )
        val profile = obj("id" to nextProfileId++, "is_default" to (bodyProfileRequest == null))
        updateProfile(profile, bodyProfileRequest ?: defaultProfileRequest())
        user["body_profile"] = profile
        users.add(user)
        @Suppress("UNCHECKED_CAST")
        (data["users"] as MutableList<Any?>).add(user)
        return user
    }

    private fun defaultProfileRequest(): Map<String, Any?> = obj(
        "nickname" to "Guest", "gender" to "female", "height" to 1.6, "weight" to 55.0,
        "birthdate" to "1990-01-01", "max_weight_loss_per_month" to 0.0, "secure_body_profile_icon_id" to 1,
        "physical_activity_name" to "sedentary", "dietary_concerns" to listOf(obj("name" to "diet", "is_primary_concern" to true)),
    )

    @Synchronized
    fun addPushToken(userId: Long, token: String) {
        pushTokens.getOrPut(userId) { linkedSetOf() }.add(token)
    }

    @Synchronized
    fun removePushToken(userId: Long, token: String?) {
        if (token == null) pushTokens.remove(userId) else pushTokens[userId]?.remove(token)
    }

    /** The push tokens the app registered for a user (POST/DELETE me/registration_token). */
    @Synchronized
    fun pushTokens(userId: Long): Set<String> = pushTokens[userId]?.toSet() ?: emptySet()

    // ---- body profiles ---------------------------------------------------------------------

    private fun ensureProfileDefaults(profile: JsonObject) {
        profile.putIfAbsent("manual_nutrition_standards", obj())
        profile.putIfAbsent("manual_pfc", null)
        profile.putIfAbsent("rice_gram", null)
        profile.putIfAbsent("calorific_ratio_of_one_meal", 0.33)
        profile.putIfAbsent("pregnancy_note", null)
        profile.putIfAbsent("food_allergens_ids", mutableListOf<Any?>())
    }

    /**
     * Applies a RequestDravaZo (body_profile of a registration or of PUT me/profile/{id}) to a
     * stored profile, after checking it: an unknown concern, activity, icon or allergen is a 422.
     */
    @Synchronized
    fun updateProfile(profile: JsonObject, request: Map<String, Any?>) {
        val errors = LinkedHashMap<String, List<String>>()
        val concerns = (request["dietary_concerns"] as? List<*>)?.filterIsInstance<Map<*, *>>()
        concerns?.forEach { c ->
            val name = c["name"]?.toString()
            if (name == null || concernByName(name) == null) errors["dietary_concerns"] = listOf("is not a known concern: $name")
        }
        if (concerns != null && concerns.isEmpty()) errors["dietary_concerns"] = listOf("can't be empty")
        request.str("physical_activity_name")?.let { if (activity(it) == null) errors["physical_activity_name"] = listOf("is not included in the list") }
        request.long("secure_body_profile_icon_id")?.let { id ->
            if (data.objs("secure_body_profile_icons").none { it.long("id") == id }) errors["secure_body_profile_icon_id"] = listOf("does not exist")
        }
        request.longs("food_allergens_ids").forEach { id ->
            if (data.objs("food_allergens").none { it.long("id") == id }) errors["food_allergens_ids"] = listOf("does not exist")
        }
        request.dbl("height")?.let { if (it !in 0.5..2.5) errors["height"] = listOf("must be in metres, between 0.5 and 2.5") }
        request.dbl("weight")?.let { if (it !in 10.0..300.0) errors["weight"] = listOf("must be between 10 and 300") }
        request.str("birthdate")?.let { if (runCatching { LocalDate.parse(it) }.isFailure) errors["birthdate"] = listOf("is not a date") }
        if (errors.isNotEmpty()) throw ApiError(422, "The body profile is not valid", errors)

        for (key in listOf("nickname", "gender", "height", "weight", "birthdate", "max_weight_loss_per_month",
            "secure_body_profile_icon_id", "physical_activity_name", "pregnancy_note")) {
            if (request.containsKey(key)) profile[key] = LocalJson.copy(request[key])
        }
        if (concerns != null) {
            profile["dietary_concerns"] = concerns.mapIndexed { i, c ->
                obj("name" to c["name"].toString(), "is_primary_concern" to ((c["is_primary_concern"] as? Boolean) ?: (i == 0)))
            }.toMutableList()
        }
        if (request["food_allergens_ids"] != null) profile["food_allergens_ids"] = request.longs("food_allergens_ids").toMutableList()
        if (request.containsKey("nickname")) profile["is_default"] = false
        ensureProfileDefaults(profile)
    }

    // ---- look-ups in the data set ----------------------------------------------------------

    fun concernByName(name: String): JsonObject? = data.objs("dietary_concerns").firstOrNull { it.str("name") == name }

    fun concernById(id: Long): JsonObject? = data.objs("dietary_concerns").firstOrNull { it.long("id") == id }

    private fun activity(name: String): JsonObject? = data.objs("physical_activities").firstOrNull { it.str("name") == name }

    fun recipeById(id: Long): JsonObject? = data.objs("recipes").firstOrNull { it.long("id") == id }

    // ---- the app's objects -----------------------------------------------------------------

    /** Me: the user with their body profile and membership, as GET /v1/me answers. */
    @Synchronized
    fun me(user: JsonObject, displayMode: String?, geo: Geometries): JsonObject {
        val state = user.str("membership_state")
        val created = user.str("created_at") ?: LocalClock.stamp()
        val id = user.long("id")!!
        val trial = state == "trial" || state == "trial_expired"
        return obj(
            "user" to userJson(user, displayMode, geo),
            "membership_status" to obj(
                "changed_at" to created, "created_at" to created, "id" to id, "state" to state,
                "updated_at" to created, "user_id" to id,
            ),
            "membership_trial_term" to if (trial) obj(
                "created_at" to created, "id" to id,
                "trial_ends_at" to LocalClock.stamp(LocalClock.parse(created)!!.plusDays(7)),
                "trial_starts_at" to created, "updated_at" to created, "user_id" to id,
            ) else null,
            "scheduled_purchase" to null,
            "scheduled_membership_status" to null,
            "current_campaign" to null,
            "current_status_for_freemium" to if (state == "suspended" || state == "paused" || state == "trial_expired") obj(
                "can_view_recipe" to true, "monthly_recipe_counts" to 0, "monthly_recipe_ids" to emptyList<Any?>(),
            ) else null,
            "owned_coupons" to emptyList<Any?>(),
        )
    }

    /** User (data.model.User). */
    @Synchronized
    fun userJson(user: JsonObject, displayMode: String?, geo: Geometries): JsonObject {
        val id = user.long("id")!!
        val setting = user.child("account_setting") ?: obj()
        val skill = setting.long("cooking_skill_id")?.let { sid -> data.objs("cooking_skills").firstOrNull { it.long("id") == sid } }
        return obj(
            "id" to id,
            "customer_id" to user.str("customer_id"),
            "name" to user.str("name"),
            "recipe_bookmarks_count" to (user.int("recipe_bookmarks_count") ?: 0),
            "registration_state" to user.str("registration_state"),
            "body_profiles" to listOfNotNull(user.child("body_profile")?.let { bodyProfileJson(it, displayMode, geo) }),
            "account_setting" to obj(
                "id" to id,
                "receive_email_magazine" to (setting.bool("receive_email_magazine") ?: false),
                "user_id" to id,
                "shopping_list_person_num" to (setting.int("shopping_list_person_num") ?: 2),
                "nutrition_search_disabled" to (setting.bool("nutrition_search_disabled") ?: false),
                "cooking_skill" to skill?.let { obj("id" to it.long("id"), "level" to it.str("level"), "title" to it.str("title"), "subtitle" to it.str("subtitle")) },
                "registration_channel" to user.str("registration_channel"),
            ),
        )
    }

    /** DravaZo: the body profile with the nutrition standards worked out from it. */
    @Synchronized
    fun bodyProfileJson(profile: JsonObject, displayMode: String?, geo: Geometries): JsonObject {
        val concerns = profile.objs("dietary_concerns").mapNotNull { c ->
            concernByName(c.str("name") ?: "")?.let { concernJson(it, c.bool("is_primary_concern") ?: false) }
        }
        val activity = activity(profile.str("physical_activity_name") ?: "") ?: data.objs("physical_activities")[1]
        val iconId = profile.long("secure_body_profile_icon_id") ?: 1
        val icon = data.objs("secure_body_profile_icons").firstOrNull { it.long("id") == iconId }
        val allergenIds = profile.longs("food_allergens_ids")
        val ratio = profile.dbl("calorific_ratio_of_one_meal") ?: 0.33
        val daily = dailyStandards(profile, activity)
        return obj(
            "id" to profile.long("id"),
            "nickname" to (profile.str("nickname") ?: ""),
            "gender" to (profile.str("gender") ?: "female"),
            "height" to profile.dbl("height"),
            "weight" to profile.dbl("weight"),
            "birthdate" to profile.str("birthdate"),
            "max_weight_loss_per_month" to (profile.dbl("max_weight_loss_per_month") ?: 0.0),
            "rice_gram" to profile.dbl("rice_gram"),
            "icon" to obj("id" to iconId, "gender" to (icon?.str("gender") ?: "female"), "photo_urls" to geo.photoUrls("secure_body_profile_icon", iconId)),
            "physical_activity" to obj("id" to activity.long("id"), "name" to activity.str("name"), "level" to activity.long("level")),
            "pregnancy_note" to LocalJson.copy(profile["pregnancy_note"]),
            "dietary_concerns" to concerns,
            "nutrition_standards" to daily.map { standardJson(it, ratio, withAcceptable = true) },
            "daily_nutrition_standards" to daily.map { standardJson(it, 1.0, withAcceptable = false) },
            "manual_nutrition_standards" to manualStandardsJson(profile, daily, displayMode),
            "health_tips" to concerns.flatMap { c -> concernByName(c.str("name")!!)?.get("health_tips") as? List<*> ?: emptyList<Any?>() },
            "calorific_ratio_of_one_meal" to ratio,
            "calorific_ratio_of_one_meal_range" to obj("max" to 0.5, "min" to 0.2),
            "manual_pfc_settings" to pfcSettingsJson(profile),
            "is_default" to (profile.bool("is_default") ?: false),
            "allergens" to data.objs("food_allergens").filter { it.long("id") in allergenIds }.map { allergenJson(it) },
        )
    }

    /** DietaryConcern (data.model.DietaryConcern). */
    fun concernJson(concern: JsonObject, primary: Boolean?): JsonObject = obj(
        "title" to concern.str("title"),
        "id" to concern.long("id"),
        "name" to concern.str("name"),
        "display_name" to concern.str("display_name"),
        "is_primary_concern" to primary,
        "concern_profiles" to emptyList<Any?>(),
        "compatible_dietary_concerns" to emptyList<Any?>(),
        "preface" to concern.str("preface"),
        "dietary_concern_tips" to (concern["health_tips"] as? List<*>).orEmpty().mapIndexed { i, tip ->
            obj("id" to concern.long("id")!! * 100 + i, "headline" to tip.toString(), "description" to tip.toString(),
                "position" to i + 1, "created_at" to "2024-01-01T00:00:00.000+09:00", "updated_at" to "2024-01-01T00:00:00.000+09:00")
        },
    )

    /** FoodAllergens. */
    fun allergenJson(allergen: JsonObject): JsonObject = obj(
        "id" to allergen.long("id"),
        "name" to allergen.str("name"),
        "display_name" to allergen.str("display_name"),
        "photo_urls" to obj("m" to Geometries.photoUrl(baseUrl, "food_allergen", "m", allergen.long("id")!!)),
    )

    // ---- nutrition standards ---------------------------------------------------------------

    /** One worked-out daily standard, before it is written as JSON. */
    private class Standard(
        val nutrition: JsonObject,
        val value: Double,
        val recommended: Pair<Double?, Double?>,
        val tolerant: Pair<Double?, Double?>,
        val warning: Pair<Double?, Double?>,
        val acceptable: Pair<Double?, Double?>,
        val condition: String,
        val manual: Boolean,
        val fundamental: Boolean,
    )

    private fun pfcTargets(profile: JsonObject): Map<String, Double> {
        val ranges = data.child("pfc_ranges")!!
        val manual = profile.child("manual_pfc")
        return listOf("protein", "fat", "carbon").associateWith { manual?.dbl(it) ?: ranges.child(it)!!.dbl("target")!! }
    }

    private fun pfcSettingsJson(profile: JsonObject): JsonObject {
        val ranges = data.child("pfc_ranges")!!
        val targets = pfcTargets(profile)
        return obj(*listOf("carbon", "fat", "protein").map { name ->
            val range = ranges.child(name)!!
            name to obj(
                "acceptable_target_percentage_range" to obj("max" to range.dbl("max"), "min" to range.dbl("min")),
                "target_percentage" to targets[name],
            )
        }.toTypedArray())
    }

    /**
     * Daily standards from the profile: energy from the basal metabolism (Mifflin-St Jeor) times
     * the activity factor, less the planned weight loss (7,200 kcal per kg over 30 days);
     * protein, fat and carbohydrate from the PFC percentages; salt and fibre by gender. A value
     * the user set by hand (manual_nutrition_standards) replaces the worked-out one.
     */
    private fun dailyStandards(profile: JsonObject, activity: JsonObject): List<Standard> {
        val male = profile.str("gender") == "male"
        val weight = profile.dbl("weight") ?: 55.0
        val heightCm = (profile.dbl("height") ?: 1.6) * 100
        val age = runCatching { Period.between(LocalDate.parse(profile.str("birthdate")), LocalClock.today()).years }.getOrDefault(30)
        val bmr = 10 * weight + 6.25 * heightCm - 5 * age + if (male) 5 else -161
        val loss = (profile.dbl("max_weight_loss_per_month") ?: 0.0) * 7200 / 30
        val manual = profile.child("manual_nutrition_standards") ?: obj()
        val energy = manual.dbl("energy") ?: maxOf(bmr * 1.2, bmr * (activity.dbl("factor") ?: 1.75) - loss).roundToInt().toDouble()
        val targets = pfcTargets(profile)
        val ranges = data.child("pfc_ranges")!!
        val perGram = mapOf("protein" to 4.0, "fat" to 9.0, "carbon" to 4.0)
        return data.objs("nutritions").map { n ->
            val name = n.str("name")!!
            val manualValue = manual.dbl(name)
            when (name) {
                "energy" -> Standard(n, energy, energy * 0.9 to energy * 1.1, energy * 0.8 to energy * 1.2, energy * 0.7 to energy * 1.3,
                    energy * 0.5 to energy * 1.5, "none", manual.containsKey(name), true)
                "protein", "fat", "carbon" -> {
                    val g = perGram.getValue(name)
                    val range = ranges.child(name)!!
                    val min = energy * range.dbl("min")!! / 100 / g
                    val max = energy * range.dbl("max")!! / 100 / g
                    val value = manualValue ?: (energy * targets.getValue(name) / 100 / g)
                    Standard(n, value, min to max, min * 0.9 to max * 1.1, min * 0.8 to max * 1.2, min * 0.5 to max * 1.5,
                        "none", manualValue != null, true)
                }
                "salt" -> {
                    val value = manualValue ?: if (male) 7.5 else 6.5
                    Standard(n, value, null to value, null to value * 1.1, null to value * 1.2, 3.0 to 10.0, "less_than", manualValue != null, true)
                }
                else -> {
                    val value = manualValue ?: if (male) 21.0 else 18.0
                    Standard(n, value, value to null, value * 0.9 to null, value * 0.8 to null, 10.0 to 40.0,
                        "greater_than_or_equal_to", manualValue != null, false)
                }
            }
        }
    }

    private fun round(value: Double?, digits: Int): Double? = value?.let { Math.round(it * Math.pow(10.0, digits.toDouble())) / Math.pow(10.0, digits.toDouble()) }

    private fun range(r: Pair<Double?, Double?>, scale: Double, digits: Int) = obj("min" to round(r.first?.times(scale), digits), "max" to round(r.second?.times(scale), digits))

    /** NutritionStandard (scaled to one meal) or DailyNutritionStandard (scale 1). */
    private fun standardJson(s: Standard, scale: Double, withAcceptable: Boolean): JsonObject {
        val digits = s.nutrition.int("rounding") ?: 1
        return obj(
            "nutrition_name" to s.nutrition.str("name"),
            "nutrition_name_label" to s.nutrition.str("label"),
            "nutrition_format" to obj("unit" to s.nutrition.str("unit"), "rounding" to digits),
            "max_intake" to round(s.value * scale, digits),
            "warning_intake_range" to range(s.warning, scale, digits),
            "recommended_intake_range" to range(s.recommended, scale, digits),
            "tolerant_intake_range" to range(s.tolerant, scale, digits),
        ).apply {
            if (withAcceptable) put("acceptable_max_intake_range", range(s.acceptable, scale, digits))
            put("fundamental", s.fundamental)
            put("manual", s.manual)
            put("display_numerical_condition", s.condition)
        }
    }

    /** ManualNutritionStandard, for "all_modifiable" every nutrition, for "simple" the simple ones. */
    private fun manualStandardsJson(profile: JsonObject, daily: List<Standard>, displayMode: String?): List<JsonObject> {
        val manual = profile.child("manual_nutrition_standards") ?: obj()
        return daily.filter { displayMode != "simple" || it.nutrition.bool("simple") == true }.map { s ->
            val digits = s.nutrition.int("rounding") ?: 1
            obj(
                "nutrition_name" to s.nutrition.str("name"),
                "nutrition_name_label" to s.nutrition.str("label"),
                "nutrition_format" to obj("unit" to s.nutrition.str("unit"), "rounding" to digits),
                "max_intake" to round(manual.dbl(s.nutrition.str("name")!!), digits),
                "acceptable_max_intake_range" to range(s.acceptable, 1.0, digits),
                "display_numerical_condition" to if (s.condition == "less_than") "less_than" else if (s.condition == "none") "none" else "greater_than_or_equal_to",
            )
        }
    }

    /** Sets (or with null clears) the daily value a user chose by hand for one nutrition. */
    @Synchronized
    fun setManualStandard(profile: JsonObject, nutritionName: String, maxIntake: Double?) {
        val n = data.objs("nutritions").firstOrNull { it.str("name") == nutritionName }
            ?: throw ApiError(422, "Unknown nutrition", mapOf("nutrition_name" to listOf("is not a known nutrition: $nutritionName")))
        val manual = profile.child("manual_nutrition_standards") ?: obj().also { profile["manual_nutrition_standards"] = it }
        if (maxIntake == null) manual.remove(n.str("name")) else {
            if (maxIntake <= 0) throw ApiError(422, "The value must be positive", mapOf("max_intake" to listOf("must be greater than 0")))
            manual[n.str("name")!!] = maxIntake
        }
    }

    /** Sets (or with null clears) the user's own PFC percentages; each must lie in its range and they must add up to 100. */
    @Synchronized
    fun setManualPfc(profile: JsonObject, protein: Double?, fat: Double?, carbon: Double?) {
        if (protein == null || fat == null || carbon == null) {
            profile["manual_pfc"] = null
            return
        }
        val ranges = data.child("pfc_ranges")!!
        val errors = LinkedHashMap<String, List<String>>()
        for ((name, value) in listOf("protein" to protein, "fat" to fat, "carbon" to carbon)) {
            val r = ranges.child(name)!!
            if (value < r.dbl("min")!! - 0.001 || value > r.dbl("max")!! + 0.001) errors[name] = listOf("must be between ${r.long("min")} and ${r.long("max")}")
        }
        if (Math.abs(protein + fat + carbon - 100) > 1.0) errors["base"] = listOf("The percentages must add up to 100")
        if (errors.isNotEmpty()) throw ApiError(422, "The PFC balance is not valid", errors)
        profile["manual_pfc"] = obj("protein" to protein, "fat" to fat, "carbon" to carbon)
    }

    // ---- recipes ---------------------------------------------------------------------------

    /** Recipe (syreren_network.recipe.response.Recipe), as the home lists carry it. */
    fun recipeJson(recipe: JsonObject, geo: Geometries): JsonObject {
        val id = recipe.long("id")!!
        val authorId = recipe.long("author_id")
        val author = data.objs("recipe_authors").firstOrNull { it.long("id") == authorId }
        val published = recipe.str("published_at")
        val nutritions = recipe.child("nutritions") ?: obj()
        return obj(
            "id" to id, "recipe_id" to id, "nutritionist_id" to authorId, "title" to recipe.str("title"),
            "servings" to recipe.long("servings"), "handy_servings" to recipe.long("servings"), "recipe_type" to 0,
            "assigned_user_id" to null, "photo_saved_at" to published, "edit_finished_at" to published,
            "accepted_at" to published, "rejected_at" to null, "published_at" to published, "archived_at" to null,
            "user_notified_at" to null, "consultant_comment" to null, "episode" to null,
            "recipe_bookmarks_count" to recipe.long("recipe_bookmarks_count"),
            "short_introduction" to recipe.str("short_introduction"), "keywords" to null, "outline" to null,
            "archive_comment" to null, "creation_minutes" to recipe.long("creation_minutes"),
            "created_at" to (published ?: LocalClock.stamp()), "updated_at" to (published ?: LocalClock.stamp()),
            "author_name" to author?.str("name"),
            "photo_urls" to geo.photoUrls("recipe", id),
            "is_basic" to false, "stored_servings" to null,
            "recipe_author" to author?.let {
                obj("id" to it.long("id"), "title" to it.str("title"), "name" to it.str("name"), "bio" to it.str("bio"),
                    "short_bio" to it.str("short_bio"), "created_at" to null, "updated_at" to null,
                    "photo_urls" to geo.photoUrls("recipe_author", it.long("id")!!))
            },
            "nutritions" to data.objs("nutritions").filter { nutritions.containsKey(it.str("name")) }.map { n ->
                obj("name" to n.str("name"), "name_label" to n.str("label"), "value" to nutritions.dbl(n.str("name")!!),
                    "format" to obj("unit" to n.str("unit"), "rounding" to n.long("rounding")))
            },
            "ingredients" to null, "pre_steps" to null, "steps" to null, "recipe_photos" to null, "video" to null,
            "standard_recipe_tag_groups" to emptyList<Any?>(),
            "is_published_recently" to (LocalClock.parse(published)?.isAfter(LocalClock.now().minusDays(14)) ?: false),
            "overrides_initial_servings" to false, "handy_servings_description" to null,
        )
    }

    /** Published recipes (published_at not in the future). */
    fun publishedRecipes(): List<JsonObject> =
        data.objs("recipes").filter { LocalClock.isShowing(it.str("published_at"), null) }

    /** The access log behind GET last_recipe_access_times, newest first. */
    @Synchronized
    fun recipeAccesses(user: JsonObject): MutableList<Long> {
        @Suppress("UNCHECKED_CAST")
        return user.getOrPut("recipe_accesses") { mutableListOf<Any?>() } as MutableList<Long>
    }
}
