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

    // ---- coupon codes ----------------------------------------------------------------------

    private val couponGroups = data.objs("coupon_groups")
    private var nextOwnedCouponId = 1L

    @Synchronized
    fun couponGroupByCode(code: String?): JsonObject? =
        code?.trim()?.takeIf { it.isNotEmpty() }?.let { c -> couponGroups.firstOrNull { it.str("code").equals(c, ignoreCase = true) } }

    /** The groups the user has applied (owned_coupon_group), oldest first. */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun ownedCouponGroups(user: JsonObject): MutableList<JsonObject> =
        user.getOrPut("owned_coupon_groups") { mutableListOf<JsonObject>() } as MutableList<JsonObject>

    /** A group applies while it is active, has redemptions left and the user does not hold it yet. */
    @Synchronized
    fun canApplyCoupon(user: JsonObject, group: JsonObject): Boolean {
        val max = group.int("max_redumptions")
        return group.bool("is_active") == true && (max == null || (group.int("times_redeemed") ?: 0) < max) &&
            ownedCouponGroups(user).none { it.child("coupon_group")?.long("id") == group.long("id") }
    }

    /** CouponGroup as the app reads it, with is_active for this user. */
    @Synchronized
    fun couponGroupJson(group: JsonObject, active: Boolean): JsonObject = obj(
        "coupon_type" to group.str("coupon_type"), "id" to group.long("id"), "channel_id" to group.long("channel_id"),
        "name" to group.str("name"), "code" to group.str("code"), "times_redeemed" to (group.int("times_redeemed") ?: 0),
        "max_redumptions" to group.int("max_redumptions"), "is_active" to active,
    )

    /** Applies the group to the user (one redemption more); null when it can't be applied. */
    @Synchronized
    fun applyCoupon(user: JsonObject, group: JsonObject, contactEmail: String?): JsonObject? {
        if (!canApplyCoupon(user, group)) return null
        group["times_redeemed"] = (group.int("times_redeemed") ?: 0) + 1
        val owned = obj(
            "id" to nextOwnedCouponId++, "user_id" to user.long("id"), "coupon_group" to couponGroupJson(group, false),
            "subscribed_at" to null, "applied_at" to LocalClock.stamp(), "contact_email" to contactEmail,
        )
        ownedCouponGroups(user).add(owned)
        return owned
    }

    /** OwnedCoupon (Me.owned_coupons) for each group the user applied. */
    @Synchronized
    fun ownedCouponsJson(user: JsonObject): List<JsonObject> = ownedCouponGroups(user).mapNotNull { owned ->
        val group = couponGroups.firstOrNull { it.long("id") == owned.child("coupon_group")?.long("id") } ?: return@mapNotNull null
        obj(
            "compatible_plans" to emptyList<Any?>(), "coupon_type" to group.str("coupon_type"), "id" to owned.long("id"),
            "name" to group.str("name"), "refund_amount" to group.int("refund_amount"), "refund_percent" to group.int("refund_percent"),
        )
    }
    // ---- MyPage: feedback and support requests the app sent, the web pages' login tokens ----

    private val messages = ArrayList<Map<String, Any?>>()
    private val loginTokens = HashMap<String, Pair<Long, String>>()

    @Synchronized
    fun addMessage(userId: Long, kind: String, fields: Map<String, String?>) {
        messages += fields + mapOf("user_id" to userId, "kind" to kind, "created_at" to LocalClock.stamp())
    }

    /** What a user sent of one kind ("goiken", "support_request"), oldest first. */
    @Synchronized
    fun messages(userId: Long, kind: String): List<Map<String, Any?>> = messages.filter { it["user_id"] == userId && it["kind"] == kind }

    /** A one-time token that signs the user in on the web pages (login_tokens/{token}). */
    @Synchronized
    fun issueLoginToken(userId: Long, destination: String): String = UUID.randomUUID().toString().also { loginTokens[it] = userId to destination }

    /** The user and destination of a login token not spent yet (for a test to look at). */
    @Synchronized
    fun loginToken(token: String): Pair<Long, String>? = loginTokens[token]

    /** Spends a login token: the user it signs in and the page it opens, or null if unknown or spent. */
    @Synchronized
    fun useLoginToken(token: String): Pair<Long, String>? = loginTokens.remove(token)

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
        // the body step keeps the birthday as yyyy/MM/dd
        request.str("birthdate")?.let { if (runCatching { LocalDate.parse(it.replace('/', '-')) }.isFailure) errors["birthdate"] = listOf("is not a date") }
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
                "changed_at" to (user.str("membership_changed_at") ?: created), "created_at" to created, "id" to id, "state" to state,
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
            "current_status_for_freemium" to if (isFreemium(user)) freemiumRecipeIds(user).let { ids ->
                obj("can_view_recipe" to (ids.size < FREEMIUM_MONTHLY_RECIPE_LIMIT), "monthly_recipe_counts" to ids.size, "monthly_recipe_ids" to ids)
            } else null,
            "owned_coupons" to ownedCouponsJson(user),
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

    /** onboarding: the body profile a registration would store (not stored), with its nutrition standards. */
    @Synchronized
    fun autoStandardsJson(request: Map<String, Any?>, geo: Geometries): JsonObject {
        val profile = obj("id" to 0L, "is_default" to false)
        updateProfile(profile, request)
        return bodyProfileJson(profile, null, geo)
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
        // onboarding: the concerns that may be chosen together with this one (the data set's "compatible" ids)
        "compatible_dietary_concerns" to (concern["compatible"] as? List<*>).orEmpty().mapNotNull { id ->
            data.objs("dietary_concerns").firstOrNull { it.long("id") == (id as Number).toLong() }
        }.map { obj("id" to it.long("id"), "name" to it.str("name"), "display_name" to it.str("display_name")) },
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
        val age = runCatching { Period.between(LocalDate.parse(profile.str("birthdate")!!.replace('/', '-')), LocalClock.today()).years }.getOrDefault(30)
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
            "standard_recipe_tag_groups" to listOfNotNull(dishTypeTagGroup(recipe.str("dish_type"))),
            "is_published_recently" to (LocalClock.parse(published)?.isAfter(LocalClock.now().minusDays(14)) ?: false),
            "overrides_initial_servings" to false, "handy_servings_description" to null,
        )
    }

    /** The dish-type tag group (RecipeTagGroupType.DISHTYPE, id 2) whose tag id is the RecipeType id of the recipe's dish_type. */
    private fun dishTypeTagGroup(dishType: String?): JsonObject? {
        val (tagId, label) = DISH_TYPES[dishType ?: return null] ?: return null
        val stamp = "2024-01-01T00:00:00.000+09:00"
        return obj("id" to 2, "name" to "dish_type", "multiple" to false, "created_at" to stamp, "updated_at" to stamp,
            "standard_recipe_tags" to listOf(obj("id" to tagId, "tag_type" to "dish_type", "name" to dishType, "key" to dishType,
                "display_name" to label, "conditions" to null, "tag_group_id" to 2, "created_at" to stamp, "updated_at" to stamp)))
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

    /** Whether the user is on the free tier (MembershipStatus.isFreemium's states). */
    fun isFreemium(user: JsonObject): Boolean = user.str("membership_state") in listOf("suspended", "paused", "trial_expired")

    /** The recipes a free user opened this month (increment_recipe_count), oldest first. */
    @Synchronized
    fun freemiumRecipeIds(user: JsonObject): List<Long> {
        val month = LocalClock.today().toString().take(7)
        return user.objs("freemium_recipe_views").filter { it.str("month") == month }.mapNotNull { it.long("recipe_id") }
    }

    /** Counts a free user's opening of a recipe against the month's limit: a recipe already counted, or one past the limit, is not counted again. */
    @Synchronized
    fun countFreemiumRecipeView(user: JsonObject, recipeId: Long) {
        val ids = freemiumRecipeIds(user)
        if (!isFreemium(user) || recipeId in ids || ids.size >= FREEMIUM_MONTHLY_RECIPE_LIMIT) return
        @Suppress("UNCHECKED_CAST")
        (user.getOrPut("freemium_recipe_views") { mutableListOf<Any?>() } as MutableList<Any?>)
            .add(obj("recipe_id" to recipeId, "month" to LocalClock.today().toString().take(7)))
    }

    /** The access log behind GET last_menu_access_times (menu ids), newest first. */
    @Synchronized
    fun menuAccesses(user: JsonObject): MutableList<Long> {
        @Suppress("UNCHECKED_CAST")
        return user.getOrPut("menu_accesses") { mutableListOf<Any?>() } as MutableList<Long>
    }

    // ---- recipe bookmarks and bookmark folders ---------------------------------------------

    @Suppress("UNCHECKED_CAST")
    private fun userList(user: JsonObject, key: String): MutableList<JsonObject> =
        user.getOrPut(key) { mutableListOf<Any?>() } as MutableList<JsonObject>

    private fun nextId(key: String): Long {
        val id = (counters[key] ?: 1000L) + 1
        counters[key] = id
        return id
    }

    private val counters = HashMap<String, Long>()

    /** A user's recipe bookmarks (id, recipe_id, is_marked, created_at), oldest first; trashed ones stay with is_marked false. */
    @Synchronized
    fun recipeBookmarks(user: JsonObject): MutableList<JsonObject> = userList(user, "recipe_bookmarks")

    /** A user's menu bookmarks (id, menu_id, is_marked, created_at): the saved menus of "my menus". */
    @Synchronized
    fun menuBookmarks(user: JsonObject): MutableList<JsonObject> = userList(user, "menu_bookmarks")

    /** A user's bookmark folders of a kind ("recipe" or "menu"): id, title, color, bookmark_ids, created_at, oldest first. */
    @Synchronized
    fun bookmarkFolders(user: JsonObject, kind: String): MutableList<JsonObject> = userList(user, "${kind}_bookmark_folders")

    /** The ids of a user's marked bookmarks of a kind. */
    @Synchronized
    fun markedBookmarkIds(user: JsonObject, kind: String): Set<Long> =
        (if (kind == "menu") menuBookmarks(user) else recipeBookmarks(user)).filter { it.bool("is_marked") == true }.mapNotNull { it.long("id") }.toSet()

    /** Bookmarks a recipe (or puts a trashed bookmark back) and returns the bookmark. */
    @Synchronized
    fun bookmarkRecipe(user: JsonObject, recipeId: Long): JsonObject {
        recipeById(recipeId) ?: throw ApiError(404, "No recipe $recipeId")
        val bookmarks = recipeBookmarks(user)
        val bookmark = bookmarks.firstOrNull { it.long("recipe_id") == recipeId }
            ?: obj("id" to nextId("recipe_bookmark"), "recipe_id" to recipeId, "is_marked" to false, "created_at" to LocalClock.stamp()).also { bookmarks.add(it) }
        setMarked(user, bookmark, true)
        return bookmark
    }

    /** Marks or trashes a bookmark; the user's and the recipe's bookmark counts follow. */
    @Synchronized
    fun setMarked(user: JsonObject, bookmark: JsonObject, marked: Boolean) {
        if (bookmark.bool("is_marked") == marked) return
        bookmark["is_marked"] = marked
        if (marked) bookmark["created_at"] = LocalClock.stamp()
        recipeById(bookmark.long("recipe_id") ?: 0)?.let { it["recipe_bookmarks_count"] = (it.long("recipe_bookmarks_count") ?: 0) + if (marked) 1 else -1 }
        user["recipe_bookmarks_count"] = recipeBookmarks(user).count { it.bool("is_marked") == true }
    }

    @Synchronized
    fun recipeBookmark(user: JsonObject, id: Long): JsonObject =
        recipeBookmarks(user).firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No recipe bookmark $id")

    @Synchronized
    fun menuBookmark(user: JsonObject, id: Long): JsonObject =
        menuBookmarks(user).firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No menu bookmark $id")

    /** Marks or trashes a menu bookmark. */
    @Synchronized
    fun setMenuMarked(bookmark: JsonObject, marked: Boolean) {
        if (bookmark.bool("is_marked") != marked && marked) bookmark["created_at"] = LocalClock.stamp()
        bookmark["is_marked"] = marked
    }

    @Synchronized
    fun bookmarkFolder(user: JsonObject, kind: String, id: Long): JsonObject =
        bookmarkFolders(user, kind).firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No $kind bookmark folder $id")

    /** Creates (folder null) or changes a folder, after checking its title and colour. */
    @Synchronized
    fun saveBookmarkFolder(user: JsonObject, kind: String, folder: JsonObject?, title: String?, color: String?): JsonObject {
        val errors = LinkedHashMap<String, List<String>>()
        if (title.isNullOrBlank()) errors["title"] = listOf("can't be blank")
        else if (bookmarkFolders(user, kind).any { it !== folder && it.str("title") == title }) errors["title"] = listOf("has already been taken")
        if (color !in BOOKMARK_FOLDER_COLORS) errors["color"] = listOf("is not included in the list")
        if (errors.isNotEmpty()) throw ApiError(422, "The folder is not valid", errors)
        val saved = folder ?: obj("id" to nextId("${kind}_bookmark_folder"), "bookmark_ids" to mutableListOf<Any?>(), "created_at" to LocalClock.stamp())
            .also { bookmarkFolders(user, kind).add(it) }
        saved["title"] = title
        saved["color"] = color
        return saved
    }

    /** RecipeBookmark: id, recipe_id, is_marked and the recipe (RecipeSimple's fields). */
    fun recipeBookmarkJson(bookmark: JsonObject, geo: Geometries): JsonObject = obj(
        "id" to bookmark.long("id"), "recipe_id" to bookmark.long("recipe_id"), "is_marked" to (bookmark.bool("is_marked") ?: false),
        "recipe" to recipeById(bookmark.long("recipe_id") ?: 0)?.let { recipeJson(it, geo) },
    )

    /** BookmarkBox.RecipeBookmarkBox or MenuBookmarkBox: the folder with the number of its marked bookmarks. */
    @Synchronized
    fun bookmarkFolderJson(user: JsonObject, kind: String, folder: JsonObject): JsonObject {
        val marked = markedBookmarkIds(user, kind)
        return obj("id" to folder.long("id"), "title" to folder.str("title"),
            "bookmark_count" to folder.longs("bookmark_ids").count { it in marked }, "color" to folder.str("color"))
    }

    // ---- menus and the draft menu ----------------------------------------------------------

    /** The saved menus of all users (id, user_id, recipe_ids, state, title, note, created_at, fixed_at). */
    @Synchronized
    fun menus(): MutableList<JsonObject> {
        @Suppress("UNCHECKED_CAST")
        return data.getOrPut("menus") { mutableListOf<Any?>() } as MutableList<JsonObject>
    }

    @Synchronized
    fun menu(user: JsonObject, id: Long): JsonObject =
        menus().firstOrNull { it.long("id") == id && it.long("user_id") == user.long("id") } ?: throw ApiError(404, "No menu $id")

    /** The user's draft menu (GET menus/draft), made empty on first use. */
    @Synchronized
    fun draftMenu(user: JsonObject): JsonObject = user.child("draft_menu") ?: obj(
        "id" to nextId("menu"), "user_id" to user.long("id"), "recipe_ids" to mutableListOf<Any?>(), "state" to "draft",
        "title" to null, "note" to null, "created_at" to LocalClock.stamp(), "fixed_at" to null,
    ).also { user["draft_menu"] = it }

    /** Saves the draft as a menu (PUT menus/draft/finish) and starts a new empty draft. */
    @Synchronized
    fun finishDraftMenu(user: JsonObject): JsonObject {
        val draft = draftMenu(user)
        if (draft.longs("recipe_ids").isEmpty()) throw ApiError(422, "The draft menu is empty", mapOf("menu_recipes" to listOf("can't be empty")))
        draft["state"] = "fixed"
        draft["fixed_at"] = LocalClock.stamp()
        draft["title"] = draft.longs("recipe_ids").firstNotNullOfOrNull { recipeById(it)?.str("title") }
        menus().add(draft)
        menuBookmarks(user).add(obj("id" to nextId("menu_bookmark"), "menu_id" to draft.long("id"), "is_marked" to true, "created_at" to LocalClock.stamp()))
        user.remove("draft_menu")
        return draft
    }

    /**
     * Saves a shown menu as the user's own (POST menus: menu_id, operation, title, menu_recipes) and bookmarks it, so
     * that My menus lists it.
     */
    @Synchronized
    fun saveMenu(user: JsonObject, body: JsonObject): JsonObject {
        val recipeIds = body.longs("menu_recipes").filter { recipeById(it) != null }
        if (recipeIds.isEmpty()) throw ApiError(422, "The menu has no recipes", mapOf("menu_recipes" to listOf("can't be empty")))
        val menu = obj("id" to nextId("menu"), "user_id" to user.long("id"), "recipe_ids" to recipeIds.toMutableList(), "state" to "fixed",
            "title" to (body.str("title")?.takeIf { it.isNotBlank() } ?: recipeById(recipeIds.first())?.str("title")), "note" to null,
            "created_at" to LocalClock.stamp(), "fixed_at" to LocalClock.stamp(), "original_menu_id" to body.long("menu_id"))
        menus().add(menu)
        menuBookmarks(user).add(obj("id" to nextId("menu_bookmark"), "menu_id" to menu.long("id"), "is_marked" to true, "created_at" to LocalClock.stamp()))
        return menu
    }

    /** The shopping groups (ShoppingGroups) the lists sort their items into. */
    fun shoppingGroupsJson(): List<JsonObject> =
        data.objs("shopping_groups").map { g -> obj("display_name" to g.str("display_name"), "position" to g.long("position"), "shopping_group" to g.str("shopping_group")) }

    /** Menu (syreren_network.menu.response.Menu): its recipes in order and their summed nutritions. */
    @Synchronized
    fun menuJson(menu: JsonObject, user: JsonObject, geo: Geometries): JsonObject {
        val id = menu.long("id")!!
        val stamp = menu.str("created_at")
        val recipes = menu.longs("recipe_ids").mapNotNull { recipeById(it) }
        // the draft's foods (POST menus/draft/foods), each with its food of the data set
        val foods = menu.objs("foods").mapNotNull { f -> weightedFood(f.long("food_id"))?.let { f to it } }
        val bookmarks = recipeBookmarks(user)
        return obj(
            "created_at" to stamp, "fixed_at" to menu.str("fixed_at"), "id" to id,
            "is_reached_dish_count_limit" to (recipes.size >= DRAFT_MENU_DISH_LIMIT),
            "managed_as" to when (menu.str("state")) { "draft" -> null; "ai_recommended" -> "shared_menu"; else -> "user_menu" },
            "menu_foods" to foods.mapIndexed { i, (f, food) -> menuFoodJson(id, i, f.long("gram")!!, food, stamp, geo) },
            "menu_recipes" to recipes.mapIndexed { i, r ->
                obj("created_at" to stamp, "id" to id * 100 + i, "menu_id" to id, "position" to i + 1, "recipe" to recipeJson(r, geo),
                    "recipe_id" to r.long("id"), "updated_at" to stamp,
                    "recipe_bookmark" to bookmarks.firstOrNull { it.long("recipe_id") == r.long("id") && it.bool("is_marked") == true }?.let { recipeBookmarkJson(it, geo) })
            },
            "note" to menu.str("note"), "nutrition_cache_id" to null,
            "nutritions" to data.objs("nutritions").map { n ->
                val name = n.str("name")!!
                obj("name" to name, "name_label" to n.str("label"),
                    "value" to recipes.sumOf { r -> r.child("nutritions")?.dbl(name) ?: 0.0 } + foods.sumOf { (f, food) -> (food.child("per_100g")?.dbl(name) ?: 0.0) * f.long("gram")!! / 100.0 },
                    "format" to obj("unit" to n.str("unit"), "rounding" to n.long("rounding")))
            },
            "state" to menu.str("state"), "title" to menu.str("title"), "updated_at" to stamp, "user_id" to menu.long("user_id"),
            "recommended_message" to null, "simplicity_score" to null,
        )
    }

    /** The data set's weighted food [id], or null. */
    fun weightedFood(id: Long?): JsonObject? = data.objs("weighted_foods").firstOrNull { it.long("id") == id }

    /** MenuFood: [food] at [gram] grams, the [i]th food of menu [menuId]. */
    private fun menuFoodJson(menuId: Long, i: Int, gram: Long, food: JsonObject, stamp: String?, geo: Geometries): JsonObject {
        val foodId = food.long("id")!!
        val per100 = food.child("per_100g")
        val foodJson = obj("id" to foodId, "title" to food.str("title"), "display_name" to food.str("display_name"),
            "food_nutrition_id" to food.long("food_nutrition_id"), "kind" to food.str("kind"), "photo_saved_at" to food.str("published_at"),
            "published_at" to food.str("published_at"), "updated_at" to food.str("published_at"), "photo_urls" to geo.photoUrls("weighted_food", foodId))
        return obj("created_at" to stamp, "food" to foodJson, "food_id" to foodId, "gram" to gram, "id" to menuId * 100 + 50 + i, "menu_id" to menuId,
            "food_weight" to obj("created_at" to stamp, "food_id" to foodId, "gram" to gram, "id" to foodId, "max_energy" to 0, "min_energy" to 0,
                "unit" to food.str("unit"), "updated_at" to stamp),
            "nutritions" to nutritionListJson(per100?.keys?.associateWith { (per100.dbl(it) ?: 0.0) * gram / 100.0 }),
            "position" to i + 1, "unit" to food.str("unit"), "updated_at" to stamp)
    }

    // ---- AI-recommended and queued menus --------------------------------------------------

    /** Every menu the recipes make: a main dish with a side dish or soup, and a staple unless the main is one. */
    fun menuCombinations(): List<List<Long>> {
        val recipes = publishedRecipes()
        fun of(vararg types: String) = recipes.filter { it.str("dish_type") in types }.mapNotNull { it.long("id") }
        val staples = of("carbohydrate_dish")
        return of("main_dish", "carbohydrate_main_dish").flatMap { main ->
            val staple = if (recipeById(main)?.str("dish_type") == "carbohydrate_main_dish") listOf<Long?>(null) else staples + listOf<Long?>(null)
            of("side_dish", "soup").flatMap { side -> staple.map { listOfNotNull(main, side, it) } }
        }
    }

    /** The user's AI menu of these recipes, made when it is new. */
    @Synchronized
    fun aiMenu(user: JsonObject, recipeIds: List<Long>): JsonObject =
        menus().firstOrNull { it.str("state") == "ai_recommended" && it.long("user_id") == user.long("id") && it.longs("recipe_ids") == recipeIds }
            ?: obj("id" to nextId("menu"), "user_id" to user.long("id"), "recipe_ids" to recipeIds.toMutableList(), "state" to "ai_recommended",
                "title" to recipeById(recipeIds.first())?.str("title"), "note" to null, "created_at" to LocalClock.stamp(), "fixed_at" to null)
                .also { menus().add(it) }

    /** The menus the user queued from the home tab (POST home/queued_menus), oldest first. */
    @Synchronized
    fun queuedMenuIds(user: JsonObject): MutableList<Long> {
        @Suppress("UNCHECKED_CAST")
        return user.getOrPut("queued_menu_ids") { mutableListOf<Any?>() } as MutableList<Long>
    }

    // ---- the shopping list draft -----------------------------------------------------------

    /** The user's shopping list draft: id, records (id, type "Recipe" or "Menu", ref_id, person_num), checked item names, item_ids. */
    @Synchronized
    fun shoppingListDraft(user: JsonObject): JsonObject = user.child("shopping_list_draft") ?: obj(
        "id" to nextId("shopping_list_history"), "records" to mutableListOf<Any?>(), "checked" to mutableListOf<Any?>(), "item_ids" to obj(),
    ).also { user["shopping_list_draft"] = it }

    /** Adds a recipe or a menu (or changes its person_num when it is there already). */
    @Synchronized
    fun addToShoppingList(user: JsonObject, type: String, refId: Long, personNum: Long) {
        if (personNum !in 1..10) throw ApiError(422, "person_num is not valid", mapOf("person_num" to listOf("must be between 1 and 10")))
        if (type == "Recipe") recipeById(refId) ?: throw ApiError(404, "No recipe $refId") else menu(user, refId)
        val records = shoppingListDraft(user).objs("records")
        val record = records.firstOrNull { it.str("type") == type && it.long("ref_id") == refId }
        if (record != null) record["person_num"] = personNum
        else {
            @Suppress("UNCHECKED_CAST")
            (shoppingListDraft(user)["records"] as MutableList<Any?>).add(obj("id" to nextId("shopping_list_record"), "type" to type, "ref_id" to refId, "person_num" to personNum))
        }
    }

    @Synchronized
    fun removeFromShoppingList(user: JsonObject, type: String, refId: Long) {
        @Suppress("UNCHECKED_CAST")
        val records = shoppingListDraft(user)["records"] as MutableList<JsonObject>
        if (!records.removeIf { it.str("type") == type && it.long("ref_id") == refId }) throw ApiError(404, "The ${type.lowercase()} $refId is not in the shopping list")
    }

    /** The draft's items: each ingredient of its recipes (a menu's recipes included) summed by name, per person. */
    @Synchronized
    fun shoppingListItems(user: JsonObject, draft: JsonObject = shoppingListDraft(user)): List<JsonObject> {
        val amounts = LinkedHashMap<String, Triple<JsonObject, Double?, Boolean>>()
        for (record in draft.objs("records")) {
            val recipeIds = if (record.str("type") == "Recipe") listOf(record.long("ref_id")!!)
                else menus().firstOrNull { it.long("id") == record.long("ref_id") }?.longs("recipe_ids").orEmpty()
            for (ingredient in recipeIds.mapNotNull { recipeById(it) }.flatMap { it.objs("ingredients_per_serving") }) {
                val name = ingredient.str("name")!!
                val amount = ingredient.dbl("amount")?.times(record.long("person_num") ?: 1)
                val old = amounts[name]
                amounts[name] = Triple(ingredient, if (amount == null) old?.second else (old?.second ?: 0.0) + amount, (old?.third ?: false) || amount == null)
            }
        }
        val ids = draft.child("item_ids")!!
        val checked = draft.longs("checked").toSet()
        return amounts.map { (name, v) ->
            val id = ids.long(name) ?: nextId("shopping_list_item").also { ids[name] = it }
            val (ingredient, amount, moderate) = v
            obj("checked" to (id in checked), "id" to id, "is_moderate_amount" to (amount == null && moderate),
                "name" to name, "quantity_in_words" to (amount?.let { "%s%s".format(if (it % 1.0 == 0.0) it.toLong().toString() else it.toString(), ingredient.str("unit") ?: "") } ?: "適量"),
                "shopping_group" to ingredient.str("group"), "shopping_list_history_id" to draft.long("id"))
        }
    }

    /** The user's finished shopping lists (drafts with fixed_at), oldest first. */
    @Synchronized
    fun shoppingListHistories(user: JsonObject): MutableList<JsonObject> = userList(user, "shopping_list_histories")

    @Synchronized
    fun shoppingListHistory(user: JsonObject, id: Long): JsonObject =
        shoppingListHistories(user).firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No shopping list history $id")

    /** DELETE shopping_list_histories/{id}: a history, or the draft (the current list's reset; the next draft starts empty). */
    @Synchronized
    fun deleteShoppingList(user: JsonObject, id: Long) {
        if (user.child("shopping_list_draft")?.long("id") == id) user.remove("shopping_list_draft")
        else shoppingListHistories(user).remove(shoppingListHistory(user, id))
    }

    /** Fixes the draft as a history (PUT shopping_list_histories/draft/finish); the next draft starts empty. */
    @Synchronized
    fun finishShoppingList(user: JsonObject) {
        val draft = shoppingListDraft(user)
        if (draft.objs("records").isEmpty()) throw ApiError(422, "The shopping list is empty", mapOf("base" to listOf("The shopping list is empty")))
        draft["fixed_at"] = LocalClock.stamp()
        shoppingListHistories(user).add(draft)
        user.remove("shopping_list_draft")
    }

    /** Checks or unchecks an item of the draft or of a history; the item as ShoppingListHistoryItem. */
    @Synchronized
    fun checkShoppingListItem(user: JsonObject, id: Long, checked: Boolean): JsonObject {
        val (draft, item) = (listOf(shoppingListDraft(user)) + shoppingListHistories(user)).firstNotNullOfOrNull { list ->
            shoppingListItems(user, list).firstOrNull { it.long("id") == id }?.let { list to it }
        } ?: throw ApiError(404, "No shopping list item $id")
        draft["checked"] = (draft.longs("checked").filter { it != id } + if (checked) listOf(id) else emptyList()).toMutableList()
        item["checked"] = checked
        return item
    }

    /** GetShoppingListHistoryDetail's shopping_list_history for the draft or a history. */
    @Synchronized
    fun shoppingListDraftJson(user: JsonObject, geo: Geometries, draft: JsonObject = shoppingListDraft(user)): JsonObject {
        val historyId = draft.long("id")
        val records = draft.objs("records").map { r ->
            val refId = r.long("ref_id")!!
            val isRecipe = r.str("type") == "Recipe"
            obj("id" to r.long("id"), "shopping_list_history_id" to historyId, "shopping_list_recordable_id" to r.long("id"),
                "shopping_list_recordable_type" to if (isRecipe) "ShoppingListRecipe" else "ShoppingListMenu",
                "shopping_list_recordable" to obj("id" to r.long("id"),
                    "menu" to if (isRecipe) null else menus().firstOrNull { it.long("id") == refId }?.let { menuJson(it, user, geo) },
                    "menu_id" to if (isRecipe) null else refId, "person_num" to r.long("person_num"),
                    "recipe" to if (isRecipe) recipeById(refId)?.let { recipeJson(it, geo) } else null,
                    "recipe_id" to if (isRecipe) refId else null, "shopping_list_history_id" to historyId))
        }
        return obj("assort_shopping_list_histories" to records, "assort_shopping_list_records" to records, "fixed_at" to draft.str("fixed_at"), "id" to historyId,
            "shopping_list_groups" to data.objs("shopping_groups").map { g -> obj("display_name" to g.str("display_name"), "position" to g.long("position"), "shopping_group" to g.str("shopping_group")) },
            "shopping_list_items" to shoppingListItems(user, draft), "state" to if (draft["fixed_at"] == null) "draft" else "fixed")
    }

    /** ShoppingListHistory (the list's row): the pictures and title of its recipes and menus. */
    @Synchronized
    fun shoppingListHistoryJson(user: JsonObject, history: JsonObject, geo: Geometries): JsonObject {
        val recipeIds = history.objs("records").flatMap { r ->
            if (r.str("type") == "Recipe") listOf(r.long("ref_id")!!) else menus().firstOrNull { it.long("id") == r.long("ref_id") }?.longs("recipe_ids").orEmpty()
        }.distinct()
        val titles = recipeIds.mapNotNull { recipeById(it)?.str("title") }
        return obj("fixed_at" to history.str("fixed_at"), "id" to history.long("id"), "photo_urls" to recipeIds.map { geo.photoUrls("recipe", it) },
            "state" to "fixed", "title" to (titles.firstOrNull()?.let { if (titles.size > 1) "$it ほか${titles.size - 1}品" else it } ?: ""))
    }

    // ---- body records (weights, blood pressures, sleep cycles) -----------------------------

    /** A user's body records (id, recorded_on, timing, recorded_at, body_weight, blood_pressure, sleep_cycles), one per day and timing. */
    @Synchronized
    fun bodyRecords(user: JsonObject): MutableList<JsonObject> = userList(user, "body_records")

    @Synchronized
    fun bodyRecord(user: JsonObject, id: Long): JsonObject =
        bodyRecords(user).firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No body record $id")

    /** The record of a day and timing ("morning", "night", or null for sleep), made when missing. */
    @Synchronized
    fun bodyRecordOn(user: JsonObject, recordedOn: String, timing: String?, recordedAt: String?): JsonObject =
        bodyRecords(user).firstOrNull { it.str("recorded_on") == recordedOn && it.str("timing") == timing }
            ?: obj("id" to nextId("body_record"), "recorded_on" to recordedOn, "timing" to timing,
                "recorded_at" to (recordedAt ?: LocalClock.stamp()), "created_at" to LocalClock.stamp(),
                "body_weight" to null, "blood_pressure" to null, "sleep_cycles" to mutableListOf<Any?>()).also { bodyRecords(user).add(it) }

    /** The next id of a weight, blood pressure or sleep cycle. */
    @Synchronized
    fun nextBodyValueId(kind: String): Long = nextId(kind)

    /** ZenleNo: a body record as the app reads it. */
    @Synchronized
    fun bodyRecordJson(user: JsonObject, record: JsonObject): JsonObject {
        val id = record.long("id")!!
        val stamp = record.str("created_at")
        val timing = record.str("timing")
        return obj(
            "body_record_timing_id" to TIMINGS[timing]?.first, "id" to id,
            "body_weight" to record.child("body_weight")?.let { w ->
                obj("body_record_id" to id, "created_at" to w.str("created_at"), "id" to w.long("id"), "updated_at" to w.str("updated_at"),
                    "value" to w.dbl("value"), "body_record_datasource" to obj("name" to w.str("datasource")), "datasource" to w.str("datasource"))
            },
            "blood_pressure" to record.child("blood_pressure")?.let { b ->
                obj("id" to b.long("id"), "body_record_id" to id, "high" to b.long("high"), "low" to b.long("low"),
                    "created_at" to b.str("created_at"), "updated_at" to b.str("updated_at"), "datasource" to b.str("datasource"),
                    "body_record_datasource" to obj("name" to b.str("datasource")))
            },
            "created_at" to stamp, "recorded_at" to record.str("recorded_at"), "recorded_on" to record.str("recorded_on"),
            "timing" to TIMINGS[timing]?.let { (tid, label) -> obj("created_at" to "2024-01-01T00:00:00.000+09:00", "display_name" to label,
                "id" to tid, "name" to timing, "updated_at" to "2024-01-01T00:00:00.000+09:00") },
            "updated_at" to stamp, "user_id" to user.long("id"),
            "sleep_cycles" to record.objs("sleep_cycles").map { c ->
                obj("bedtime_at" to c.str("bedtime_at"), "body_record_datasource" to obj("name" to "syreren"), "body_record_datasource_id" to null,
                    "body_record_id" to id, "created_at" to c.str("created_at"), "id" to c.long("id"), "updated_at" to c.str("updated_at"),
                    "wakeup_at" to c.str("wakeup_at"))
            },
            "step" to record.long("step_count")?.let { obj("count" to it) },
        )
    }

    /** The timings at which a user records each body value (GET/PATCH body_records/configs). */
    @Synchronized
    fun bodyRecordConfigs(user: JsonObject): JsonObject =
        user.child("body_record_configs") ?: obj("body_weight" to mutableListOf<Any?>("morning"), "blood_pressure" to mutableListOf<Any?>("morning", "night"))
            .also { user["body_record_configs"] = it }

    /** ConfigResponse: each item with its display name and timings. */
    @Synchronized
    fun bodyRecordConfigsJson(user: JsonObject): JsonObject {
        val configs = bodyRecordConfigs(user)
        return obj("configs" to listOf("body_weight" to "体重", "blood_pressure" to "血圧").map { (name, label) ->
            obj("name" to name, "display_name" to label, "timing" to (configs[name] as? List<*>).orEmpty().mapNotNull { t ->
                TIMINGS[t]?.let { (id, tl) -> obj("created_at" to "2024-01-01T00:00:00.000+09:00", "display_name" to tl, "id" to id, "name" to t, "updated_at" to "2024-01-01T00:00:00.000+09:00") }
            })
        })
    }

    // ---- meal records (tabesheets) ---------------------------------------------------------

    /** A user's meal records (id, had_on, timing, fixed_at, started_having_at, ended_having_at, skipped, memo, dishes). */
    @Synchronized
    fun tabesheets(user: JsonObject): MutableList<JsonObject> = userList(user, "tabesheets")

    @Synchronized
    fun tabesheet(user: JsonObject, id: Long): JsonObject =
        tabesheets(user).firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No tabesheet $id")

    /** Applies a PostEvvevanBody to a meal record (made when null); a breakfast, lunch or dinner is one a day. */
    @Synchronized
    fun saveTabesheet(user: JsonObject, sheet: JsonObject?, body: JsonObject): JsonObject {
        val hadOn = body.str("had_on")?.take(10) ?: sheet?.str("had_on")
        val timing = body.str("timing") ?: sheet?.str("timing")
        val errors = LinkedHashMap<String, List<String>>()
        if (hadOn == null || runCatching { LocalDate.parse(hadOn) }.isFailure) errors["had_on"] = listOf("is not a date")
        if (timing !in MEAL_TIMINGS) errors["timing"] = listOf("is not included in the list")
        if (errors.isNotEmpty()) throw ApiError(422, "The meal record is not valid", errors)
        val saved = sheet
            ?: tabesheets(user).firstOrNull { timing != "snack" && it.str("had_on") == hadOn && it.str("timing") == timing }
            ?: obj("id" to nextId("tabesheet"), "dishes" to mutableListOf<Any?>(), "skipped" to false, "memo" to null,
                "fixed_at" to null, "started_having_at" to null, "ended_having_at" to null).also { tabesheets(user).add(it) }
        saved["had_on"] = hadOn
        saved["timing"] = timing
        for (key in listOf("fixed_at", "started_having_at", "ended_having_at", "skipped", "memo")) {
            if (body[key] != null) saved[key] = if (key.endsWith("_at")) LocalClock.stampOf(body.str(key)!!) else body[key]
        }
        return saved
    }

    /** Adds or changes a dish (dish_type, dish_id, title, had_ratio, gram, photo) of a meal record. */
    @Synchronized
    fun saveTabesheetDish(sheet: JsonObject, dish: JsonObject?, fields: Map<String, String?>, hasPhoto: Boolean): JsonObject {
        val type = fields["dish_type"]?.takeIf { it.isNotEmpty() } ?: dish?.str("dish_type")
        val dishId = fields["dish_id"]?.toLongOrNull() ?: dish?.long("dish_id")
        val title = fields["title"]?.takeIf { it.isNotBlank() } ?: dish?.str("title")
        when (type) {
            "Recipe" -> if (dishId == null || recipeById(dishId) == null) throw ApiError(404, "No recipe $dishId")
            "UserTelletiaMenu" -> if (dishId == null || userTelletiaMenuOf(dishId) == null) throw ApiError(404, "No user telletia menu $dishId")
            null -> if (title == null && !hasPhoto && dish?.bool("photo") != true)
                throw ApiError(422, "The dish is empty", mapOf("title" to listOf("can't be blank")))
            else -> throw ApiError(404, "The local server has no ${type}s")
        }
        val saved = dish ?: obj("id" to nextId("evvevan_dish"), "photo" to false).also {
            @Suppress("UNCHECKED_CAST")
            (sheet.getOrPut("dishes") { mutableListOf<Any?>() } as MutableList<Any?>).add(it)
        }
        saved["dish_type"] = type
        saved["dish_id"] = dishId
        saved["title"] = title
        fields["had_ratio"]?.toDoubleOrNull()?.let { saved["had_ratio"] = it }
        // A recorded menu's portion is in percent (100 is one serving), a recipe's a share of one serving.
        saved.putIfAbsent("had_ratio", if (type == "UserTelletiaMenu") 100.0 else 1.0)
        fields["gram"]?.toLongOrNull()?.let { saved["gram"] = it }
        if (hasPhoto) { saved["photo"] = true; saved["photo_saved_at"] = LocalClock.stamp() }
        sheet["skipped"] = false
        return saved
    }

    /** EvvevanDish: a recipe dish carries the recipe's title, picture and dish type. */
    fun tabesheetDishJson(sheet: JsonObject, dish: JsonObject, geo: Geometries): JsonObject {
        val recipe = if (dish.str("dish_type") == "Recipe") recipeById(dish.long("dish_id") ?: 0) else null
        val id = dish.long("id")!!
        return obj(
            "dish_id" to dish.long("dish_id"), "dish_type" to dish.str("dish_type"), "had_ratio" to dish.dbl("had_ratio"), "id" to id,
            "photo_saved_at" to dish.str("photo_saved_at"),
            "photo_urls" to if (dish.bool("photo") == true) geo.photoUrls("evvevan_dish", id) else recipe?.let { geo.photoUrls("recipe", it.long("id")!!) } ?: obj(),
            "photo_uuid" to if (dish.bool("photo") == true) "local-photo-$id" else null,
            "recipe_dish_type_key" to recipe?.str("dish_type")?.uppercase(), "evvevan_id" to sheet.long("id"),
            "title" to (dish.str("title") ?: recipe?.str("title")), "user_weighted_food" to null,
            "user_telletia_menu" to if (dish.str("dish_type") == "UserTelletiaMenu") userTelletiaMenuOf(dish.long("dish_id") ?: 0)?.let { (u, m) -> userTelletiaMenuJson(u, m) } else null,
        )
    }

    /** Evvevan: a meal record with its dishes and the nutritions of its recipe and recorded-menu dishes (one serving times had_ratio). */
    @Synchronized
    fun tabesheetJson(user: JsonObject, sheet: JsonObject, geo: Geometries): JsonObject {
        val dishes = sheet.objs("dishes")
        val nutritions = data.objs("nutritions").map { n ->
            val name = n.str("name")!!
            obj("name" to name, "name_label" to n.str("label"),
                "value" to dishes.sumOf { d ->
                    val r = if (d.str("dish_type") == "Recipe") recipeById(d.long("dish_id") ?: 0) else null
                    val menu = if (d.str("dish_type") == "UserTelletiaMenu") userTelletiaMenuOf(d.long("dish_id") ?: 0)?.second else null
                    (r?.child("nutritions")?.dbl(name) ?: menu?.child("nutritions")?.dbl(name)?.div(100) ?: 0.0) * (d.dbl("had_ratio") ?: 1.0)
                },
                "format" to obj("unit" to n.str("unit"), "rounding" to n.long("rounding")))
        }
        return obj(
            "id" to sheet.long("id"), "user_id" to user.long("id"), "had_on" to sheet.str("had_on"), "fixed_at" to sheet.str("fixed_at"),
            "started_having_at" to sheet.str("started_having_at"), "ended_having_at" to sheet.str("ended_having_at"),
            "timing" to sheet.str("timing"), "skipped" to (sheet.bool("skipped") ?: false),
            "nutritions" to nutritions, "other_nutritions" to emptyList<Any?>(), "total_nutritions" to nutritions,
            "memo" to sheet.str("memo"), "evvevan_dishes" to dishes.map { tabesheetDishJson(sheet, it, geo) },
        )
    }

    // ---- meal records: dishes found by keyword (telletia menus) ------------------------------

    /** The dish catalogue the keyword search looks in (menu_id, menu_name, store_name, description, meal_type, nutritions). */
    fun telletiaMenus(): List<JsonObject> = data.objs("telletia_menus")

    /** A user's recorded menus (UserTelletiaMenu), oldest first. */
    @Synchronized
    fun userTelletiaMenus(user: JsonObject): MutableList<JsonObject> = userList(user, "user_telletia_menus")

    @Synchronized
    fun userTelletiaMenu(user: JsonObject, id: Long): JsonObject =
        userTelletiaMenus(user).firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No user telletia menu $id")

    /** The data set's nutritions (name, label, unit, rounding) with the values of [values] by name (0 when absent). */
    fun nutritionListJson(values: Map<String, Any?>?): List<JsonObject> = data.objs("nutritions").map { n ->
        obj("name" to n.str("name"), "name_label" to n.str("label"), "value" to (values?.dbl(n.str("name")!!) ?: 0.0),
            "format" to obj("unit" to n.str("unit"), "rounding" to n.long("rounding")))
    }

    /** TelletiaMenu. */
    fun telletiaMenuJson(menu: JsonObject): JsonObject = obj(
        "menu_id" to menu.str("menu_id"), "menu_name" to menu.str("menu_name"), "store_name" to menu.str("store_name"),
        "description" to menu.str("description"), "image_url" to menu.str("image_url"), "source_url" to menu.str("source_url"),
        "source_image_url" to menu.str("source_image_url"), "other_nutritions" to nutritionListJson(menu.child("nutritions")),
    )

    /**
     * Creates (menu null) or changes a user's recorded menu from POST telletia/meal or PUT user_telletia_menus/{id}
     * (record_type, menu_id, menu_name, description, store_name, image_url, source_url, source_image_url and the nutrients).
     */
    @Synchronized
    fun saveUserTelletiaMenu(user: JsonObject, menu: JsonObject?, field: (String) -> String?): JsonObject {
        val name = field("menu_name")?.takeIf { it.isNotBlank() } ?: menu?.str("menu_name")
            ?: throw ApiError(422, "The menu is not valid", mapOf("menu_name" to listOf("can't be blank")))
        val saved = menu ?: obj("id" to nextId("user_telletia_menu")).also { userTelletiaMenus(user).add(it) }
        saved["menu_name"] = name
        for (key in listOf("record_type", "menu_id", "description", "store_name", "image_url", "source_url", "source_image_url")) {
            saved[key] = field(key) ?: menu?.str(key) ?: ""
        }
        // The app sends the nutrients under these names; the data set names them as the nutrition list does.
        val names = mapOf("calorie" to "energy", "protein" to "protein", "lipid" to "fat", "carbohydrate" to "carbon",
            "salt_amount" to "salt", "fiber" to "fibers_total")
        val nutritions = saved.child("nutritions") ?: obj().also { saved["nutritions"] = it }
        names.forEach { (query, nutrition) -> field(query)?.toDoubleOrNull()?.let { nutritions[nutrition] = it } }
        return saved
    }

    /** The user and their recorded menu of that id (a meal's dish points at it). */
    @Synchronized
    fun userTelletiaMenuOf(id: Long): Pair<JsonObject, JsonObject>? =
        users.firstNotNullOfOrNull { u -> userTelletiaMenus(u).firstOrNull { it.long("id") == id }?.let { u to it } }

    /** UserTelletiaMenu. */
    fun userTelletiaMenuJson(user: JsonObject, menu: JsonObject): JsonObject = obj(
        "id" to menu.long("id"), "user_id" to user.long("id"), "record_type" to menu.str("record_type"),
        "menu_id" to menu.str("menu_id"), "menu_name" to menu.str("menu_name"), "store_name" to menu.str("store_name"),
        "description" to menu.str("description"), "image_url" to menu.str("image_url"),
        "other_nutritions" to nutritionListJson(menu.child("nutritions")),
        "source_url" to menu.str("source_url"), "source_image_url" to menu.str("source_image_url"),
    )

    // ---- subscriptions ---------------------------------------------------------------------

    /** A user's purchases (id, plan_id, purchased_at, expires_at, subscription_type), oldest first. */
    @Synchronized
    fun userSubscriptions(user: JsonObject): MutableList<JsonObject> = userList(user, "user_subscriptions")

    /**
     * POST subscription/android/receipt: the Play purchase the app sends. It is verified when its product is one of the
     * Android plans, Play reports it purchased (1) with a token, and its account id, when set, is the user's; a verified
     * receipt makes the user a member (what GET me then shows). Every receipt is kept with the user.
     */
    @Synchronized
    fun postReceipt(user: JsonObject, receipt: JsonObject): JsonObject {
        val plan = data.objs("subscription_plans").firstOrNull { it.str("plan_type") == "android" && it.str("plan_id") == receipt.str("productId") }
        val account = receipt.str("obfuscatedAccountId")
        val verified = plan != null && receipt.long("purchaseState") == 1L && !receipt.str("purchaseToken").isNullOrEmpty() &&
            (account.isNullOrEmpty() || account == user.long("id").toString())
        val now = LocalClock.stamp()
        val saved = obj(
            "id" to nextId("receipt"), "application_id" to receipt.str("packageName"), "created_at" to now, "error_json" to null,
            "product_id" to receipt.str("productId"), "purchase_token" to receipt.str("purchaseToken"), "receipt_data" to LocalJson.write(receipt),
            "state" to if (verified) "verified" else "verify_error", "updated_at" to now, "user_id" to user.long("id"),
        )
        userList(user, "receipts").add(saved)
        if (verified) {
            user["membership_state"] = "membership"
            user["membership_changed_at"] = now
        }
        return saved
    }

    /** SubscriptionPlan. */
    fun subscriptionPlanJson(plan: JsonObject): JsonObject = obj(
        "id" to plan.long("id"), "interval" to plan.str("interval"), "interval_count" to plan.long("interval_count"),
        "name" to plan.str("name"), "plan_id" to plan.str("plan_id"), "plan_type" to plan.str("plan_type"),
        "position" to plan.long("position"), "price" to plan.long("price"), "campaign_price" to plan.long("campaign_price"),
    )

    /** UserSubscription with its SubscriptionPlan. */
    @Synchronized
    fun userSubscriptionJson(user: JsonObject, s: JsonObject): JsonObject {
        val plan = data.objs("subscription_plans").firstOrNull { it.long("id") == s.long("plan_id") } ?: obj()
        return obj(
            "created_at" to s.str("purchased_at"), "expires_at" to s.str("expires_at"), "id" to s.long("id"),
            "purchased_at" to s.str("purchased_at"), "subscription_id" to s.long("id"),
            "subscription_plan" to subscriptionPlanJson(plan),
            "subscription_type" to s.str("subscription_type"), "updated_at" to s.str("purchased_at"), "user_id" to user.long("id"),
            "subscription_type_name" to s.str("subscription_type"), "applied_coupon" to null,
        )
    }

    companion object {
        /** BookmarkBoxColor's names. */
        val BOOKMARK_FOLDER_COLORS = listOf("red", "pink", "orange", "yellow", "green", "turquoise", "light_blue", "blue", "purple", "gray")

        /** The dishes a draft menu holds at most. */
        const val DRAFT_MENU_DISH_LIMIT = 8
        /** How many recipes a free user may open in a month. */
        const val FREEMIUM_MONTHLY_RECIPE_LIMIT = 3

        /** EvveVanTiming's raw values. */
        val MEAL_TIMINGS = listOf("breakfast", "lunch", "dinner", "snack")

        /** BodyRecordsTiming: id and display name of each timing. */
        val TIMINGS = mapOf("morning" to (1 to "朝"), "night" to (2 to "夜"))

        /** A recipe's dish_type to RecipeType id and name (the dish-type tag). */
        val DISH_TYPES = mapOf("carbohydrate_dish" to (1 to "主食"), "main_dish" to (2 to "主菜"), "carbohydrate_main_dish" to (3 to "主食/主菜"),
            "side_dish" to (4 to "副菜"), "soup" to (5 to "汁もの"))
    }
}
