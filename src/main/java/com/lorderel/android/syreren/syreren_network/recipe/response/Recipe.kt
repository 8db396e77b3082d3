/*
 * Models a full recipe from the network, derives display values from its tags, nutritions and
 * ingredients, and moves it through an Android Parcel. The tag-based properties all go through
 * getStandardRecipeTags, which picks one tag group by the id of a RecipeTagGroupType and returns
 * that group's tags, or null when the group is missing. writeToParcel and Creator.createFromParcel
 * must stay in exact step. Each nullable number or boolean is written as a 1/0 presence flag
 * followed by its value, and each list as its size followed by its elements, so adding, removing
 * or reordering a field needs the same change on both sides. toRecipeSimple copies a subset of the
 * fields into RecipeSimple.
 */
package com.lorderel.android.syreren.syreren_network.recipe.response

import com.lorderel.android.data.model.RecipeSimple
import android.os.Parcel
import android.os.Parcelable
import com.lorderel.android.data.enums.RecipeType
import com.lorderel.android.data.model.Ingredient
import com.lorderel.android.data.model.KinuPhotoGeometryParameterBuildable
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionalInformationProvider
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.PreStep
import com.lorderel.android.data.model.RecipeAuthor
import com.lorderel.android.data.model.RecipePhoto
import com.lorderel.android.data.model.StandardRecipeTag
import com.lorderel.android.data.model.StandardRecipeTagGroup
import com.lorderel.android.data.model.Step
import com.lorderel.android.data.model.Video
import com.lorderel.android.data.enums.CookingTimeRange
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.enums.RecipeTagGroupType

/**
 * A null is_basic becomes false, and a null recipe_bookmarks_count or servings becomes 0, so a
 * recipe with servings = null gives a RecipeSimple with servings 0.
 */
fun Recipe.toRecipeSimple() = RecipeSimple(
    id = id,
    is_basic = is_basic ?: false,
    nutritions = nutritions,
    photo_urls = photo_urls,
    recipe_bookmarks_count = recipe_bookmarks_count ?: 0,
    servings = servings ?: 0,
    standard_recipe_tag_groups = standard_recipe_tag_groups,
    title = title,
)

/**
 * The id, title, created_at, updated_at, photo_urls, nutritions and standard_recipe_tag_groups
 * fields are non-null. createFromParcel asserts title, created_at, updated_at and photo_urls with
 * !!. nutritions is also the override that NutritionalInformationProvider requires.
 */
data class Recipe(
  val id: Int,
  val recipe_id: Int?,
  val nutritionist_id: Int?,
  val title: String,
  val servings: Int?,
  val handy_servings: Int?,
  val recipe_type: Int?,
  val assigned_user_id: Int?,
  val photo_saved_at: String?,
  val edit_finished_at: String?,
  val accepted_at: String?,
  val rejected_at: String?,
  val published_at: String?,
  val archived_at: String?,
  val user_notified_at: String?,
  val consultant_comment: String?,
  val episode: String?,
  val recipe_bookmarks_count: Int?,
  val short_introduction: String?,
  val keywords: String?,
  val outline: String?,
  val archive_comment: String?,
  val creation_minutes: Int?,
  val created_at: String,
  val updated_at: String,
  val author_name: String?,
  val photo_urls: PhotoUrls,
  val is_basic: Boolean?,
  val stored_servings: Int?,
  val recipe_author: RecipeAuthor?,
  override val nutritions: List<Nutrition>,
  val ingredients: List<Ingredient>?,
  val pre_steps: List<PreStep>?,
  val steps: List<Step>?,
  val recipe_photos: List<RecipePhoto>?,
  val video: Video?,
  val standard_recipe_tag_groups: List<StandardRecipeTagGroup>,
  val is_published_recently: Boolean?,
  val overrides_initial_servings : Boolean?,
  val handy_servings_description : String?
) : Parcelable, KinuPhotoGeometryParameterBuildable, NutritionalInformationProvider {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Recipe> = Creator()
  }

  // Returns the first nutrition whose name exactly equals name, or null when nothing matches or
  // the list is empty.
  fun getNutrition(name: String): Nutrition? {
    return nutritions.find { it.name == name }
  }

  // Keeps each nutrition whose name equals the constant name of some requested NutrientType. The
  // result follows the order of nutritions, not of nutritionKeys, and keeps duplicates. An empty
  // key list gives an empty result.
  fun getNutritions(nutritionKeys: List<NutrientType>): List<Nutrition> {
    return nutritions.filter { nutritionKeys.find { key -> key.name == it.name } != null  }
  }

  // Takes the first group whose id equals the type's id and returns its tags. A null result means
  // no such group, and the properties below turn that into an empty label, null, or no tags.
  fun getStandardRecipeTags(standardRecipeTagGroupId: RecipeTagGroupType): List<StandardRecipeTag>? {
    return standard_recipe_tag_groups.find { it.id == standardRecipeTagGroupId.id }?.standard_recipe_tags
  }

  // Joins ingredient names with an ideographic comma, so ingredients A and B give "A、B". A null
  // list or an empty list both give an empty string.
  val ingredientsText: String get() = ingredients?.joinToString("、") { it.name } ?: ""

  // Cooking times of more than 60 minutes are shown as an empty label
  val recipeCookingTime: String get() = getStandardRecipeTags(RecipeTagGroupType.COOKINGTIME)?.firstOrNull()?.let {
    // Only the first cooking-time tag is used. A missing or empty group gives an empty label.
    CookingTimeRange.fromKey(it.key)
  }?.takeIf { it != CookingTimeRange.MORE_THAN_60_MIN }?.label.orEmpty()

  // Uses the name of the first cooking-time tag as it is, with no range filtering, so unlike
  // recipeCookingTime it also shows long times. A missing group or an empty tag list gives an
  // empty string.
  val recipeCookingTimeDetail: String get() = getStandardRecipeTags(RecipeTagGroupType.COOKINGTIME)?.firstOrNull()?.name ?: ""

  // Passes the id of the first dish-type tag to RecipeType.findById. An empty tag list passes null
  // to findById, while a missing group gives null without calling it.
  val recipeType: RecipeType? get() = getStandardRecipeTags(RecipeTagGroupType.DISHTYPE)?.let { RecipeType.findById(it.firstOrNull()?.id) }

  // Gives null when there is no easy-point group, and an empty list when the group exists but
  // holds no tags.
  val easyRecipeTags: List<StandardRecipeTag>? get() = getStandardRecipeTags(RecipeTagGroupType.EASYPOINT)

  // Gives null when there is no arrange-type group, and an empty list when the group exists with
  // no tags.
  val adjustRecipeTags: List<StandardRecipeTag>? get() = getStandardRecipeTags(RecipeTagGroupType.ARRANGETYPE)

  // True when any tag in any group reports isBabyFood, whichever group holds it. No groups, or
  // groups with no tags, give false.
  val isBabyFood: Boolean get() = standard_recipe_tag_groups.map { it.standard_recipe_tags }.flatten().any { it.isBabyFood() }

  val isCookpadAuthor: Boolean
    get() = if (author_name == "サンプル料理") {
      false
    } else {
      author_name?.isNotBlank() == true && recipe_author?.id == 5
    }

  // Returns no special content flags, since no file descriptors are written.
  override fun describeContents(): Int {
    return 0
  }

  // The order of writes here defines the layout that Creator reads back. A nullable Int is written
  // as flag 1 plus its value, or as flag 0 alone. For example, servings = 4 writes 1 then 4, and
  // servings = null writes only 0.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    if (recipe_id != null) {
      parcel.writeInt(1)
      parcel.writeInt(recipe_id)
    } else {
      parcel.writeInt(0)
    }
    if (nutritionist_id != null) {
      parcel.writeInt(1)
      parcel.writeInt(nutritionist_id)
    } else {
      parcel.writeInt(0)
    }
    // writeString itself accepts null, but title is non-null and the reader asserts it with !!.
    parcel.writeString(title)
    if (servings != null) {
      parcel.writeInt(1)
      parcel.writeInt(servings)
    } else {
      parcel.writeInt(0)
    }
    if (handy_servings != null) {
      parcel.writeInt(1)
      parcel.writeInt(handy_servings)
    } else {
      parcel.writeInt(0)
    }
    if (recipe_type != null) {
      parcel.writeInt(1)
      parcel.writeInt(recipe_type)
    } else {
      parcel.writeInt(0)
    }
    if (assigned_user_id != null) {
      parcel.writeInt(1)
      parcel.writeInt(assigned_user_id)
    } else {
      parcel.writeInt(0)
    }
    // Nullable strings rely on writeString's own null handling, so they need no presence flag.
    parcel.writeString(photo_saved_at)
    parcel.writeString(edit_finished_at)
    parcel.writeString(accepted_at)
    parcel.writeString(rejected_at)
    parcel.writeString(published_at)
    parcel.writeString(archived_at)
    parcel.writeString(user_notified_at)
    parcel.writeString(consultant_comment)
    parcel.writeString(episode)
    if (recipe_bookmarks_count != null) {
      parcel.writeInt(1)
      parcel.writeInt(recipe_bookmarks_count)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(short_introduction)
    parcel.writeString(keywords)
    parcel.writeString(outline)
    parcel.writeString(archive_comment)
    if (creation_minutes != null) {
      parcel.writeInt(1)
      parcel.writeInt(creation_minutes)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(created_at)
    parcel.writeString(updated_at)
    parcel.writeString(author_name)
    // photo_urls is non-null and the reader requires it with !!, while recipe_author and video
    // below may be written as null.
    parcel.writeParcelable(photo_urls, flags)
    if (is_basic != null) {
      parcel.writeInt(1)
      // Booleans are stored as Int 1 or 0 after the presence flag. is_basic = false writes 1 then
      // 0, and null writes only 0.
      parcel.writeInt(if (is_basic) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (stored_servings != null) {
      parcel.writeInt(1)
      parcel.writeInt(stored_servings)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeParcelable(recipe_author, flags)
    // nutritions is non-null, so only its size comes before the elements, with no presence flag.
    parcel.writeInt(nutritions.size)
    for (nutrition in nutritions) {
      parcel.writeParcelable(nutrition, flags)
    }
    // Nullable lists get a presence flag, then the size, then the elements. A list of two
    // ingredients writes 1, 2 and two parcelables, and a null list writes only 0.
    if (ingredients != null) {
      parcel.writeInt(1)
      parcel.writeInt(ingredients.size)
      for (ingredient in ingredients) {
        parcel.writeParcelable(ingredient, flags)
      }
    } else {
      parcel.writeInt(0)
    }
    if (pre_steps != null) {
      parcel.writeInt(1)
      parcel.writeInt(pre_steps.size)
      for (preStep in pre_steps) {
        parcel.writeParcelable(preStep, flags)
      }
    } else {
      parcel.writeInt(0)
    }
    if (steps != null) {
      parcel.writeInt(1)
      parcel.writeInt(steps.size)
      for (step in steps) {
        parcel.writeParcelable(step, flags)
      }
    } else {
      parcel.writeInt(0)
    }
    if (recipe_photos != null) {
      parcel.writeInt(1)
      parcel.writeInt(recipe_photos.size)
      for (recipePhoto in recipe_photos) {
        parcel.writeParcelable(recipePhoto, flags)
      }
    } else {
      parcel.writeInt(0)
    }
    parcel.writeParcelable(video, flags)
    // Like nutritions, the tag groups are written with their size and no presence flag.
    parcel.writeInt(standard_recipe_tag_groups.size)
    for (standardRecipeTagGroup in standard_recipe_tag_groups) {
      parcel.writeParcelable(standardRecipeTagGroup, flags)
    }
    if (is_published_recently != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (is_published_recently) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (overrides_initial_servings != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (overrides_initial_servings) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    // This is the last field written, so the reader must consume it last as well.
    parcel.writeString(handy_servings_description)
  }

  // Kotlin evaluates named arguments in source order, so listing them in write order makes each
  // flag read happen before its value read.
  class Creator : Parcelable.Creator<Recipe> {
    override fun createFromParcel(parcel: Parcel): Recipe {
      return Recipe(
        id = parcel.readInt(),
        recipe_id = if (parcel.readInt() == 0) null else parcel.readInt(),
        nutritionist_id = if (parcel.readInt() == 0) null else parcel.readInt(),
        title = parcel.readString()!!,
        servings = if (parcel.readInt() == 0) null else parcel.readInt(),
        handy_servings = if (parcel.readInt() == 0) null else parcel.readInt(),
        recipe_type = if (parcel.readInt() == 0) null else parcel.readInt(),
        assigned_user_id = if (parcel.readInt() == 0) null else parcel.readInt(),
        photo_saved_at = parcel.readString(),
        edit_finished_at = parcel.readString(),
        accepted_at = parcel.readString(),
        rejected_at = parcel.readString(),
        published_at = parcel.readString(),
        archived_at = parcel.readString(),
        user_notified_at = parcel.readString(),
        consultant_comment = parcel.readString(),
        episode = parcel.readString(),
        recipe_bookmarks_count = if (parcel.readInt() == 0) null else parcel.readInt(),
        short_introduction = parcel.readString(),
        keywords = parcel.readString(),
        outline = parcel.readString(),
        archive_comment = parcel.readString(),
        creation_minutes = if (parcel.readInt() == 0) null else parcel.readInt(),
        created_at = parcel.readString()!!,
        updated_at = parcel.readString()!!,
        author_name = parcel.readString(),
        photo_urls = parcel.readParcelable<PhotoUrls>(Recipe::class.java.classLoader)!!,
        is_basic = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        stored_servings = if (parcel.readInt() == 0) null else parcel.readInt(),
        recipe_author = parcel.readParcelable(Recipe::class.java.classLoader),
        nutritions = parcel.readInt().let { size ->
          ArrayList<Nutrition>(size).apply {
            // Reads exactly size elements into a list presized to that size. A null element makes
            // the !! throw.
            repeat(size) {
              add(parcel.readParcelable<Nutrition>(Recipe::class.java.classLoader)!!)
            }
          }
        },
        ingredients = if (parcel.readInt() == 0) null else {
          // Runs only after flag 1 was read, then reads the size and the elements that follow it.
          parcel.readInt().let { size ->
            ArrayList<Ingredient>(size).apply {
              repeat(size) {
                add(parcel.readParcelable<Ingredient>(Recipe::class.java.classLoader)!!)
              }
            }
          }
        },
        pre_steps = if (parcel.readInt() == 0) null else {
          parcel.readInt().let { size ->
            ArrayList<PreStep>(size).apply {
              repeat(size) {
                add(parcel.readParcelable<PreStep>(Recipe::class.java.classLoader)!!)
              }
            }
          }
        },
        steps = if (parcel.readInt() == 0) null else {
          // Mirrors the steps write: flag, then size, then each Step.
          parcel.readInt().let { size ->
            ArrayList<Step>(size).apply {
              repeat(size) {
                add(parcel.readParcelable<Step>(Recipe::class.java.classLoader)!!)
              }
            }
          }
        },
        recipe_photos = if (parcel.readInt() == 0) null else {
          parcel.readInt().let { size ->
            ArrayList<RecipePhoto>(size).apply {
              repeat(size) {
                add(parcel.readParcelable<RecipePhoto>(Recipe::class.java.classLoader)!!)
              }
            }
          }
        },
        video = parcel.readParcelable(Recipe::class.java.classLoader),
        standard_recipe_tag_groups = parcel.readInt().let { size ->
          ArrayList<StandardRecipeTagGroup>(size).apply {
            // Matches the unflagged write of the tag groups: size first, then each group.
            repeat(size) {
              add(parcel.readParcelable<StandardRecipeTagGroup>(Recipe::class.java.classLoader)!!)
            }
          }
        },
        is_published_recently = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        overrides_initial_servings = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        handy_servings_description = parcel.readString()
      )
    }

    /**
     * Allocates an array of nulls of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<Recipe?> {
      return arrayOfNulls(size)
    }
  }
}
