// Stand-in for the app's backend, which can't be had here: the small data set the local server
// (LocalServer) starts from. It is plain JSON; the server copies it at start and keeps what the
// app sends (sign-ups, tokens, profile changes, settings) in memory beside it.
package com.lorderel.android.syreren.localserver

/**
 * The data set. Users hold their sign-in (email/password, or provider/uid) and, for the two test
 * users, a fixed access token and refresh token that never expire:
 *  - user 1 "test@example.com" / "password": LocalServer.TEST_USER_TOKEN, a registered member
 *    with recipe bookmarks and a bookmark folder, a saved menu in a menu folder, body records
 *    (weights, a blood pressure, a sleep), meal records of 2024-04-02 and a running Android
 *    subscription;
 *  - user 2 "renewal@example.com" / "password": LocalServer.RENEWAL_USER_TOKEN, whose profile
 *    still has the retired concern "nyuugan" (id 22), so the app asks them to pick a new one.
 * Times are +09:00, as the app parses them.
 */
internal object LocalDataSet {

    fun load(): JsonObject = LocalJson.parseObject(JSON)

    private const val JSON = """
{
  "clients": [
    {"client_id": "local-client", "client_secret": "local-secret"}
  ],

  "coupon_groups": [
    {"id": 1, "coupon_type": "refund", "channel_id": 1, "name": "Welcome gift", "code": "WELCOME2024",
     "times_redeemed": 0, "max_redumptions": 100, "is_active": true, "refund_amount": 500, "refund_percent": null},
    {"id": 2, "coupon_type": "refund", "channel_id": 2, "name": "Spring campaign", "code": "SPRING50",
     "times_redeemed": 0, "max_redumptions": 1, "is_active": true, "refund_amount": null, "refund_percent": 50},
    {"id": 3, "coupon_type": "refund", "channel_id": 1, "name": "Last year's gift", "code": "OLDGIFT2023",
     "times_redeemed": 12, "max_redumptions": null, "is_active": false, "refund_amount": 300, "refund_percent": null}
  ],

  "users": [
    {
      "id": 1, "customer_id": "L000001", "name": "Test User",
      "email": "test@example.com", "password": "password",
      "provider": null, "uid": null,
      "registration_state": "registered", "registration_channel": "email",
      "membership_state": "membership", "recipe_bookmarks_count": 3,
      "created_at": "2024-01-10T10:00:00.000+09:00",
      "access_token": "local-test-user-token", "refresh_token": "local-test-user-refresh-token",
      "account_setting": {"receive_email_magazine": false, "shopping_list_person_num": 2,
                          "nutrition_search_disabled": false, "cooking_skill_id": 2},
      "body_profile": {
        "id": 101, "nickname": "わたし", "gender": "female", "height": 1.58, "weight": 52.0,
        "birthdate": "1990-04-01", "max_weight_loss_per_month": 0.0,
        "secure_body_profile_icon_id": 1, "physical_activity_name": "sedentary",
        "dietary_concerns": [{"name": "diet", "is_primary_concern": true}],
        "pregnancy_note": null, "food_allergens_ids": [2], "is_default": false
      },
      "recipe_bookmarks": [
        {"id": 1, "recipe_id": 1, "is_marked": true, "created_at": "2024-04-01T20:00:00.000+09:00"},
        {"id": 2, "recipe_id": 3, "is_marked": true, "created_at": "2024-04-03T20:00:00.000+09:00"},
        {"id": 3, "recipe_id": 5, "is_marked": true, "created_at": "2024-04-05T20:00:00.000+09:00"}
      ],
      "recipe_bookmark_folders": [
        {"id": 1, "title": "Weeknight dinners", "color": "green", "bookmark_ids": [1, 2], "created_at": "2024-04-06T20:00:00.000+09:00"}
      ],
      "body_records": [
        {"id": 1, "recorded_on": "2024-04-01", "timing": "morning", "recorded_at": "2024-04-01T07:00:00.000+09:00",
         "created_at": "2024-04-01T07:00:00.000+09:00",
         "body_weight": {"id": 1, "value": 52.4, "datasource": "syreren",
                         "created_at": "2024-04-01T07:00:00.000+09:00", "updated_at": "2024-04-01T07:00:00.000+09:00"},
         "blood_pressure": {"id": 1, "high": 118, "low": 76, "datasource": "syreren",
                            "created_at": "2024-04-01T07:00:00.000+09:00", "updated_at": "2024-04-01T07:00:00.000+09:00"},
         "sleep_cycles": []},
        {"id": 2, "recorded_on": "2024-04-02", "timing": "morning", "recorded_at": "2024-04-02T07:10:00.000+09:00",
         "created_at": "2024-04-02T07:10:00.000+09:00",
         "body_weight": {"id": 2, "value": 52.1, "datasource": "syreren",
                         "created_at": "2024-04-02T07:10:00.000+09:00", "updated_at": "2024-04-02T07:10:00.000+09:00"},
         "blood_pressure": null, "sleep_cycles": []},
        {"id": 3, "recorded_on": "2024-04-02", "timing": null, "recorded_at": "2024-04-02T06:30:00.000+09:00",
         "created_at": "2024-04-02T06:30:00.000+09:00", "body_weight": null, "blood_pressure": null,
         "sleep_cycles": [{"id": 1, "bedtime_at": "2024-04-01T23:30:00.000+09:00", "wakeup_at": "2024-04-02T06:30:00.000+09:00",
                           "created_at": "2024-04-02T06:30:00.000+09:00", "updated_at": "2024-04-02T06:30:00.000+09:00"}]},
        {"id": 4, "recorded_on": "2024-04-01", "timing": null, "recorded_at": "2024-04-01T23:00:00.000+09:00",
         "created_at": "2024-04-01T23:00:00.000+09:00", "body_weight": null, "blood_pressure": null, "sleep_cycles": [], "step_count": 6200},
        {"id": 5, "recorded_on": "2024-04-03", "timing": null, "recorded_at": "2024-04-03T23:00:00.000+09:00",
         "created_at": "2024-04-03T23:00:00.000+09:00", "body_weight": null, "blood_pressure": null, "sleep_cycles": [], "step_count": 8400},
        {"id": 6, "recorded_on": "2024-04-03", "timing": "night", "recorded_at": "2024-04-03T21:30:00.000+09:00",
         "created_at": "2024-04-03T21:30:00.000+09:00", "body_weight": null,
         "blood_pressure": {"id": 2, "high": 126, "low": 82, "datasource": "syreren",
                            "created_at": "2024-04-03T21:30:00.000+09:00", "updated_at": "2024-04-03T21:30:00.000+09:00"},
         "sleep_cycles": []}
      ],
      "menu_bookmarks": [
        {"id": 1, "menu_id": 1, "is_marked": true, "created_at": "2024-04-04T21:00:00.000+09:00"}
      ],
      "menu_bookmark_folders": [
        {"id": 1, "title": "Light dinners", "color": "orange", "bookmark_ids": [1], "created_at": "2024-04-05T21:00:00.000+09:00"}
      ],
      "tabesheets": [
        {"id": 1, "had_on": "2024-04-02", "timing": "breakfast", "fixed_at": "2024-04-02T07:30:00.000+09:00",
         "started_having_at": "2024-04-02T07:00:00.000+09:00", "ended_having_at": "2024-04-02T07:20:00.000+09:00",
         "skipped": false, "memo": null,
         "dishes": [{"id": 1, "dish_type": "Recipe", "dish_id": 5, "title": null, "had_ratio": 1.0, "photo": false}]},
        {"id": 2, "had_on": "2024-04-02", "timing": "dinner", "fixed_at": "2024-04-02T19:40:00.000+09:00",
         "started_having_at": "2024-04-02T19:00:00.000+09:00", "ended_having_at": "2024-04-02T19:30:00.000+09:00",
         "skipped": false, "memo": "Ate slowly.",
         "dishes": [{"id": 2, "dish_type": "Recipe", "dish_id": 1, "title": null, "had_ratio": 1.0, "photo": false},
                    {"id": 3, "dish_type": "Recipe", "dish_id": 2, "title": null, "had_ratio": 0.5, "photo": false}]},
        {"id": 3, "had_on": "2024-04-02", "timing": "lunch", "fixed_at": "2024-04-02T12:30:00.000+09:00",
         "started_having_at": null, "ended_having_at": null, "skipped": true, "memo": null, "dishes": []}
      ],
      "user_subscriptions": [
        {"id": 1, "plan_id": 1, "subscription_type": "android_subscription",
         "purchased_at": "2024-01-10T10:05:00.000+09:00", "expires_at": "2099-01-10T10:05:00.000+09:00"}
      ]
    },
    {
      "id": 2, "customer_id": "L000002", "name": "Renewal User",
      "email": "renewal@example.com", "password": "password",
      "provider": null, "uid": null,
      "registration_state": "registered", "registration_channel": "email",
      "membership_state": "membership", "recipe_bookmarks_count": 0,
      "created_at": "2023-06-01T10:00:00.000+09:00",
      "access_token": "local-renewal-user-token", "refresh_token": "local-renewal-user-refresh-token",
      "account_setting": {"receive_email_magazine": true, "shopping_list_person_num": 1,
                          "nutrition_search_disabled": false, "cooking_skill_id": 1},
      "body_profile": {
        "id": 102, "nickname": "Yoko", "gender": "female", "height": 1.62, "weight": 55.5,
        "birthdate": "1975-09-15", "max_weight_loss_per_month": 0.0,
        "secure_body_profile_icon_id": 2, "physical_activity_name": "extremely_inactive",
        "dietary_concerns": [{"name": "nyuugan", "is_primary_concern": true}],
        "pregnancy_note": null, "food_allergens_ids": [], "is_default": false
      }
    }
  ],

  "subscription_plans": [
    {"id": 1, "interval": "month", "interval_count": 1, "name": "Monthly plan", "plan_id": "local.monthly",
     "plan_type": "android", "position": 1, "price": 480, "campaign_price": null},
    {"id": 2, "interval": "year", "interval_count": 1, "name": "Yearly plan", "plan_id": "local.yearly",
     "plan_type": "android", "position": 2, "price": 4800, "campaign_price": null}
  ],

  "physical_activities": [
    {"id": 1, "name": "extremely_inactive", "level": 1, "factor": 1.5},
    {"id": 2, "name": "sedentary", "level": 2, "factor": 1.75},
    {"id": 3, "name": "moderately_active", "level": 3, "factor": 2.0}
  ],

  "nutritions": [
    {"name": "energy", "label": "エネルギー", "unit": "kcal", "rounding": 0, "simple": true},
    {"name": "protein", "label": "たんぱく質", "unit": "g", "rounding": 1, "simple": true},
    {"name": "fat", "label": "脂質", "unit": "g", "rounding": 1, "simple": false},
    {"name": "carbon", "label": "炭水化物", "unit": "g", "rounding": 1, "simple": false},
    {"name": "salt", "label": "食塩相当量", "unit": "g", "rounding": 1, "simple": true},
    {"name": "fibers_total", "label": "食物繊維", "unit": "g", "rounding": 1, "simple": false}
  ],

  "telletia_menus": [
    {"menu_id": "tm-001", "menu_name": "Miso ramen", "store_name": "Noodle Corner", "description": "Ramen in miso broth with pork and corn",
     "meal_type": "restaurant", "image_url": "", "source_url": "", "source_image_url": "",
     "nutritions": {"energy": 720, "protein": 28.5, "fat": 24.0, "carbon": 96.0, "salt": 7.2, "fibers_total": 5.1}},
    {"menu_id": "tm-002", "menu_name": "Chicken curry", "store_name": "", "description": "Home-made chicken curry with rice",
     "meal_type": "general", "image_url": "", "source_url": "", "source_image_url": "",
     "nutritions": {"energy": 650, "protein": 22.0, "fat": 18.5, "carbon": 98.0, "salt": 3.0, "fibers_total": 4.0}},
    {"menu_id": "tm-003", "menu_name": "Chicken salad", "store_name": "", "description": "Steamed chicken on lettuce with sesame dressing",
     "meal_type": "general", "image_url": "", "source_url": "", "source_image_url": "",
     "nutritions": {"energy": 210, "protein": 19.0, "fat": 11.0, "carbon": 8.0, "salt": 1.2, "fibers_total": 2.4}},
    {"menu_id": "tm-004", "menu_name": "Banana", "store_name": "", "description": "One medium banana",
     "meal_type": "foodstuff", "image_url": "", "source_url": "", "source_image_url": "",
     "nutritions": {"energy": 86, "protein": 1.1, "fat": 0.2, "carbon": 22.5, "salt": 0.0, "fibers_total": 1.1}}
  ],

  "pfc_ranges": {
    "protein": {"min": 13, "max": 20, "target": 15},
    "fat": {"min": 20, "max": 30, "target": 25},
    "carbon": {"min": 50, "max": 65, "target": 60}
  },

  "dietary_concerns": [
    {"id": 1, "name": "diet", "display_name": "ダイエット", "title": "Lose weight steadily",
     "preface": "Keep each meal within your energy standard.",
     "health_tips": ["Eat vegetables first.", "Keep an eye on fat and sugar."]},
    {"id": 18, "name": "syokuyokuganai", "display_name": "食欲がない", "title": "Little appetite",
     "preface": "Small, frequent meals help.", "health_tips": ["Eat a little, often."], "compatible": [19]},
    {"id": 19, "name": "syoukafuryou", "display_name": "消化不良", "title": "Poor digestion",
     "preface": "Choose soft, low-fat dishes.", "health_tips": ["Chew well."], "compatible": [18]},
    {"id": 22, "name": "nyuugan", "display_name": "乳がん", "title": "Breast cancer",
     "preface": "This concern has been split by treatment stage.", "health_tips": [], "retired": true},
    {"id": 64, "name": "nyuugan_chemo", "display_name": "乳がん（抗がん剤治療中）", "title": "During chemotherapy",
     "preface": "Meals that are easy to eat during treatment.", "health_tips": ["Keep up your protein."]},
    {"id": 65, "name": "nyuugan_hormone", "display_name": "乳がん（ホルモン療法中）", "title": "During hormone therapy",
     "preface": "Watch your weight during treatment.", "health_tips": ["Keep up your calcium."]},
    {"id": 66, "name": "nyuugan_radi", "display_name": "乳がん（放射線治療中）", "title": "During radiotherapy",
     "preface": "Rest and balanced meals.", "health_tips": ["Keep up your energy."]},
    {"id": 67, "name": "nyuugan_crpr", "display_name": "乳がん治療を終えた方・経過観察中の方など", "title": "After treatment",
     "preface": "Balanced meals for everyday life.", "health_tips": ["Keep a balanced diet."]},
    {"id": 88, "name": "frail", "display_name": "フレイル（年齢に合わせた体作り）", "title": "Staying strong",
     "preface": "Enough protein for your age.", "health_tips": ["Add protein to each meal."],
     "min_app_version": "5.0.0"},
    {"id": 25, "name": "ninshinchu_early", "display_name": "妊娠中（初期）", "title": "Early pregnancy",
     "preface": "Folic acid matters most now.", "health_tips": ["Take folic acid every day.", "Eat small meals when you feel sick."]},
    {"id": 27, "name": "ninshinchu_middle", "display_name": "妊娠中（中期）", "title": "Middle of pregnancy",
     "preface": "Your baby grows fast now.", "health_tips": ["Add iron-rich foods.", "Gain weight slowly."]},
    {"id": 30, "name": "ninshinchu_last", "display_name": "妊娠中（後期）", "title": "Late pregnancy",
     "preface": "Keep your salt low.", "health_tips": ["Keep an eye on salt.", "Eat enough protein."]},
    {"id": 26, "name": "ninshin_tounyou_early", "display_name": "妊娠糖尿病（初期）", "title": "Gestational diabetes, early",
     "preface": "Spread your carbohydrates over the day.", "health_tips": ["Eat five or six small meals."]},
    {"id": 28, "name": "ninshin_tounyou_middle", "display_name": "妊娠糖尿病（中期）", "title": "Gestational diabetes, middle",
     "preface": "Spread your carbohydrates over the day.", "health_tips": ["Choose whole grains."]},
    {"id": 31, "name": "ninshin_tounyou_last", "display_name": "妊娠糖尿病（後期）", "title": "Gestational diabetes, late",
     "preface": "Spread your carbohydrates over the day.", "health_tips": ["Check your blood sugar after meals."]}
  ],

  "dietary_concern_groups": [
    {"id": 1, "title": "Diet", "key_color": "#F29B38", "multiple": false,
     "description": "Lose weight with balanced meals.", "concerns": [1]},
    {"id": 2, "title": "Illness and treatment", "key_color": "#6FB1C8", "multiple": true,
     "description": "Meals that suit your treatment.", "concerns": [18, 19, 64, 65, 66, 67]},
    {"id": 3, "title": "Ageing", "key_color": "#8DBF5A", "multiple": false,
     "description": "Meals that keep you strong.", "concerns": [88]},
    {"id": 4, "title": "Pregnancy", "key_color": "#E58FB0", "multiple": false,
     "description": "Meals for you and your baby.", "concerns": [25, 26]}
  ],

  "food_allergens": [
    {"id": 1, "name": "egg", "display_name": "卵"},
    {"id": 2, "name": "milk", "display_name": "乳"},
    {"id": 3, "name": "wheat", "display_name": "小麦"},
    {"id": 4, "name": "shrimp", "display_name": "えび"},
    {"id": 5, "name": "crab", "display_name": "かに"},
    {"id": 6, "name": "peanut", "display_name": "落花生"},
    {"id": 7, "name": "buckwheat", "display_name": "そば"}
  ],

  "secure_body_profile_icons": [
    {"id": 1, "gender": "female", "position": 1},
    {"id": 2, "gender": "female", "position": 2},
    {"id": 3, "gender": "male", "position": 3},
    {"id": 4, "gender": "male", "position": 4}
  ],

  "cooking_skills": [
    {"id": 1, "level": "beginner", "title": "Beginner", "subtitle": "Simple steps, few tools"},
    {"id": 2, "level": "intermediate", "title": "Intermediate", "subtitle": "Cooks most days"},
    {"id": 3, "level": "medium", "title": "Advanced", "subtitle": "Enjoys longer recipes"},
    {"id": 4, "level": "high", "title": "Expert", "subtitle": "Cooks anything"}
  ],

  "nutritional_consultation_types": [
    {"id": 1, "name": "What to eat for my concern"},
    {"id": 2, "name": "How much to eat"},
    {"id": 3, "name": "Meals while eating out"}
  ],

  "videos": {
    "intro": "media/intro.mp4", "nutritionist_self_intro": "media/nutritionist_self_intro.mp4",
    "nutrition_point_intro": "media/nutrition_point_intro.mp4", "nutrition_point": "media/nutrition_point.mp4",
    "thanks": "media/thanks.mp4", "description": "media/description.mp4", "bgm": "media/bgm.mp3"
  },

  "update_messages": [
    {"id": 1, "platform": "android", "required_version": "5.18.0", "update_type": "optional",
     "title": "A new version is out", "message": "Update the app to use the newest features.",
     "created_at": "2024-03-01T12:00:00.000+09:00",
     "actions": [{"id": 1, "title": "Update", "url": "market://details?id=com.example.android.app", "style": "positive"},
                 {"id": 2, "title": "Later", "url": null, "style": "negative"}]},
    {"id": 2, "platform": "android", "required_version": "5.0.0", "update_type": "force",
     "title": "Please update", "message": "This version can no longer be used.",
     "created_at": "2023-01-01T12:00:00.000+09:00",
     "actions": [{"id": 3, "title": "Update", "url": "market://details?id=com.example.android.app", "style": "positive"}]},
    {"id": 3, "platform": "ios", "required_version": "5.18.0", "update_type": "optional",
     "title": "A new version is out", "message": "Update the app to use the newest features.",
     "created_at": "2024-03-01T12:00:00.000+09:00", "actions": []}
  ],

  "app_announcements": [
    {"id": 1, "platform": "android", "priority": 10, "title": "Welcome",
     "message": "This app is talking to the local stand-in server.",
     "display_start_at": "2024-01-01T00:00:00.000+09:00", "display_end_at": null,
     "url": "announcements/1", "created_at": "2024-01-01T00:00:00.000+09:00"},
    {"id": 2, "platform": "android", "priority": 20, "title": "Maintenance finished",
     "message": "The maintenance of last spring is over.",
     "display_start_at": "2023-04-01T00:00:00.000+09:00", "display_end_at": "2023-04-08T00:00:00.000+09:00",
     "url": "announcements/2", "created_at": "2023-04-01T00:00:00.000+09:00"},
    {"id": 3, "platform": "ios", "priority": 30, "title": "For iPhone users",
     "message": "Only shown on iOS.",
     "display_start_at": "2024-01-01T00:00:00.000+09:00", "display_end_at": null,
     "url": "announcements/3", "created_at": "2024-01-01T00:00:00.000+09:00"}
  ],

  "app_modal_presentations": [
    {"id": 1, "content_type": "magazine", "lead_text": "This month's recipes are out.",
     "primary_button_title": "Read", "destination_url": "magazines/1", "force_to_show": false,
     "published_at": "2024-04-01T00:00:00.000+09:00", "user_ids": null},
    {"id": 2, "content_type": "specific_user", "lead_text": "Your concern has new recipes.",
     "primary_button_title": "See them", "destination_url": "themes/2", "force_to_show": true,
     "published_at": "2024-05-01T00:00:00.000+09:00", "user_ids": [2]},
    {"id": 3, "content_type": "sensei", "lead_text": "Not published yet.",
     "primary_button_title": "Read", "destination_url": "sensei/1", "force_to_show": false,
     "published_at": "2099-01-01T00:00:00.000+09:00", "user_ids": null}
  ],

  "discount_campaigns": [
    {"id": 1, "name": "Spring campaign", "starts_at": "2024-03-01T00:00:00.000+09:00", "ends_at": "2024-04-01T00:00:00.000+09:00"},
    {"id": 2, "name": "Welcome campaign", "starts_at": "2024-06-01T00:00:00.000+09:00", "ends_at": null}
  ],

  "recipe_authors": [
    {"id": 1, "title": "Registered dietitian", "name": "Local Dietitian",
     "bio": "Writes the recipes of the local data set.", "short_bio": "Dietitian"}
  ],

  "recipes": [
    {"id": 1, "title": "Steamed chicken with ginger", "servings": 2, "creation_minutes": 15, "author_id": 1, "dish_type": "main_dish",
     "recipe_bookmarks_count": 40, "published_at": "2024-03-10T10:00:00.000+09:00",
     "short_introduction": "Moist chicken with a fresh ginger sauce.",
     "ingredients_per_serving": [{"name": "鶏もも肉", "amount": 100, "unit": "g", "group": "meat_and_fish"}, {"name": "しょうが", "amount": 5, "unit": "g", "group": "vegetable"}, {"name": "しょうゆ", "amount": null, "unit": null, "group": "regular_stock"}],
     "steps": ["Slice the ginger and put it on the chicken.", "Steam for 12 minutes and pour the sauce over."],
     "nutritions": {"energy": 320, "protein": 28.4, "fat": 12.1, "carbon": 18.0, "salt": 1.6, "fibers_total": 2.1}},
    {"id": 2, "title": "Salmon and spinach miso soup", "servings": 2, "creation_minutes": 10, "author_id": 1, "dish_type": "soup",
     "recipe_bookmarks_count": 25, "published_at": "2024-04-02T10:00:00.000+09:00",
     "short_introduction": "A warming soup with fish and greens.",
     "ingredients_per_serving": [{"name": "鮭", "amount": 40, "unit": "g", "group": "meat_and_fish"}, {"name": "ほうれん草", "amount": 30, "unit": "g", "group": "vegetable"}, {"name": "みそ", "amount": 10, "unit": "g", "group": "regular_stock"}],
     "nutritions": {"energy": 180, "protein": 15.2, "fat": 7.4, "carbon": 9.8, "salt": 1.9, "fibers_total": 2.4}},
    {"id": 3, "title": "Tofu hamburg steak", "servings": 2, "creation_minutes": 25, "author_id": 1, "dish_type": "main_dish",
     "recipe_bookmarks_count": 61, "published_at": "2024-02-20T10:00:00.000+09:00",
     "short_introduction": "Light and filling.",
     "ingredients_per_serving": [{"name": "木綿豆腐", "amount": 75, "unit": "g", "group": "other"}, {"name": "鶏ひき肉", "amount": 50, "unit": "g", "group": "meat_and_fish"}, {"name": "玉ねぎ", "amount": 25, "unit": "g", "group": "vegetable"}],
     "nutritions": {"energy": 290, "protein": 19.0, "fat": 14.8, "carbon": 16.3, "salt": 1.4, "fibers_total": 3.0}},
    {"id": 4, "title": "Vegetable stir-fry", "servings": 2, "creation_minutes": 8, "author_id": 1, "dish_type": "side_dish",
     "recipe_bookmarks_count": 12, "published_at": "2024-04-05T10:00:00.000+09:00",
     "short_introduction": "Ready in minutes.",
     "ingredients_per_serving": [{"name": "キャベツ", "amount": 60, "unit": "g", "group": "vegetable"}, {"name": "にんじん", "amount": 20, "unit": "g", "group": "vegetable"}, {"name": "サラダ油", "amount": null, "unit": null, "group": "regular_stock"}],
     "nutritions": {"energy": 150, "protein": 5.1, "fat": 8.0, "carbon": 14.2, "salt": 1.2, "fibers_total": 4.2}},
    {"id": 5, "title": "Rice porridge with egg", "servings": 1, "creation_minutes": 12, "author_id": 1, "dish_type": "carbohydrate_dish",
     "recipe_bookmarks_count": 33, "published_at": "2024-01-15T10:00:00.000+09:00",
     "short_introduction": "Gentle on the stomach.",
     "ingredients_per_serving": [{"name": "ごはん", "amount": 100, "unit": "g", "group": "other"}, {"name": "卵", "amount": 1, "unit": "個", "group": "other"}, {"name": "塩", "amount": null, "unit": null, "group": "regular_stock"}],
     "nutritions": {"energy": 230, "protein": 9.3, "fat": 5.4, "carbon": 35.0, "salt": 1.0, "fibers_total": 0.6}},
    {"id": 6, "title": "Pumpkin salad", "servings": 2, "creation_minutes": 10, "author_id": 1, "dish_type": "side_dish",
     "recipe_bookmarks_count": 18, "published_at": "2024-03-28T10:00:00.000+09:00",
     "short_introduction": "Sweet pumpkin with yoghurt dressing.",
     "ingredients_per_serving": [{"name": "かぼちゃ", "amount": 80, "unit": "g", "group": "vegetable"}, {"name": "ヨーグルト", "amount": 20, "unit": "g", "group": "other"}],
     "nutritions": {"energy": 160, "protein": 3.8, "fat": 6.2, "carbon": 23.5, "salt": 0.5, "fibers_total": 3.6}}
  ],

  "weighted_foods": [
    {"id": 1, "food_nutrition_id": 101, "title": "Cooked white rice", "display_name": "White rice", "kind": "rice", "unit": "bowl", "gram": 150,
     "published_at": "2024-01-05T10:00:00.000+09:00", "per_100g": {"energy": 156, "protein": 2.5, "fat": 0.3, "carbon": 37.1, "salt": 0.0, "fibers_total": 1.5}},
    {"id": 2, "food_nutrition_id": 102, "title": "Brown rice", "display_name": "Brown rice", "kind": "rice", "unit": "bowl", "gram": 150,
     "published_at": "2024-01-05T10:00:00.000+09:00", "per_100g": {"energy": 152, "protein": 2.8, "fat": 1.0, "carbon": 35.6, "salt": 0.0, "fibers_total": 1.4}},
    {"id": 3, "food_nutrition_id": 103, "title": "Bread roll", "display_name": "Bread roll", "kind": "bread", "unit": "piece", "gram": 30,
     "published_at": "2024-01-06T10:00:00.000+09:00", "per_100g": {"energy": 309, "protein": 10.1, "fat": 9.0, "carbon": 48.6, "salt": 1.2, "fibers_total": 2.0}},
    {"id": 4, "food_nutrition_id": 104, "title": "Banana", "display_name": "Banana", "kind": "fruit", "unit": "piece", "gram": 100,
     "published_at": "2024-01-06T10:00:00.000+09:00", "per_100g": {"energy": 93, "protein": 1.1, "fat": 0.2, "carbon": 22.5, "salt": 0.0, "fibers_total": 1.1}},
    {"id": 5, "food_nutrition_id": 105, "title": "Plain yoghurt", "display_name": "Plain yoghurt", "kind": "other", "unit": "cup", "gram": 100,
     "published_at": "2024-01-07T10:00:00.000+09:00", "per_100g": {"energy": 56, "protein": 3.6, "fat": 3.0, "carbon": 4.9, "salt": 0.1, "fibers_total": 0.0}}
  ],

  "recipe_search_facets": [
    {"id": 1, "facet_type_id": 1, "name": "soup", "created_at": "2024-01-05T10:00:00.000+09:00"},
    {"id": 2, "facet_type_id": 1, "name": "salad", "created_at": "2024-01-05T10:00:00.000+09:00"},
    {"id": 3, "facet_type_id": 2, "name": "ginger", "created_at": "2024-01-06T10:00:00.000+09:00"},
    {"id": 4, "facet_type_id": 2, "name": "egg", "created_at": "2024-01-06T10:00:00.000+09:00"}
  ],

  "recipe_search_tags": [
    {"recipe_id": 1, "wide_category": "chinese", "feelings": ["light"], "scenes": ["lunch", "dinner"], "cooking_methods": ["microwave_alone"], "symptoms": ["fatigue"]},
    {"recipe_id": 2, "wide_category": "japanese", "feelings": ["light"], "scenes": ["breakfast", "dinner"], "cooking_methods": ["just_to_simmer"], "symptoms": ["poor_circulation"]},
    {"recipe_id": 3, "wide_category": "japanese", "feelings": ["rich"], "scenes": ["dinner"], "cooking_methods": [], "symptoms": ["fatigue"]},
    {"recipe_id": 4, "wide_category": "chinese", "feelings": ["spicy"], "scenes": ["lunch", "dinner"], "cooking_methods": [], "symptoms": ["constipation"]},
    {"recipe_id": 5, "wide_category": "japanese", "feelings": ["light"], "scenes": ["breakfast"], "cooking_methods": ["just_to_simmer"], "symptoms": ["poor_circulation"]},
    {"recipe_id": 6, "wide_category": "western", "feelings": ["light"], "scenes": ["lunch"], "cooking_methods": ["just_to_mix", "microwave_alone"], "symptoms": ["constipation"]}
  ],

  "menus": [
    {"id": 1, "user_id": 1, "recipe_ids": [1, 2, 5], "state": "fixed", "title": "Steamed chicken with ginger", "note": null,
     "created_at": "2024-04-04T20:00:00.000+09:00", "fixed_at": "2024-04-04T20:00:00.000+09:00"}
  ],

  "head_theme_categories": [
    {"title": "By season", "label": "season", "categories": [
      {"title": "Cold days", "label": "cold", "theme_ids": [1, 4]},
      {"title": "Busy days", "label": "busy", "theme_ids": [2]}]},
    {"title": "By nutrient", "label": "nutrient", "categories": [
      {"title": "Protein", "label": "protein", "theme_ids": [3]}]}
  ],

  "dietary_concern_food_groups": [
    {"id": 1, "dietary_concern_id": 1, "display_name": "Lean protein", "description": "Filling and low in fat.", "position": 1,
     "foods": [{"id": 1, "display_name": "Chicken", "food_article_id": 1, "description": "Skinless thigh or breast.", "position": 1, "recipe_ids": [1]},
               {"id": 2, "display_name": "Tofu", "food_article_id": 2, "description": "Plant protein.", "position": 2, "recipe_ids": [3]}]},
    {"id": 2, "dietary_concern_id": 1, "display_name": "Vegetables", "description": "Fibre for fullness.", "position": 2,
     "foods": [{"id": 3, "display_name": "Cabbage", "food_article_id": 3, "description": "Cheap and crunchy.", "position": 1, "recipe_ids": [4]},
               {"id": 4, "display_name": "Pumpkin", "food_article_id": 4, "description": "Sweet and rich in vitamins.", "position": 2, "recipe_ids": [6]}]},
    {"id": 3, "dietary_concern_id": 18, "display_name": "Easy to eat", "description": "Soft foods.", "position": 1,
     "foods": [{"id": 5, "display_name": "Egg", "food_article_id": 5, "description": "Soft and nourishing.", "position": 1, "recipe_ids": [5]}]}
  ],

  "basic_recipe_indices": [
    {"id": 1, "title": "Main dishes", "position": 1, "recipe_ids": [1, 3]},
    {"id": 6, "title": "Soups", "position": 2, "recipe_ids": [2]},
    {"id": 7, "title": "Staples", "position": 3, "recipe_ids": [5]},
    {"id": 2, "title": "Side dishes", "position": 4, "recipe_ids": [4, 6]}
  ],

  "konafuuni_categories": [
    {"id": 1, "name": "Basics", "description": "Knife work and heat.", "position": 1, "created_at": "2024-01-05T10:00:00.000+09:00"},
    {"id": 2, "name": "Quick dinners", "description": "Ready in fifteen minutes.", "position": 2, "created_at": "2024-01-06T10:00:00.000+09:00"}
  ],
  "konafuunis": [
    {"id": 1, "title": "Cutting an onion", "konafuuni_category_id": 1, "recipe_id": 1, "published_at": "2024-02-10T10:00:00.000+09:00", "video": "media/konafuuni_1.m3u8"},
    {"id": 2, "title": "Simmering a soup", "konafuuni_category_id": 1, "recipe_id": 2, "published_at": "2024-02-01T10:00:00.000+09:00", "video": "media/konafuuni_2.m3u8"},
    {"id": 3, "title": "Ten-minute stir fry", "konafuuni_category_id": 2, "recipe_id": 3, "published_at": "2024-01-20T10:00:00.000+09:00", "video": "media/konafuuni_3.m3u8"}
  ],

  "menu_segments": [
    {"segment_name": "/dish_type/soup", "title": "汁ものつきの献立"},
    {"segment_name": "/keyword/chicken", "title": "Chicken menus"},
    {"segment_name": "/keyword/lamb", "title": "Lamb menus"}
  ],

  "shopping_groups": [
    {"shopping_group": "vegetable", "display_name": "野菜", "position": 1},
    {"shopping_group": "meat_and_fish", "display_name": "肉・魚", "position": 2},
    {"shopping_group": "other", "display_name": "その他", "position": 3},
    {"shopping_group": "regular_stock", "display_name": "常備品", "position": 4}
  ],

  "recipe_segments": [
    {"segment_name": "recently_published", "segment_type": "recently_published", "title": "New recipes", "order": "published_at"},
    {"segment_name": "ranking", "segment_type": "ranking", "title": "Popular recipes", "order": "recipe_bookmarks_count"},
    {"segment_name": "contents_super_easy", "segment_type": "contents_super_easy", "title": "Ready in 10 minutes",
     "order": "creation_minutes", "max_minutes": 10}
  ],

  "head_themes": [
    {"theme_id": 1, "title": "Warm soups", "recipe_ids": [2, 5]},
    {"theme_id": 2, "title": "Quick dinners", "recipe_ids": [4, 2, 6]},
    {"theme_id": 3, "title": "High protein", "recipe_ids": [1, 3]},
    {"theme_id": 4, "title": "Low salt", "recipe_ids": [6, 5]}
  ],
  "fixed_themes": [
    {"theme_id": 32, "recipe_ids": [6, 5, 4]},
    {"theme_id": 52, "recipe_ids": [4, 6, 2]}
  ],

  "dietary_concern_themes": [
    {"id": 1, "title": "Easy to eat", "sub_title": "For days with little appetite",
     "description": "Soft dishes that go down easily.", "recipe_ids": [5, 2]},
    {"id": 2, "title": "Protein first", "sub_title": "Keep your strength up",
     "description": "Dishes rich in protein.", "recipe_ids": [1, 3]}
  ],

  "articles": [
    {"id": 1, "title": "How to read nutrition labels", "lead_paragraph": "The basics in five minutes.",
     "tag": {"id": 95, "name": "Basics"}, "published_at": "2024-03-01T09:00:00.000+09:00"},
    {"id": 2, "title": "Cutting salt without losing taste", "lead_paragraph": "Use acidity and spice.",
     "tag": {"id": 95, "name": "Basics"}, "published_at": "2024-03-15T09:00:00.000+09:00"},
    {"id": 3, "title": "Protein at breakfast", "lead_paragraph": "Why the first meal matters.",
     "tag": {"id": 95, "name": "Basics"}, "published_at": "2024-04-01T09:00:00.000+09:00"},
    {"id": 4, "title": "Seasonal vegetables in April", "lead_paragraph": "What is good now.",
     "tag": {"id": 96, "name": "Seasons"}, "published_at": "2024-04-03T09:00:00.000+09:00"}
  ],

  "pr_ads": [
    {"id": 1, "product_id": 1, "name": "Local soup stock", "text": "A stock for low-salt cooking.", "katgut_label": "PR",
     "priority": 2, "url": "products/1", "starts_at": "2024-01-01T00:00:00.000+09:00", "ends_at": null},
    {"id": 2, "product_id": 1, "name": "Local soup stock, large", "text": "The same stock, twice the size.", "katgut_label": "PR",
     "priority": 1, "url": "products/1", "starts_at": "2024-01-01T00:00:00.000+09:00", "ends_at": null},
    {"id": 3, "product_id": 1, "name": "Old offer", "text": "Ended.", "katgut_label": "PR",
     "priority": 0, "url": "products/1", "starts_at": "2023-01-01T00:00:00.000+09:00", "ends_at": "2023-02-01T00:00:00.000+09:00"}
  ],

  "app_banner_links": [
    {"id": 1, "title": "Try the menu planner", "platform": "android", "destination": "banners/1", "priority": 1,
     "display_start_at": "2024-01-01T00:00:00.000+09:00", "display_end_at": null},
    {"id": 2, "title": "Spring recipes", "platform": "android", "destination": "banners/2", "priority": 2,
     "display_start_at": "2024-03-01T00:00:00.000+09:00", "display_end_at": null},
    {"id": 3, "title": "iOS only", "platform": "ios", "destination": "banners/3", "priority": 1,
     "display_start_at": "2024-01-01T00:00:00.000+09:00", "display_end_at": null}
  ],

  "greetings": [
    {"id": 1, "starts_at": "2024-01-01T00:00:00.000+09:00", "ends_at": null,
     "wallpapers": [{"id": 1, "month": 1}, {"id": 2, "month": 4}, {"id": 3, "month": 8}, {"id": 4, "month": 12}],
     "messages": [{"start_hour": 5, "end_hour": 11, "message": "Good morning"}, {"start_hour": 11, "end_hour": 17, "message": "Hello"},
                  {"start_hour": 17, "end_hour": 24, "message": "Good evening"}, {"start_hour": 0, "end_hour": 5, "message": "Good night"}]},
    {"id": 2, "starts_at": "2023-01-01T00:00:00.000+09:00", "ends_at": "2023-02-01T00:00:00.000+09:00",
     "wallpapers": [{"id": 5, "month": 1}], "messages": [{"start_hour": 0, "end_hour": 24, "message": "Happy new year"}]}
  ],

  "food_articles": [
    {"id": 1, "display_name": "Chicken", "tags": "protein,meat", "nutritions": {"energy": 190, "protein": 19.0, "fat": 14.2, "carbon": 0.0, "salt": 0.2, "fibers_total": 0.0},
     "items": [{"category": "nutrition_point", "type": "default", "text": "Rich in protein; the breast is low in fat."},
               {"category": "pretreatment", "type": "default", "text": "Pat dry and remove excess fat."},
               {"category": "preservation", "type": "cold", "text": "Keep 2 days in the fridge."},
               {"category": "preservation", "type": "freezing", "text": "Keeps a month frozen."}]},
    {"id": 2, "display_name": "Tofu", "tags": "protein,soy", "nutritions": {"energy": 73, "protein": 7.0, "fat": 4.9, "carbon": 1.5, "salt": 0.0, "fibers_total": 1.1},
     "items": [{"category": "nutrition_point", "type": "default", "text": "Plant protein and calcium."},
               {"category": "preservation", "type": "cold", "text": "Keep covered with water in the fridge."}]},
    {"id": 3, "display_name": "Cabbage", "tags": "vegetable", "nutritions": {"energy": 21, "protein": 1.3, "fat": 0.2, "carbon": 5.2, "salt": 0.0, "fibers_total": 1.8},
     "items": [{"category": "nutrition_point", "type": "default", "text": "Vitamin C and fibre."},
               {"category": "preservation", "type": "cold", "text": "Wrap the cut side and chill."}]},
    {"id": 4, "display_name": "Pumpkin", "tags": "vegetable", "nutritions": {"energy": 78, "protein": 1.9, "fat": 0.3, "carbon": 20.6, "salt": 0.0, "fibers_total": 3.5},
     "items": [{"category": "nutrition_point", "type": "default", "text": "Beta-carotene and vitamin E."},
               {"category": "warning_point", "type": "default", "text": "Higher in sugar than most vegetables."},
               {"category": "preservation", "type": "ordinary", "text": "A whole pumpkin keeps months in a cool place."}]},
    {"id": 5, "display_name": "Egg", "tags": "protein", "nutritions": {"energy": 142, "protein": 12.2, "fat": 10.2, "carbon": 0.4, "salt": 0.4, "fibers_total": 0.0},
     "items": [{"category": "nutrition_point", "type": "default", "text": "Nearly every nutrient but fibre and vitamin C."},
               {"category": "caution", "type": "default", "text": "A common allergen."}]}
  ],

  "everyday_recipes": [
    {"id": 1, "published_on": "2024-04-01", "recipe_id": 3},
    {"id": 2, "published_on": "2024-04-02", "recipe_id": 1},
    {"id": 3, "published_on": "2024-04-03", "recipe_id": 6},
    {"id": 4, "published_on": "2099-01-01", "recipe_id": 2}
  ]
}
"""
}
