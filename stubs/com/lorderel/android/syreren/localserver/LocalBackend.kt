// Stand-in for the app's backend, which can't be had here: the Dispatcher of the local server
// (LocalServer). It routes each request by method and path to a handler that answers from the
// data set and from what the app sent before (LocalStore), with the bodies of the app's Retrofit
// services (syreren_network/, syreren_repository/old/ApiSyrerenService.kt).
package com.lorderel.android.syreren.localserver

import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class LocalBackend(private val store: LocalStore) : Dispatcher() {

    /** One request as a handler sees it. */
    inner class Call(val request: RecordedRequest, val url: HttpUrl, val path: String, val params: Map<String, String>) {
        val body: String by lazy { request.body.clone().readUtf8() }
        val form: Map<String, String> by lazy { parseForm(body) }
        val json: JsonObject by lazy { LocalJson.parseObject(body) }
        val geo: Geometries get() = Geometries.of(url, store.baseUrl)
        var user: JsonObject? = null

        fun query(name: String): String? = url.queryParameter(name)
        fun queryInt(name: String): Int? = url.queryParameter(name)?.toIntOrNull()
        fun queryDouble(name: String): Double? = url.queryParameter(name)?.toDoubleOrNull()
        fun param(name: String): Long = params[name]?.toLongOrNull() ?: throw ApiError(404, "Not found")
        fun signedIn(): JsonObject = user!!
    }

    private class Route(val method: String, pattern: String, val auth: Boolean, val handler: (LocalBackend.Call) -> MockResponse) {
        val segments = pattern.trim('/').split('/')

        fun match(path: String): Map<String, String>? {
            val parts = path.trim('/').split('/')
            if (parts.size != segments.size) return null
            val params = HashMap<String, String>()
            for (i in parts.indices) {
                val s = segments[i]
                if (s.startsWith("{")) params[s.trim('{', '}')] = parts[i] else if (s != parts[i]) return null
            }
            return params
        }
    }

    private val routes = listOf(
        // sign-in and sign-up
        Route("POST", "/oauth/token", false) { oauthToken(it) },
        Route("POST", "/v2/registrations/email", false) { registerWithEmail(it) },
        Route("POST", "/v2/registrations/provider", false) { registerWithProvider(it) },
        Route("POST", "/v2/registrations/signup", false) { signUp(it) },
        Route("POST", "/v1/registrations/signup", true) { legacySignUp(it) },
        Route("POST", "/v1/registrations/finish", true) { legacyFinish(it) },
        // the signed-in user
        Route("GET", "/v1/me", true) { ok(store.me(it.signedIn(), it.query("manual_nutrition_standards_display_mode"), it.geo)) },
        Route("PUT", "/v1/me/profile/{id}", true) { putProfile(it) },
        Route("PUT", "/v1/body_profiles/{id}", true) { putProfile(it) },
        Route("POST", "/v1/me/registration_token", true) { postPushToken(it) },
        Route("DELETE", "/v1/me/registration_token", true) { store.removePushToken(it.signedIn().long("id")!!, it.query("registration_token")); noContent() },
        Route("POST", "/v1/me/manual_pfc_standard_percentages", true) { postPfc(it) },
        Route("DELETE", "/v1/me/manual_pfc_standard_percentages", true) { store.setManualPfc(profile(it), null, null, null); me(it) },
        Route("POST", "/v1/me/manual_rice_gram", true) { postRiceGram(it) },
        Route("POST", "/v1/me/calorific_ratio_of_one_meal", true) { postCalorificRatio(it) },
        Route("POST", "/v1/me/manual_nutrition_standards", true) { postManualStandard(it) },
        Route("POST", "/v1/me/manual_nutrition_standards/list", true) { postManualStandards(it) },
        Route("DELETE", "/v1/me/manual_nutrition_standards", true) { store.setManualStandard(profile(it), it.query("nutrition_name") ?: "", null); me(it) },
        Route("DELETE", "/v1/me/manual_nutrition_standards/list", true) { deleteManualStandards(it) },
        // start and the shell
        Route("GET", "/v1/update_message", false) { updateMessage(it) },
        Route("GET", "/v1/app_announcements/latest", false) { appAnnouncement(it) },
        Route("GET", "/v1/app_modal_presentation", true) { appModalPresentation(it) },
        Route("GET", "/v1/discount_campaigns/latest", true) { discountCampaign() },
        Route("GET", "/v1/videos/labeling_videos/membership", false) { videos() },
        // onboarding look-ups (also used before sign-up, so no token is needed)
        Route("GET", "/v2/dietary_concern_groups", false) { dietaryConcernGroups(it) },
        Route("GET", "/v1/dietary_concern_groups", false) { dietaryConcernGroups(it) },
        Route("GET", "/v1/dietary_concern_groups/{id}", false) { dietaryConcernGroup(it) },
        Route("GET", "/v1/food_allergens", false) { ok(obj("food_allergens" to store.data.objs("food_allergens").map { a -> store.allergenJson(a) })) },
        Route("GET", "/v1/secure_body_profile_icons", false) { profileIcons(it) },
        Route("GET", "/v1/cooking_skills", false) { cookingSkills() },
        // the home tab
        Route("GET", "/v1/home/recipe_segments", true) { recipeSegments(it) },
        Route("GET", "/v1/home/recipe_segments/{name}", true) { recipeSegment(it) },
        Route("GET", "/v1/home/head_themes", true) { headThemes(it) },
        Route("GET", "/v1/home/pr_ads", true) { prAds(it) },
        Route("GET", "/v1/home/everyday_recipes", true) { everydayRecipes(it) },
        Route("GET", "/v1/dietary_concern_themes", true) { dietaryConcernThemes(it) },
        Route("GET", "/v1/articles", true) { articles(it) },
        Route("GET", "/v1/app_banner_links", true) { bannerLinks(it) },
        Route("GET", "/v1/last_recipe_access_times", true) { lastRecipeAccessTimes(it) },
    )

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "Bad request")
        // The app's base URL is host + "api/": paths written without a leading '/' arrive under
        // /api, those with one at the root. Both reach the same handler.
        val path = url.encodedPath.let { if (it.startsWith("/api/")) it.removePrefix("/api") else it }
        if (request.method == "GET" && path.startsWith("/photos/")) return photo(path)
        store.maintenanceMessage?.let { return error(503, it) }
        val candidates = routes.mapNotNull { r -> r.match(path)?.let { r to it } }
        if (candidates.isEmpty()) return error(404, "No such endpoint on the local server: ${request.method} $path")
        val (route, params) = candidates.firstOrNull { it.first.method == request.method }
            ?: return error(405, "Method ${request.method} is not allowed for $path")
        val call = Call(request, url, path, params)
        return try {
            synchronized(store) {
                if (route.auth) {
                    val token = request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
                    call.user = token?.let { store.userForAccessToken(it) }
                        ?: return error(401, if (token == null) "Sign-in required" else "The access token is invalid or expired")
                }
                route.handler(call)
            }
        } catch (e: ApiError) {
            error(e.status, e.message ?: "", e.errorMessages)
        } catch (e: Exception) {
            error(500, e.toString())
        }
    }

    // ---- answers ---------------------------------------------------------------------------

    private fun ok(body: Any?, status: Int = 200): MockResponse = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(LocalJson.write(body))

    private fun noContent(): MockResponse = MockResponse().setResponseCode(204)

    /** An ErrorResponse body (status_code, error_code, message, error_messages). */
    private fun error(status: Int, message: String, errors: Map<String, List<String>>? = null): MockResponse =
        ok(obj("status_code" to status, "error_code" to null, "message" to message,
            "error_messages" to (errors ?: mapOf("base" to listOf(message)))), status)
            .apply { if (status == 401) setHeader("WWW-Authenticate", "Bearer realm=\"local\"") }

    private fun me(call: Call): MockResponse =
        ok(store.me(call.signedIn(), call.query("manual_nutrition_standards_display_mode"), call.geo))

    private fun profile(call: Call): JsonObject = call.signedIn().child("body_profile") ?: throw ApiError(404, "The user has no body profile")

    // ---- sign-in and sign-up ---------------------------------------------------------------

    /** POST oauth/token: password, refresh_token and assertion (social sign-in) grants. */
    private fun oauthToken(call: Call): MockResponse {
        val form = call.form
        if (!store.isClient(form["client_id"], form["client_secret"])) throw ApiError(401, "Unknown client")
        return when (form["grant_type"]) {
            "password" -> {
                val login = form["email"] ?: form["username"] ?: ""
                val password = form["password"] ?: ""
                val uuid = form["uuid"]
                var user = store.userByEmail(login)?.takeIf { it.str("password") == password }
                if (user == null && uuid != null && login == uuid && store.userByEmail(login) == null) {
                    // A device's first start (legacy sign-up): its uuid becomes a guest account.
                    user = store.createUser(uuid, uuid, null, null, "pre_registered", null, null, null)
                }
                ok(store.issueToken(user ?: throw ApiError(401, "The email address or password is wrong")))
            }
            "refresh_token" -> {
                val refresh = form["refresh_token"] ?: ""
                val user = store.userForRefreshToken(refresh) ?: throw ApiError(401, "The refresh token is invalid")
                ok(store.issueToken(user, refresh))
            }
            "assertion" -> {
                val provider = form["provider"] ?: ""
                val token = form["token"].orEmpty()
                // Sign in with Apple sends its identity token (a JWT): the account is its subject.
                val uid = jwtSubject(token) ?: token
                val user = store.userByProvider(provider, uid) ?: throw ApiError(401, "No account is linked to this $provider sign-in")
                ok(store.issueToken(user))
            }
            else -> throw ApiError(400, "Unsupported grant_type: ${form["grant_type"]}")
        }
    }

    private fun checkNewEmail(email: String?) {
        if (email.isNullOrBlank() || !email.contains('@')) throw ApiError(422, "The email address is not valid", mapOf("email" to listOf("is not a valid address")))
        if (store.userByEmail(email) != null) throw ApiError(422, "The email address is taken", mapOf("email" to listOf("has already been taken")))
    }

    /** POST v2/registrations/email: a new account with its body profile; the app then asks oauth/token. */
    private fun registerWithEmail(call: Call): MockResponse {
        val body = call.json
        val email = body.str("email")
        checkNewEmail(email)
        val password = body.str("password")
        if (password.isNullOrEmpty()) throw ApiError(422, "The password is empty", mapOf("password" to listOf("can't be blank")))
        val profile = body.child("body_profile") ?: throw ApiError(422, "The body profile is missing", mapOf("body_profile" to listOf("can't be blank")))
        val user = store.createUser(email, password, null, null, "registered", "email", profile, body.child("account_setting"))
        return ok(obj("user" to store.userJson(user, null, call.geo)), 201)
    }

    /** POST v2/registrations/provider: a new account signed in through Google, LINE, Apple and so on. */
    private fun registerWithProvider(call: Call): MockResponse {
        val body = call.json
        val provider = body.str("provider")
        val uid = body.str("uid")
        if (provider.isNullOrEmpty() || uid.isNullOrEmpty()) throw ApiError(422, "Provider and uid are required", mapOf("uid" to listOf("can't be blank")))
        if (store.userByProvider(provider, uid) != null) throw ApiError(422, "This account is already registered", mapOf("uid" to listOf("has already been taken")))
        val email = body.child("info")?.str("email")
        if (email != null && store.userByEmail(email) != null) throw ApiError(422, "The email address is taken", mapOf("email" to listOf("has already been taken")))
        val profile = body.child("body_profile") ?: throw ApiError(422, "The body profile is missing", mapOf("body_profile" to listOf("can't be blank")))
        val user = store.createUser(email, null, provider, uid, "registered", provider, profile, body.child("account_setting"))
        return ok(obj("user" to store.userJson(user, null, call.geo)), 201)
    }

    /** POST v2/registrations/signup (form email, password): an account whose profile is still to come. */
    private fun signUp(call: Call): MockResponse {
        val email = call.form["email"]
        checkNewEmail(email)
        val password = call.form["password"]
        if (password.isNullOrEmpty()) throw ApiError(422, "The password is empty", mapOf("password" to listOf("can't be blank")))
        val user = store.createUser(email, password, null, null, "password_completed", "email", null, null)
        return ok(obj("user" to store.userJson(user, null, call.geo)), 201)
    }

    /** POST /v1/registrations/signup?uuid= (legacy): the guest account of this device. */
    private fun legacySignUp(call: Call): MockResponse {
        val user = call.signedIn()
        val uuid = call.query("uuid")
        val mismatch = uuid != null && user.str("email") != uuid && user.str("registration_state") == "pre_registered"
        return ok(obj("signup" to obj(
            "error_message" to if (mismatch) "The uuid belongs to another device" else null,
            "user" to store.userJson(user, null, call.geo),
        )))
    }

    /** POST /v1/registrations/finish (legacy): the body profile that completes a guest account. */
    private fun legacyFinish(call: Call): MockResponse {
        val user = call.signedIn()
        val request = call.json.child("body_profile") ?: throw ApiError(422, "The body profile is missing", mapOf("body_profile" to listOf("can't be blank")))
        store.updateProfile(user.child("body_profile")!!, request)
        call.json.child("account_setting")?.long("cooking_skill_id")?.let { user.child("account_setting")?.put("cooking_skill_id", it) }
        user["registration_state"] = "registered"
        return ok(obj("registration_result" to obj("is_success" to true)))
    }

    // ---- the signed-in user ----------------------------------------------------------------

    /** PUT me/profile/{id} (and body_profiles/{id}): changes the user's own profile, which GET me then shows. */
    private fun putProfile(call: Call): MockResponse {
        val user = call.signedIn()
        val profile = user.child("body_profile")?.takeIf { it.long("id") == call.param("id") }
            ?: throw ApiError(404, "No body profile ${call.params["id"]} for this user")
        val body = call.json
        store.updateProfile(profile, body.child("body_profile") ?: throw ApiError(422, "The body profile is missing", mapOf("body_profile" to listOf("can't be blank"))))
        body.child("account_setting")?.long("cooking_skill_id")?.let { user.child("account_setting")?.put("cooking_skill_id", it) }
        return ok(obj("body_profile" to store.bodyProfileJson(profile, null, call.geo)))
    }

    private fun postPushToken(call: Call): MockResponse {
        val token = call.query("registration_token")
        if (token.isNullOrEmpty()) throw ApiError(422, "The registration token is empty", mapOf("registration_token" to listOf("can't be blank")))
        store.addPushToken(call.signedIn().long("id")!!, token)
        return ok(obj(), 201)
    }

    private fun postPfc(call: Call): MockResponse {
        store.setManualPfc(profile(call), call.queryDouble("protein"), call.queryDouble("fat"), call.queryDouble("carbon"))
        return me(call)
    }

    private fun postRiceGram(call: Call): MockResponse {
        val grams = call.queryInt("rice_gram")?.takeIf { it in 1..1000 }
            ?: throw ApiError(422, "The rice gram is not valid", mapOf("rice_gram" to listOf("must be between 1 and 1000")))
        profile(call)["rice_gram"] = grams.toDouble()
        return me(call)
    }

    private fun postCalorificRatio(call: Call): MockResponse {
        val ratio = call.queryDouble("calorific_ratio_of_one_meal")?.takeIf { it in 0.2..0.5 }
            ?: throw ApiError(422, "The ratio is not valid", mapOf("calorific_ratio_of_one_meal" to listOf("must be between 0.2 and 0.5")))
        profile(call)["calorific_ratio_of_one_meal"] = ratio
        return me(call)
    }

    private fun postManualStandard(call: Call): MockResponse {
        store.setManualStandard(profile(call), call.query("nutrition_name") ?: "", call.queryDouble("max_intake"))
        return me(call)
    }

    private fun postManualStandards(call: Call): MockResponse {
        val body = call.json
        val profile = profile(call)
        body.objs("manual_nutrition_standards").forEach { store.setManualStandard(profile, it.str("nutrition_name") ?: "", it.dbl("max_intake")) }
        return ok(store.me(call.signedIn(), body.str("manual_nutrition_standards_display_mode"), call.geo))
    }

    private fun deleteManualStandards(call: Call): MockResponse {
        val profile = profile(call)
        call.url.queryParameterValues("nutrition_names[]").filterNotNull().forEach { store.setManualStandard(profile, it, null) }
        return me(call)
    }

    // ---- start and the shell ---------------------------------------------------------------

    /**
     * GET update_message?platform&version: among the platform's messages whose required version is
     * above the app's version, a forced one first, else the highest; an app new enough gets 404.
     */
    private fun updateMessage(call: Call): MockResponse {
        val platform = call.query("platform") ?: throw ApiError(400, "platform is required")
        val version = call.query("version") ?: throw ApiError(400, "version is required")
        val message = store.data.objs("update_messages")
            .filter { it.str("platform") == platform && compareVersions(version, it.str("required_version") ?: "0") < 0 }
            .maxWithOrNull(compareBy<JsonObject> { it.str("update_type") == "force" }
                .thenComparator { a, b -> compareVersions(a.str("required_version")!!, b.str("required_version")!!) })
            ?: throw ApiError(404, "No update message for $platform $version")
        val json = LocalJson.copy(message) as JsonObject
        val id = json.long("id")
        json["updated_at"] = json["created_at"]
        json["actions"] = json.objs("actions").map { a -> a.apply { put("update_message_id", id); put("created_at", json["created_at"]); put("updated_at", json["created_at"]) } }
        return ok(obj("update_message" to json))
    }

    /** GET app_announcements/latest?platform: the showing announcement of the platform with the highest priority. */
    private fun appAnnouncement(call: Call): MockResponse {
        val platform = call.query("platform") ?: "android"
        val a = store.data.objs("app_announcements")
            .filter { it.str("platform") == platform && LocalClock.isShowing(it.str("display_start_at"), it.str("display_end_at")) }
            .maxByOrNull { it.long("priority") ?: 0 }
            ?: throw ApiError(404, "No announcement is showing")
        return ok(obj("app_announcement" to obj(
            "created_at" to a.str("created_at"), "display_end_at" to a.str("display_end_at"),
            "display_start_at" to a.str("display_start_at"), "id" to a.long("id"), "message" to a.str("message"),
            "priority" to a.long("priority"), "title" to a.str("title"), "updated_at" to a.str("created_at"),
            "url" to store.baseUrl + a.str("url"),
        )))
    }

    /**
     * GET app_modal_presentation: the newest published presentation for this user (a
     * "specific_user" one only for the users it names), with photo_urls for the asked geometries.
     */
    private fun appModalPresentation(call: Call): MockResponse {
        val userId = call.signedIn().long("id")
        val p = store.data.objs("app_modal_presentations")
            .filter { LocalClock.isShowing(it.str("published_at"), null) }
            .filter { it["user_ids"] == null || userId in it.longs("user_ids") }
            .maxByOrNull { LocalClock.parse(it.str("published_at"))!! }
            ?: throw ApiError(404, "No modal to present")
        return ok(obj("app_modal_presentation" to obj(
            "content_type" to p.str("content_type"), "destination_url" to p.str("destination_url")?.let { store.baseUrl + it },
            "force_to_show" to (p.bool("force_to_show") ?: false), "id" to p.long("id"), "lead_text" to p.str("lead_text"),
            "photo_urls" to call.geo.photoUrls("app_modal_presentation", p.long("id")!!),
            "primary_button_title" to p.str("primary_button_title"), "published_at" to p.str("published_at"),
        )))
    }

    /** GET discount_campaigns/latest: the running campaign that started last. */
    private fun discountCampaign(): MockResponse {
        val c = store.data.objs("discount_campaigns")
            .filter { LocalClock.isShowing(it.str("starts_at"), it.str("ends_at")) }
            .maxByOrNull { LocalClock.parse(it.str("starts_at"))!! }
            ?: throw ApiError(404, "No campaign is running")
        return ok(obj("discount_campaign" to obj("ends_at" to c.str("ends_at"), "id" to c.long("id"), "name" to c.str("name"), "starts_at" to c.str("starts_at"))))
    }

    private fun videos(): MockResponse {
        val v = store.data.child("videos")!!
        val url = { key: String -> store.baseUrl + v.str(key) }
        return ok(obj(
            "videos" to obj(*listOf("intro", "nutritionist_self_intro", "nutrition_point_intro", "nutrition_point", "thanks", "description").map { it to url(it) }.toTypedArray()),
            "sounds" to obj("bgm" to url("bgm")),
        ))
    }

    // ---- onboarding look-ups ---------------------------------------------------------------

    /** DietaryConcernGroup with its groupings; concerns that need a newer app than `version` are left out. */
    private fun groupJson(group: JsonObject, version: String?): JsonObject {
        val stamp = "2024-01-01T00:00:00.000+09:00"
        val groupings = group.longs("concerns").mapNotNull { store.concernById(it) }
            .filter { c -> version == null || c.str("min_app_version") == null || compareVersions(version, c.str("min_app_version")!!) >= 0 }
            .mapIndexed { i, c ->
                obj(
                    "created_at" to stamp, "description" to (c.str("preface") ?: ""), "detailed_title" to c.str("display_name"),
                    "dietary_concern" to store.concernJson(c, null), "id" to group.long("id")!! * 100 + i,
                    "max_weight_loss_per_month" to if (c.str("name") == "diet") 2.0 else 0.0,
                    "shown_on_group_list" to true, "subtitle" to (c.str("preface") ?: ""), "title" to c.str("display_name"),
                    "updated_at" to stamp, "weight" to (i + 1).toDouble(),
                )
            }
        return obj(
            "additional_description" to "", "caution_body" to "", "created_at" to stamp,
            "description" to group.str("description"), "dietary_concern_groupings" to groupings,
            "help_body" to "", "help_lead_title" to "", "help_title" to "", "id" to group.long("id"),
            "key_color" to group.str("key_color"), "multiple" to (group.bool("multiple") ?: false),
            "selection_guide_body" to "", "selection_guide_title" to "", "title" to group.str("title"),
            "updated_at" to stamp, "support_message" to null, "supplement_message" to null, "supplement_message_url" to null,
        )
    }

    private fun dietaryConcernGroups(call: Call): MockResponse =
        ok(obj("dietary_concern_groups" to store.data.objs("dietary_concern_groups").map { groupJson(it, call.query("version")) }))

    private fun dietaryConcernGroup(call: Call): MockResponse {
        val id = call.param("id")
        val group = store.data.objs("dietary_concern_groups").firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No concern group $id")
        return ok(obj("dietary_concern_groups" to groupJson(group, call.query("version"))))
    }

    private fun profileIcons(call: Call): MockResponse = ok(obj("secure_body_profile_icons" to store.data.objs("secure_body_profile_icons").map { i ->
        obj("created_at" to "2024-01-01T00:00:00.000+09:00", "gender" to i.str("gender"), "id" to i.long("id"),
            "photo_saved_at" to "2024-01-01T00:00:00.000+09:00", "photo_urls" to call.geo.photoUrls("secure_body_profile_icon", i.long("id")!!),
            "position" to i.long("position"), "updated_at" to "2024-01-01T00:00:00.000+09:00")
    }))

    private fun cookingSkills(): MockResponse = ok(obj("cooking_skills" to store.data.objs("cooking_skills").map { s ->
        obj("id" to s.long("id"), "level" to s.str("level"), "title" to s.str("title"), "subtitle" to s.str("subtitle"),
            "created_at" to "2024-01-01T00:00:00.000+09:00", "updated_at" to "2024-01-01T00:00:00.000+09:00", "sample_recipes" to emptyList<Any?>())
    }))

    // ---- the home tab ----------------------------------------------------------------------

    private fun recipeSegments(call: Call): MockResponse = ok(obj("recipe_segments" to store.data.objs("recipe_segments")
        .filter { segmentRecipes(it).isNotEmpty() }
        .map { obj("segment_name" to it.str("segment_name"), "segment_type" to it.str("segment_type"), "title" to it.str("title")) }))

    /** The recipes of a segment, worked out from its rule (newest, most bookmarked, quickest). */
    private fun segmentRecipes(segment: JsonObject): List<JsonObject> {
        val recipes = store.publishedRecipes().filter { r -> segment.long("max_minutes")?.let { (r.long("creation_minutes") ?: 0) <= it } ?: true }
        return when (segment.str("order")) {
            "published_at" -> recipes.sortedByDescending { LocalClock.parse(it.str("published_at")) }
            "recipe_bookmarks_count" -> recipes.sortedByDescending { it.long("recipe_bookmarks_count") ?: 0 }
            "creation_minutes" -> recipes.sortedBy { it.long("creation_minutes") ?: 0 }
            else -> recipes
        }
    }

    private fun recipeSegment(call: Call): MockResponse {
        val name = call.params["name"]
        val segment = store.data.objs("recipe_segments").firstOrNull { it.str("segment_name") == name } ?: throw ApiError(404, "No recipe segment $name")
        val (page, pagination) = paginate(segmentRecipes(segment), call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("segment_name" to name, "title" to segment.str("title"), "pagination" to pagination, "recipes" to page.map { store.recipeJson(it, geo) }))
    }

    private fun headThemes(call: Call): MockResponse =
        ok(obj("themes" to store.data.objs("head_themes").take(call.queryInt("limit") ?: 3).map { obj("theme_id" to it.long("theme_id"), "title" to it.str("title")) }))

    /** GET home/pr_ads: the creatives running now, as one product (the app sorts them by priority). */
    private fun prAds(call: Call): MockResponse {
        val geo = call.geo
        val creatives = store.data.objs("pr_ads").filter { LocalClock.isShowing(it.str("starts_at"), it.str("ends_at")) }.map { c ->
            obj("created_at" to c.str("starts_at"), "ends_at" to c.str("ends_at"), "id" to c.long("id"), "katgut_label" to c.str("katgut_label"),
                "name" to c.str("name"), "photo_saved_at" to c.str("starts_at"), "photo_urls" to geo.photoUrls("ad/creative", c.long("id")!!),
                "priority" to c.long("priority"), "product_id" to c.long("product_id"), "starts_at" to c.str("starts_at"),
                "text" to c.str("text"), "updated_at" to c.str("starts_at"), "url" to store.baseUrl + c.str("url"))
        }
        return ok(obj("pr_ads" to obj("product" to obj("creatives" to creatives))))
    }

    /** GET home/everyday_recipes: one recipe a day, up to today, newest first. */
    private fun everydayRecipes(call: Call): MockResponse {
        val today = LocalClock.today().toString()
        val days = store.data.objs("everyday_recipes").filter { (it.str("published_on") ?: "") <= today }.sortedByDescending { it.str("published_on") }
        val (page, pagination) = paginate(days, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("everyday_recipes" to page.mapNotNull { d ->
            store.recipeById(d.long("recipe_id") ?: 0)?.let { r ->
                val stamp = d.str("published_on") + "T00:00:00.000+09:00"
                obj("created_at" to stamp, "id" to d.long("id"), "published_on" to d.str("published_on"), "recipe" to store.recipeJson(r, geo), "updated_at" to stamp)
            }
        }, "pagination" to pagination))
    }

    /** GET dietary_concern_themes?recipe_count: each theme with at most recipe_count of its recipes. */
    private fun dietaryConcernThemes(call: Call): MockResponse {
        val count = call.queryInt("recipe_count") ?: 10
        val geo = call.geo
        return ok(obj("dietary_concern_themes" to store.data.objs("dietary_concern_themes").map { t ->
            val id = t.long("id")!!
            obj("id" to id, "description" to t.str("description"),
                "carousel_photo_urls" to geo.photoUrls("dietary_concern_theme", id), "header_photo_urls" to geo.photoUrls("dietary_concern_theme", id),
                "thumbnail_photo_urls" to geo.photoUrls("dietary_concern_theme", id),
                "recipes" to t.longs("recipe_ids").mapNotNull { store.recipeById(it) }.take(count).map { store.recipeJson(it, geo) },
                "sub_title" to t.str("sub_title"), "title" to t.str("title"))
        }))
    }

    /** GET /v1/articles?page&per&tag_ids[]: published articles with one of the tags, newest first. */
    private fun articles(call: Call): MockResponse {
        val tags = call.url.queryParameterValues("tag_ids[]").mapNotNull { it?.toLongOrNull() }
        val list = store.data.objs("articles")
            .filter { LocalClock.isShowing(it.str("published_at"), null) }
            .filter { tags.isEmpty() || it.child("tag")?.long("id") in tags }
            .sortedByDescending { LocalClock.parse(it.str("published_at")) }
        val (page, pagination) = paginate(list, call.queryInt("page"), call.queryInt("per"))
        val geo = call.geo
        return ok(obj("pagination" to pagination, "articles" to page.map { a ->
            obj("article_url" to store.baseUrl + "articles/" + a.long("id"), "id" to a.long("id"), "lead_paragraph" to a.str("lead_paragraph"),
                "photo_urls" to geo.photoUrls("cms_image_resource", a.long("id")!!), "title" to a.str("title"),
                "published_at" to a.str("published_at"), "modified_at" to a.str("published_at"), "article_tag" to a.child("tag"),
                "is_new" to (LocalClock.parse(a.str("published_at"))?.isAfter(LocalClock.now().minusDays(7)) ?: false))
        }))
    }

    /** GET app_banner_links?platform: the platform's showing banners by priority. */
    private fun bannerLinks(call: Call): MockResponse {
        val platform = call.query("platform") ?: "android"
        val geo = call.geo
        return ok(obj("app_banner_links" to store.data.objs("app_banner_links")
            .filter { it.str("platform") == platform && LocalClock.isShowing(it.str("display_start_at"), it.str("display_end_at")) }
            .sortedBy { it.long("priority") ?: 0 }
            .map { b ->
                obj("id" to b.long("id"), "title" to b.str("title"), "display_start_at" to b.str("display_start_at"),
                    "display_end_at" to b.str("display_end_at"), "platform" to platform, "destination" to store.baseUrl + b.str("destination"),
                    "priority" to b.long("priority"), "photo_saved_at" to b.str("display_start_at"), "created_at" to b.str("display_start_at"),
                    "updated_at" to b.str("display_start_at"), "photo_urls" to geo.photoUrls("app/banner_link", b.long("id")!!))
            }))
    }

    /** GET last_recipe_access_times: the recipes this user opened, newest first (the log LocalStore keeps). */
    private fun lastRecipeAccessTimes(call: Call): MockResponse {
        val ids = store.recipeAccesses(call.signedIn()).distinct()
        val (page, _) = paginate(ids, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("last_recipe_access_times" to page.mapNotNull { id -> store.recipeById(id)?.let { obj("recipe" to store.recipeJson(it, geo)) } }))
    }

    // ---- pictures --------------------------------------------------------------------------

    /** GET /photos/{model}/{geometry}/{id}.png: a plain picture of the asked size (at most 512 px a side). */
    private fun photo(path: String): MockResponse {
        val parts = path.trim('/').split('/')
        if (parts.size != 4) return error(404, "No such photo")
        val geometry = parts[2]
        val w = geometry.substringBefore('x').toIntOrNull()
        val h = geometry.substringAfter('x', "").trimEnd('c').toIntOrNull()
        val width = (w ?: h ?: 320).coerceIn(1, 512)
        val height = (h ?: w ?: 320).coerceIn(1, 512)
        val rgb = (parts[1] + parts[3]).hashCode() and 0x7F7F7F or 0x808080
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
            .setBody(Buffer().write(solidPng(width, height, rgb)))
    }
}
