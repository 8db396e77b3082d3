/*
 * Pairs one model class with one geometry and renders them as a query parameter name and value.
 * The name comes from a fixed table of class simple names, and the value is the geometry's own
 * parameterString. Equality and hashing use both fields, so equal pairs collapse in sets and maps.
 */
package com.lorderel.android.data.model

import kotlin.reflect.KClass

class KinuPhotoGeometryParameter(private val clazz: KClass<*>, private val geometry: KinuPhotoGeometry) {
  // Geometry key of the model, looked up by the model's simple class name
  private val modelName: String
    get() =
      when (clazz.simpleName) {
        "FoodArticle" -> "food_article"
        "Food" -> "food"
        "WeightedFood" -> "food"
        "Creative" -> "ad/creative"
        "Article" -> "cms_image_resource"
        "TodaysRecipe" -> "todays_recipe"
        "Recipe" -> "recipe"
        "SimpleRecipe" -> "recipe"
        "Theme" -> "theme"
        "RecipeAuthor" -> "recipe_author"
        "PreStep" -> "pre_step"
        "Step" -> "step"
        "AppModalPresentation" -> "app_modal_presentation"
        "AppBannerLinks" -> "app/banner_link"
        "AimShashokuArticle" -> "aim_shashoku/article"
        "AimShashokuMenuPhoto" -> "aim_shashoku/menu_photo"
        "AimShashokuMealRecordPhoto" -> "aim_shashoku/meal_record_photo"
        "AimShashokuMealRecordable" -> "aim_shashoku/meal_record_photo"
        "AimShashokuAssortMealRecord" -> "aim_shashoku/meal_record_photo"
        "SenseiArticle" -> "sensei_article_image"
        "SecureDravaZoIcon" -> "secure_body_profile_icon"
        "DietaryConcernTheme" -> "dietary_concern_theme"
        "DietaryConcernFoodGroup" -> "dietary_concern_food_group"
        "Kitchen" -> "kitchen_banner"
        "GreetingWallpaper" -> "greeting_wallpaper"
        else -> throw RuntimeException("Geometry key for $clazz is not found")
      }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as KinuPhotoGeometryParameter

    // Recipe and SimpleRecipe share the key recipe but still differ here, since the class itself
    // is compared, not its key.
    if (clazz != other.clazz) return false
    if (geometry != other.geometry) return false

    return true
  }

  /**
   * Computed on each read, so an unmapped class throws RuntimeException here rather than at
   * construction; for Recipe this is geometries[recipe][].
   */
  val parameterName: String get() = "geometries[$modelName][]"

  val parameterString: String get() = geometry.parameterString

  override fun hashCode(): Int {
    var result = clazz.hashCode()
    // Uses the same two fields as equals, so equal parameters always hash alike.
    result = 31 * result + geometry.hashCode()
    return result
  }
}
