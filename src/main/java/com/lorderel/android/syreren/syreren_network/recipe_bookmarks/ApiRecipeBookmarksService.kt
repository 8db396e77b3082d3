package com.lorderel.android.syreren.syreren_network.recipe_bookmarks

/**
 * Retrofit service of the recipe bookmarks and bookmark boxes, created by ServiceModule. Its calls
 * are declared with the bookmark repositories that make them (recipe_bookmarks, recipe_bookmark_box).
 */
interface ApiRecipeBookmarksService
