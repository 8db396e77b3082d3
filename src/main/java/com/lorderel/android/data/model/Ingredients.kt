/*
 * Holds a list of Ingredient items as one object.
 */
package com.lorderel.android.data.model

data class Ingredients(val ingredients: List<Ingredient>)
