/*
 * Holds the criteria for a recipe search as an immutable, parcelable value, and offers a mutable
 * Builder for step-by-step edits. Callers start from newInstance() or an existing value, call
 * newBuilder(), change fields through chained setters and call build() to get a new value. Values
 * move between Android components through writeToParcel and Creator, which must read fields in
 * exactly the order they were written. isAnyFilterSpecified and Builder.resetFilter cover the same
 * three fields.
 */
package com.lorderel.android.syreren.syreren_repository.old.params

import android.os.Parcel
import android.os.Parcelable
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.data.NutritionSort
import com.lorderel.android.data.data.orDefault
import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.enums.SearchSort
import com.lorderel.android.data.enums.orDefault
import com.lorderel.android.data.model.Feeling
import com.lorderel.android.data.model.Scene
import com.lorderel.android.data.model.Theme
import com.lorderel.android.data.model.WideCategorie
import com.lorderel.android.syreren.database.entity.SearchDetail
import com.lorderel.android.syreren.device.model.CookingMethod
import com.lorderel.android.data.enums.CookingTimeRange
import model.items.Allergen
import model.items.Symptom

/**
 * Lets a nullable reference stand in for a full one: null becomes newInstance(), which has an
 * empty query and empty keywords, with every other field at its constructor default.
 */
fun RecipesParams?.orDefault(): RecipesParams =
    this ?: RecipesParams.newInstance()

/**
 * When a field is omitted, perPage is 10, checkMenuStageLimit is true, geometriesRecipe is the
 * single entry "m", sort is SearchSort.DATE, theme is null and every other list is empty.
 */
data class RecipesParams(
    val query: String,
    val negativeKeywords: String,
    val dishTypes: List<String> = listOf(),
    val cookingMethodFeatures: List<CookingMethod> = listOf(),

    val symptoms: List<Symptom> = listOf(),
    val checkMenuStageLimit: Boolean = true,

    val cookingTimes: List<CookingTimeRange> = listOf(),
    val nutritionSort: NutritionSort = NutritionSort.DEFAULT,
    val nutritionSortOrder: Order = Order.NONE,
    val perPage: Int = 10,

    val geometriesRecipe: List<String> = listOf("m"),
    val theme: Theme? = null,
    val sort: SearchSort? = SearchSort.DATE,
    val allergen:List<Allergen> = listOf(),
    val scenes:List<Scene> = listOf(),
    val wideCategories:List<WideCategorie> = listOf(),
    val feelings: List<Feeling> = listOf(),
) : Parcelable {

    // First entry of cookingTimes, or null when the list is empty; later entries are ignored by
    // the filter check below.
    val cookingTime: CookingTimeRange?
        get() = cookingTimes.firstOrNull()

    // True when no cooking time is chosen or the first range reports isDefault(). For example,
    // cookingTimes = [r] with r.isDefault() false gives false, and that alone makes
    // isAnyFilterSpecified return true.
    private val isCookingTimeDefaultValue: Boolean
        get() {
            return if (cookingTimes.isEmpty()) {
                true
            } else {
                cookingTime?.isDefault() ?: true
            }
        }

    // True if negative keywords are non-blank (a string of only spaces counts as unset), the first
    // cooking time is not the default, or at least one cooking method is set. No other field is
    // consulted, so a value with only symptoms or a theme set returns false.
    fun isAnyFilterSpecified(): Boolean {
        return !negativeKeywords.isBlank() || !this.isCookingTimeDefaultValue || cookingMethodFeatures.isNotEmpty()
    }

    fun newBuilder(): Builder {
        return Builder.newInstance(this)
    }

    // Carries only dishTypes, as an array in the same order, and query; every other criterion is
    // dropped.
    fun toWeightedFoodParams(): WeightedFoodParams {
        return WeightedFoodParams(dishTypes.toTypedArray(), query)
    }

    // Compares all seventeen constructor properties and stops at the first difference; lists
    // compare element by element in order, so [a, b] and [b, a] are unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecipesParams

        if (query != other.query) return false
        if (negativeKeywords != other.negativeKeywords) return false
        if (dishTypes != other.dishTypes) return false
        if (cookingMethodFeatures != other.cookingMethodFeatures) return false
        if (symptoms != other.symptoms) return false
        if (checkMenuStageLimit != other.checkMenuStageLimit) return false
        if (cookingTimes != other.cookingTimes) return false
        if (nutritionSort != other.nutritionSort) return false
        if (nutritionSortOrder != other.nutritionSortOrder) return false
        if (perPage != other.perPage) return false
        if (geometriesRecipe != other.geometriesRecipe) return false
        if (theme != other.theme) return false
        if (sort != other.sort) return false
        if (allergen != other.allergen) return false
        if (scenes != other.scenes) return false
        if (wideCategories != other.wideCategories) return false
        if (feelings != other.feelings) return false

        return true
    }

    // Only the fields up to sort take part in the hash; allergen, scenes, wideCategories and feelings do not.
    override fun hashCode(): Int {
        // Accumulates with the usual multiplier of 31, and a null theme or sort adds 0. Values
        // that are equal under equals still get equal hashes, because the hashed fields are a
        // subset of the compared ones.
        var result = query.hashCode()
        result = 31 * result + negativeKeywords.hashCode()
        result = 31 * result + dishTypes.hashCode()
        result = 31 * result + cookingMethodFeatures.hashCode()
        result = 31 * result + symptoms.hashCode()
        result = 31 * result + checkMenuStageLimit.hashCode()
        result = 31 * result + cookingTimes.hashCode()
        result = 31 * result + nutritionSort.hashCode()
        result = 31 * result + nutritionSortOrder.hashCode()
        result = 31 * result + perPage
        result = 31 * result + geometriesRecipe.hashCode()
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        return result
    }

    // Mutable counterpart whose setters each return this builder for chaining. Not all of its
    // defaults match the data class: perPage is 5 here and 10 there.
    class Builder(
        var query: String,
        var negativeKeywords: String,
        var dishTypes: MutableList<String> = mutableListOf(),
        var cookingMethodFeatures: MutableList<CookingMethod> = mutableListOf(),
        var symptoms: MutableList<Symptom> = mutableListOf(),
        var checkMenuStageLimit: Boolean = true,
        var cookingTimes: MutableList<CookingTimeRange> = mutableListOf(),
        var nutritionSort: NutritionSort = NutritionSort.DEFAULT,
        var nutritionSortOrder: Order = Order.NONE,
        var perPage: Int = 5,

        var geometriesRecipe: MutableList<String> = mutableListOf("m"),
        var theme: Theme? = null,
        var sort: SearchSort? = SearchSort.DATE,
        var allergen: MutableList<Allergen> = mutableListOf(),
        var scenes:MutableList<Scene> = mutableListOf(),
        var wideCategories:MutableList<WideCategorie> = mutableListOf(),
        var feelings: MutableList<Feeling> = mutableListOf(),
    ) {
        companion object {
            /**
             * Copies every list into a new mutable list, so builder edits never reach
             * recipeParams. With null it yields checkMenuStageLimit false, perPage 5,
             * geometriesRecipe ["m"], and theme and sort both null. RecipesParams.newInstance()
             * instead gives true, 10 and DATE for those fields.
             */
            fun newInstance(recipeParams: RecipesParams? = null): Builder {
                return Builder(
                    query = recipeParams?.query ?: "",
                    negativeKeywords = recipeParams?.negativeKeywords ?: "",
                    dishTypes = recipeParams?.dishTypes?.toMutableList() ?: mutableListOf(),
                    cookingMethodFeatures = recipeParams?.cookingMethodFeatures?.toMutableList()
                        ?: mutableListOf(),
                    symptoms = recipeParams?.symptoms?.toMutableList() ?: mutableListOf(),
                    checkMenuStageLimit = recipeParams?.checkMenuStageLimit ?: false,
                    cookingTimes = recipeParams?.cookingTimes?.toMutableList() ?: mutableListOf(),
                    nutritionSort = recipeParams?.nutritionSort.orDefault(),
                    nutritionSortOrder = recipeParams?.nutritionSortOrder.orDefault(),
                    perPage = recipeParams?.perPage ?: 5,

                    geometriesRecipe = recipeParams?.geometriesRecipe?.toMutableList() ?: mutableListOf("m"),
                    theme = recipeParams?.theme ,
                    sort = recipeParams?.sort,
                    allergen = recipeParams?.allergen?.toMutableList() ?: mutableListOf(),
                    scenes =  recipeParams?.scenes?.toMutableList() ?: mutableListOf(),
                    wideCategories = recipeParams?.wideCategories?.toMutableList() ?: mutableListOf(),
                    feelings = recipeParams?.feelings?.toMutableList() ?: mutableListOf(),
                )
            }
        }

        fun query(value: String): Builder = apply { this.query = value }

        fun negativeKeyWord(keyword: String): Builder = apply { negativeKeywords = keyword }

        fun dishTypes(dishTypes: List<String>): Builder = apply {
            this.dishTypes = dishTypes.toMutableList()
        }

        fun cookingMethod(cookingMethod: List<CookingMethod>): Builder = apply {
            this.cookingMethodFeatures = cookingMethod.toMutableList()
        }

        /**
         * Replaces dishTypes with a copy of recipeType.query, overwriting any earlier
         * dishTypes(...) call; whichever of the two runs last wins.
         */
        fun recipeType(recipeType: ConditionRecipeType): Builder = apply {
            this.dishTypes = recipeType.query.toMutableList()
        }

        fun symptoms(values: List<Symptom>): Builder = apply {
            this.symptoms = values.toMutableList()
        }

        fun clearSymptoms(): Builder = apply {
            this.symptoms.clear()
        }

        fun addSymptom(symptom: Symptom): Builder = apply {
            this.symptoms.add(symptom)
        }

        /**
         * A null symptom is ignored. Otherwise only the first equal entry is removed, so a symptom
         * added twice needs two calls.
         */
        fun removeSymptom(symptom: Symptom?): Builder = apply {
            if (symptom != null) {
                this.symptoms.remove(symptom)
            }
        }

        fun checkMenuStageLimit(value: Boolean): Builder = apply { this.checkMenuStageLimit = value }

        fun cookingTimes(values: List<CookingTimeRange>): Builder = apply {
            this.cookingTimes = values.toMutableList()
        }

        fun nutritionSort(value: NutritionSort): Builder = apply { this.nutritionSort = value }

        fun nutritionSortOrder(value: Order): Builder = apply { this.nutritionSortOrder = value }

        fun sort(value: SearchSort?):Builder = apply {
            this.sort = value
        }

        fun theme(value: Theme?): Builder = apply { this.theme = value }

        fun clearTheme():Builder = theme(null)

        fun allergen(allergen: List<Allergen>): Builder = apply {
            this.allergen = allergen.toMutableList()
        }

        fun scene(scenes:List<Scene>) = apply {
            this.scenes = scenes.toMutableList()
        }

        /**
         * Each SearchDetail becomes a Scene built from its title and key, in the same order, and
         * replaces the previous scenes rather than extending them; the wideCategories and feelings
         * overloads below convert the same way.
         */
        fun scenes(scenes:List<SearchDetail>) = apply {
            this.scenes = scenes.map { Scene(it.title ,it.key) }.toMutableList()
        }

        fun wideCategorie(wideCategories:List<WideCategorie>) = apply {
            this.wideCategories = wideCategories.toMutableList()
        }

        fun wideCategories(wideCategories: List<SearchDetail>) = apply {
            this.wideCategories = wideCategories.map { WideCategorie(it.title ,it.key) }.toMutableList()
        }

        fun feeling(feelings:List<Feeling>) = apply {
            this.feelings = feelings.toMutableList()
        }

        fun feelings(feelings: List<SearchDetail>) = apply {
            this.feelings = feelings.map { Feeling( it.title , it.key) }.toMutableList()
        }

        /**
         * Clears exactly the three fields that isAnyFilterSpecified inspects, so
         * build().isAnyFilterSpecified() returns false afterwards. Query, dish types, symptoms and
         * every other criterion are kept.
         */
        fun resetFilter(): Builder = apply {
            negativeKeywords = ""
            cookingTimes = mutableListOf()
            cookingMethodFeatures = mutableListOf()
        }

        /**
         * Arguments are passed by position, so their order must match the RecipesParams
         * constructor. Neighbours of the same type, such as query and negativeKeywords, would swap
         * without a compile error.
         */
        fun build(): RecipesParams = RecipesParams(
            query,
            negativeKeywords,
            dishTypes,
            cookingMethodFeatures,
            symptoms,
            checkMenuStageLimit,
            cookingTimes,
            nutritionSort,
            nutritionSortOrder,
            perPage,
            geometriesRecipe,
            theme ,
            sort ,
            allergen,
            scenes,
            wideCategories,
            feelings
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipesParams> = Creator()

        fun newInstance(): RecipesParams {
            return RecipesParams("", "")
        }
    }


    // Parcelable Implementation
    override fun describeContents(): Int = 0

    // Writes fields in a fixed order that createFromParcel reads back one for one. Adding,
    // removing or moving a field needs the same change there, or every later read lands on the
    // wrong value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(query)
        dest.writeString(negativeKeywords)
        dest.writeStringList(dishTypes)
        // Each parcelable list is written as its size followed by its elements, so the reader
        // knows how many to read; an empty list writes only 0.
        dest.writeInt(cookingMethodFeatures.size)
        cookingMethodFeatures.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(symptoms.size)
        symptoms.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (checkMenuStageLimit) 1 else 0)
        dest.writeInt(cookingTimes.size)
        // Enum values travel by name and are rebuilt with valueOf, which throws
        // IllegalArgumentException for a name that matches no constant.
        cookingTimes.forEach { dest.writeString(it.name) }
        dest.writeString(nutritionSort.name)
        dest.writeString(nutritionSortOrder.name)
        dest.writeInt(perPage)


        dest.writeStringList(geometriesRecipe)
        // writeParcelable accepts a null theme and records it as null, so readParcelable gives
        // null back.
        dest.writeParcelable(theme, flags)
        // A presence flag precedes the nullable sort: null writes 0 alone, while SearchSort.DATE
        // writes 1 and then "DATE".
        if(sort == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(sort.name)
        }

        dest.writeInt(allergen.size)
        allergen.forEach { dest.writeParcelable(it, flags) }

        dest.writeInt(scenes.size)
        scenes.forEach { dest.writeParcelable(it, flags) }

        dest.writeInt(wideCategories.size)
        wideCategories.forEach { dest.writeParcelable(it, flags) }

        dest.writeInt(feelings.size)
        feelings.forEach { dest.writeParcelable(it, flags) }
    }

    class Creator : Parcelable.Creator<RecipesParams> {
        /**
         * Named arguments are evaluated in the order written here, and that order is what matches
         * the parcel layout; the parameter order of the constructor does not matter.
         */
        override fun createFromParcel(parcel: Parcel): RecipesParams {
            return RecipesParams(
                query = parcel.readString()!! ,
                negativeKeywords = parcel.readString()!!,
                dishTypes = parcel.createStringArrayList()!! ,
                cookingMethodFeatures = List(parcel.readInt()) {
                    // The class loader of RecipesParams is used to find each element class. The !!
                    // makes a null element throw a NullPointerException rather than enter the
                    // list.
                    parcel.readParcelable<CookingMethod>(RecipesParams::class.java.classLoader)!!
                },
                symptoms = List(parcel.readInt()) {
                    parcel.readParcelable<Symptom>(RecipesParams::class.java.classLoader)!!
                },
                checkMenuStageLimit = parcel.readInt() != 0,
                cookingTimes = List(parcel.readInt()) {
                   CookingTimeRange.valueOf(parcel.readString()!!)
                } ,
                nutritionSort = NutritionSort.valueOf(parcel.readString()!!),
                nutritionSortOrder = Order.valueOf(parcel.readString()!!),
                perPage = parcel.readInt(),
                geometriesRecipe = parcel.createStringArrayList()!!,
                theme = parcel.readParcelable(RecipesParams::class.java.classLoader),
                sort = if(parcel.readInt() == 0){
                    null
                } else {
                    SearchSort.valueOf(parcel.readString()!!)
                },
                allergen =  List(parcel.readInt()) {
                    parcel.readParcelable<Allergen>(RecipesParams::class.java.classLoader)!!
                },
                scenes = List(parcel.readInt()) {
                    parcel.readParcelable<Scene>(RecipesParams::class.java.classLoader)!!
                },
                wideCategories = List(parcel.readInt()) {
                    parcel.readParcelable<WideCategorie>(RecipesParams::class.java.classLoader)!!
                },
                feelings = List(parcel.readInt()) {
                    parcel.readParcelable<Feeling>(RecipesParams::class.java.classLoader)!!
                }
            )
        }

        override fun newArray(size: Int): Array<RecipesParams?> = arrayOfNulls(size)
    }
}
