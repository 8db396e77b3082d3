/*
 * Lists the web pages the app links to, each as a path appended to a web base URL taken from the
 * application info when toString runs. toUri uses LinkTarget's default, and getPath exposes the
 * bare path without the base.
 */
package app.links;

import android.net.Uri;

public enum WebRoute implements LinkTarget {
    /**
     * Top has an empty path, so its string is the base URL alone.
     */
    Top(""),
    MealStandard("/meal_standards"),
    /**
     * A path may carry a fragment or, as in the article lists below, a query string; concatenation
     * passes it through unchanged, e.g. base + "/meal_standards#nutritional_values".
     */
    NutritionalValues("/meal_standards#nutritional_values"),
    PasswordResetRequests("/password_reset_requests/new"),
    FAQ("/products/syreren_app/faq"),
    INFO("/products/syreren_app/info"),
    UpdateAnnouncements("/update_announcements"),
    NewEmail("/users/new_email"),
    NewPassword("/users/new_password"),
    TERMS("/terms"),
    PRIVACY("/privacy"),
    WITHDRAW("/users/withdraw_form"),
    PAUSE("/user/membership/pause"),
    Payment("/user/membership"),
    TodaysRecipe("/todays_recipes"),
    IndexGenre("/recipe_indices/genres"),
    IndexCookery("/recipe_indices/cookings"),
    IndexNutrition("/recipe_indices/healths"),
    Sick("/recipes_for_trouble"),
    ARTICLES("/articles/list"),
    /**
     * The article tag ids are fixed inside the query strings, so pointing a list at another tag
     * means editing the path here.
     */
    COOKINGARTICLES("/articles/list?article_tag_id=47"),
    FOODSTAAFFARTICLES("/articles/list?article_tag_id=9"),
    WeeklyLordeRelArticles("/articles/list?article_tag_id=95"),
    LETTER("/letter"),
    SearchMenus("/search_menus"),
    Tokutei("/tokutei"),
    Introductions("/introductions"),
    NutritionalConsultationTypes("/nutritional_consultation_types"),
    NutritionalConsultations("/nutritional_consultations/new"),
    Close("/close");

    private static final kotlin.enums.EnumEntries<WebRoute> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String path;

    private WebRoute(String path) {
        this.path = path;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public Uri toUri() {
        return LinkTarget.super.toUri();
    }

    @Override
    public String toString() {
        // Joins base and path with no separator check: every non-empty path starts with a slash,
        // so a base URL ending in one would give a double slash.
        return LinkTarget.Companion.getApplicationInfo().getSyrerenWebUrl() + this.path;
    }
}
