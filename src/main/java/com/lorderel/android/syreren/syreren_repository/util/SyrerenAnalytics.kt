/*
 * Holds the constant strings and integers that analytics code uses for event names, event types,
 * parameter keys, values and screen identifiers, one nested class per group. Nothing here sends or
 * checks anything. Each group is a companion object of const vals, which Kotlin inlines into every
 * call site at compile time. A changed value therefore reaches callers only once they are
 * recompiled, and editing a string changes what every caller records under it.
 */
package com.lorderel.android.syreren.syreren_repository.util

class SyrerenAnalytics {
    /**
     * Event names. DISPLAY, SELECT_CONTENT, CLICK, MOVED_TO_BACKGROUND and SIGN_UP_FINISH hold the
     * same strings as the EventType constants of the same names, and REGISTRATION_FINISH equals
     * EventType.Registration_Finish, so either class yields identical text.
     */
    class Event {
        companion object {
            const val DISPLAY = "display"
            const val SELECT_CONTENT = "select_content"
            const val CLICK = "click"
            const val MOVED_TO_BACKGROUND = "moved_to_background"
            const val SUBSCRIPTION_FLOW = "subscription_flow"
            const val SEND_NOTIFICATION = "send_notification"
            const val RECEIVE_NOTIFICATION = "receive_notification"
            const val CLICK_FINISH_DRAFT_MENU: String = "click_finish_draft_menu"
            const val CLICK_ADD_BOOKMARK: String = "click_add_bookmark"
            const val CLICK_ADD_MENU: String = "click_add_menu"
            const val SHOPPING_LIST: String = "shopping_list"
            const val CLICK_NOTIFICATION: String = "click_notification"
            const val CONTENT_SUGGESTION_EVALUATION: String = "content_suggestion_evaluation"
            const val REGISTRATION_FINISH: String = "registration_finish"
            const val SIGN_UP_FINISH: String = "sign_up_finish"
            const val ITOEN_YASAI_POINT: String = "itoen_yasai_point"
            const val TOKEN_REFRESH: String = "token_refresh"
            /**
             * The trailing semicolons on this and the next lines are optional in Kotlin and change
             * nothing.
             */
            const val NEW_REGISTRATION_FLOW = "new_registration_flow";
            const val CLICK_PURCHASE_BUTTON = "click_purchase_button";
            const val PERMISSION = "permission";
            const val NOTIFICATION_SETTING = "notification_setting";
            const val RECEIVE_SUCCESS_RESPONSE = "receive_success_response";
            const val BILLING = "billing";
            const val CLICK_PUSH = "click_push";
            const val BIND = "bind"
        }
    }

    /**
     * Finer-grained event types, mostly snake_case. VIEW_ITEM holds camelCase text and must be
     * matched with that casing. Registration_Finish and RequestInAppReview have mixed-case names
     * but snake_case strings.
     */
    class EventType {
        companion object {
            const val ADD_RECIPE_TO_SHOPPING_LIST: String = "add_recipe_to_shopping_list"
            const val ADD_MENU_TO_SHOPPING_LIST: String = "add_menu_to_shopping_list"
            const val CHANGE_MENU_RECIPE: String = "change_menu_recipe"
            const val BACK_TO_PREVIOUS_MENU: String = "back_to_previous_menu"
            const val GO_TO_NEXT_MENU: String = "go_to_next_menu"
            const val MENU_SUGGESTION_FROM_RECIPE: String = "menu_suggestion_from_recipe"
            const val RECIPE_BOOKMARK: String = "recipe_bookmark"
            const val MENU_BOOKMARK: String = "menu_bookmark"
            /**
             * WILL_DISPLAY, DID_DISPLAY and DISPLAY_FAILED below are distinct strings from this
             * one.
             */
            const val DISPLAY = "display"
            const val WILL_DISPLAY = "will_display"
            const val DID_DISPLAY = "did_display"
            const val SELECT_CONTENT = "select_content"
            const val CLICK = "click"
            const val DISPLAY_FAILED = "display_failed"
            const val MOVED_TO_BACKGROUND = "moved_to_background"
            const val SEARCH = "search"
            const val SEARCH_RESULT_RECIPE_CLICK = "search_result_recipe_click"
            const val SHARE_RECIPE = "share_recipe"
            const val ADD_RECIPE_TO_MENU = "add_recipe_to_menu"
            const val VIEW_FAQ: String = "view_faq"
            const val VIEW_INQUIRY: String = "view_inquiry"
            const val SUGGESTED_RECIPE_CLICK = "suggested_recipe_click"
            const val SCREEN_VIEW = "screen_view"
            const val SAVE_MENU = "save_menu"
            const val VIEW_MENU_DETAIL = "view_menu_detail"
            const val RESET = "reset"
            const val BACK = "back"
            const val SIGN_UP_START = "sign_up_start"
            const val SIGN_UP_FINISH = "sign_up_finish"
            const val PURCHASED: String = "purchased"
            const val FAILED_TO_PURCHASE: String = "failed_to_purchase"
            const val Registration_Finish = "registration_finish"
            const val RequestInAppReview = "request_in_app_review"
            const val SUGGESTED_MENU_BACK: String = "suggested_menu_back"
            const val REDEEM_COUPON = "redeem_coupon"
            const val VIEW_ITEM = "viewItem"
        }
    }

    /**
     * Model descriptors held as text. Param has ModelType, ModelVersion and ModelIssued keys with
     * matching names. Version is a String, so it compares as text rather than numerically.
     */
    class Model {
        companion object {
            const val Type = "solr"
            const val Version = "1.0.0"
            const val Issued = "2023-01-27"
        }
    }

    /**
     * Parameter keys. The strings mix camelCase (menuId, recipeId, foodId) and snake_case
     * (menu_id, recipe_id). MenuId and Menu_Id, or RecipeId and Recipe_Id, therefore produce
     * different keys and are not interchangeable.
     */
    class Param {
        companion object {
            const val ViewType = "view_type"
            const val PageUrl = "page_url"
            const val PageTitle = "page_title"
            const val FROM = "from"
            /**
             * Param.Event is the key string event, unrelated to the Event class of event names.
             */
            const val Event = "event"
            const val ModelType = "model_type"
            const val ModelVersion = "model_version"
            const val ModelIssued = "model_issued"
            const val ScreenType = "screen_type"
            const val MenuId = "menuId"
            const val RecipeId = "recipeId"
            const val RecipeName = "recipeName"
            /**
             * keyword and Keyword hold the identical string, so values passed under either end up
             * under the same key.
             */
            const val keyword = "keyword"
            const val Keyword = "keyword"
            const val LoginType = "loginType"
            /**
             * BillingReceipt sends receipt, while the other billing keys keep their camelCase
             * names as their strings.
             */
            const val BillingDebugMessage = "billingDebugMessage"
            const val BillingReceipt = "receipt"
            const val BillingItem = "billingItem"
            const val BillingResponseCode = "billingResponseCode"
            const val BillingStatus = "billingStatus"
            const val ProductId = "product_id"
            const val ERROR_MESSAGE = "error_message"
            const val HealthProblem = "health_problem"
            const val Timing = "timing"
            const val Feeling = "feeling"
            const val DietaryConcernFoodId = "dietary_concern_food_id"
            const val Registration_Flow_Version = "registration_flow_version"
            const val SegmentName = "segment_name"
            const val SegmentNameOnHome = "segment_name_on_home"
            const val Subscription_Flow_Version = "subscription_flow_version"
            /**
             * Subscription_Select_Plan sends select_plan, without the subscription prefix its name
             * carries.
             */
            const val Subscription_Select_Plan = "select_plan";
            const val DietaryConcernThemeID: String = "theme_id"
            const val DietaryConcernThemeName = "theme_name"
            const val NutritionConstraintLevel: String = "nutrition_constraint_level"
            const val NutritionName: String = "nutrition_name"
            const val Rank = "rank"
            const val ItemName = "item_name"
            const val ItemCode = "item_code"
            const val FoodId = "foodId"
            const val ContentType = "content_type"
            /**
             * Equals the unique_id key that AppsFlyerHelper writes on each of its events.
             */
            const val Unique_Id = "unique_id"
            const val NotificationType = "notification_type"
            const val Menu_Id = "menu_id"
            const val Recipe_Id = "recipe_id"
            const val ANALYTICS_LABEL: String = "analytics_label"
            const val DietaryConcernFoodGroupId = "dietary_concern_food_group_id"
            const val Dietary_Concerns: String = "dietary_concerns"
            const val Dietary_Concern_Name: String = "dietary_concern_name"
            const val RestrictedAccessUiVersion: String = "restricted_access_ui_version"
            const val IsProfileChanged = "is_profile_changed"
            const val ModalId: String = "modal_id"
            const val UserId = "user_id"
            const val HeaderMessage: String = "header_message"
            const val ItemIndex = "item_index"
            const val SettingNotificationTodayRecipe = "setting_notification_today_recipe"
            const val MEMBERSHIP_STATE = "membership_state"
            const val CuisineType = "cuisine_type"
            const val IS_PUBLISHED_RECENTLY: String = "is_published_recently"
            const val OnboardingScreenName = "onboarding_screen_name"
            const val CAMPAIGN_TITLE = "campaign_title"
            const val CampaginProductId = "campagin_product_id"
            const val ClickOnView = "click_on_view"
            const val ViewId = "view_id"
            const val Trigger = "trigger"
            /**
             * Param.Type is the key type, unrelated to Model.Type; qualify both when both are in
             * scope.
             */
            const val Type = "type"
            const val CHANNEL_ID = "channel_id"
            const val RecipePosition = "recipe_position"
            const val MealType = "meal_type"
            const val ItemIds: String = "item_ids"
            /**
             * The name and the string differ here: RecipeResultSort sends the key sort.
             */
            const val RecipeResultSort: String = "sort"
            const val PUSH_URL = "push_url"
            const val IS_ENABLED = "is_enabled"
            const val CurrentMenuId: String = "current_menu_id"
            const val MainIngredient: String = "main_ingredient"
            const val ItemId: String = "item_id"
        }
    }

    /**
     * Integer version numbers, with Param providing Registration_Flow_Version and
     * Subscription_Flow_Version keys. The registration constants run 2, 3 and 4 (Signup_Last_Step,
     * CVR_UP, Start). The subscription constants also cover 2 to 4, with
     * Subscription_Introductory_Version the lowest.
     */
    class Value {
        companion object {
            const val Signup_Last_Step_On_Registration_Analytics_Version: Int = 2
            const val Registration_CVR_UP_Version: Int = 3
            const val Registration_Start_CVR_UP_Version: Int = 4
            /**
             * 3 and 4 are reused by both groups, so a bare number identifies a version only
             * together with the key it is sent under.
             */
            const val Subscription_Introductory_CVR_UP_Version: Int = 3
            const val Subscription_Introductory_CVR_ABTest_Version: Int = 4
            const val Subscription_Introductory_Version: Int = 2
        }
    }


    /**
     * Screen identifiers as snake_case strings, separate from the key string screen_type held by
     * Param.ScreenType.
     */
    class ScreenType {
        companion object {
            const val AiMenuSuggestionsItemOnHome: String = "ai_menu_suggestions_item_on_home"
            const val RecipeSuggestionHome: String = "recipe_suggestion_home"
            const val RecipeSearchResult: String = "recipe_search_result"
            const val RecipeDetail: String = "recipe_detail"
            const val MenuDetail: String = "menu_detail"
            const val MenuEditor: String = "menu_editor"
        }
    }
}
