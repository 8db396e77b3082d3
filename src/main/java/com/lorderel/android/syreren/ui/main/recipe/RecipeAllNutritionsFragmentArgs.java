/*
 * Holds two navigation arguments, recipeId (int) and isBabyFood (boolean), in a private map and
 * converts them to and from a Bundle and a SavedStateHandle. Both readers demand both keys and
 * throw IllegalArgumentException otherwise, and the Builder always puts both, so instances from
 * these paths carry both values. The writers copy only keys present in the map, while equals,
 * hashCode and toString read both values through the getters.
 */
package com.lorderel.android.syreren.ui.main.recipe;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RecipeAllNutritionsFragmentArgs implements NavArgs {
   private final HashMap arguments;

   private RecipeAllNutritionsFragmentArgs() {
      this.arguments = new HashMap();
   }

   /**
    * Copies the given map, so the new instance does not share storage with the Builder that passed
    * it.
    */
   private RecipeAllNutritionsFragmentArgs(HashMap argumentsMap) {
      HashMap map = new HashMap();
      this.arguments = map;
      map.putAll(argumentsMap);
   }

   /**
    * Checks recipeId before isBabyFood, so a bundle missing both reports recipeId. The class
    * loader is set on the bundle before any value is read.
    */
   public static RecipeAllNutritionsFragmentArgs fromBundle(Bundle bundle) {
      RecipeAllNutritionsFragmentArgs args = new RecipeAllNutritionsFragmentArgs();
      bundle.setClassLoader(RecipeAllNutritionsFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("recipeId")) {
         int recipeId = bundle.getInt("recipeId");
         args.arguments.put("recipeId", recipeId);
         if (bundle.containsKey("isBabyFood")) {
            boolean isBabyFood = bundle.getBoolean("isBabyFood");
            args.arguments.put("isBabyFood", isBabyFood);
            return args;
         } else {
            throw new IllegalArgumentException("Required argument \"isBabyFood\" is missing and does not have an android:defaultValue");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"recipeId\" is missing and does not have an android:defaultValue");
      }
   }

   public static RecipeAllNutritionsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
      RecipeAllNutritionsFragmentArgs args = new RecipeAllNutritionsFragmentArgs();
      if (savedStateHandle.contains("recipeId")) {
         // Stored values are cast and unboxed directly, and the contains checks run in the same
         // order as in fromBundle.
         int recipeId = (Integer) savedStateHandle.get("recipeId");
         args.arguments.put("recipeId", recipeId);
         if (savedStateHandle.contains("isBabyFood")) {
            boolean isBabyFood = (Boolean) savedStateHandle.get("isBabyFood");
            args.arguments.put("isBabyFood", isBabyFood);
            return args;
         } else {
            throw new IllegalArgumentException("Required argument \"isBabyFood\" is missing and does not have an android:defaultValue");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"recipeId\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         RecipeAllNutritionsFragmentArgs other = (RecipeAllNutritionsFragmentArgs)o;
         // Compares key presence before each value, then the values with ==, which is exact for
         // the unboxed int and boolean.
         if (this.arguments.containsKey("recipeId") != other.arguments.containsKey("recipeId")) {
            return false;
         } else if (this.getRecipeId() != other.getRecipeId()) {
            return false;
         } else if (this.arguments.containsKey("isBabyFood") != other.arguments.containsKey("isBabyFood")) {
            return false;
         } else {
            return this.getIsBabyFood() == other.getIsBabyFood();
         }
      } else {
         return false;
      }
   }

   public boolean getIsBabyFood() {
      return (Boolean)this.arguments.get("isBabyFood");
   }

   public int getRecipeId() {
      return (Integer)this.arguments.get("recipeId");
   }

   /**
    * Folds the id into 31 and then adds the flag: recipeId 5 with isBabyFood true gives (5 + 31) *
    * 31 + 1 = 1117. int arithmetic wraps on overflow.
    */
   @Override
   public int hashCode() {
      return (this.getRecipeId() + 31) * 31 + (this.getIsBabyFood() ? 1 : 0);
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // Only keys present in the map are written, so an absent argument stays absent in the bundle
      // rather than getting a default.
      if (this.arguments.containsKey("recipeId")) {
         int recipeId = (Integer)this.arguments.get("recipeId");
         bundle.putInt("recipeId", recipeId);
      }

      if (this.arguments.containsKey("isBabyFood")) {
         boolean isBabyFood = (Boolean)this.arguments.get("isBabyFood");
         bundle.putBoolean("isBabyFood", isBabyFood);
      }

      return bundle;
   }

   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle savedStateHandle = new SavedStateHandle();
      if (this.arguments.containsKey("recipeId")) {
         int recipeId = (Integer)this.arguments.get("recipeId");
         savedStateHandle.set("recipeId", recipeId);
      }

      if (this.arguments.containsKey("isBabyFood")) {
         boolean isBabyFood = (Boolean)this.arguments.get("isBabyFood");
         savedStateHandle.set("isBabyFood", isBabyFood);
      }

      return savedStateHandle;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RecipeAllNutritionsFragmentArgs{recipeId=");
      builder.append(this.getRecipeId());
      builder.append(", isBabyFood=");
      builder.append(this.getIsBabyFood());
      builder.append("}");
      return builder.toString();
   }

   /**
    * Takes both required values up front, so every built instance carries both keys. build can be
    * called again, and each result gets its own copy.
    */
   public static final class Builder {
      private final HashMap arguments;

      public Builder(int recipeId, boolean isBabyFood) {
         HashMap map = new HashMap();
         this.arguments = map;
         map.put("recipeId", recipeId);
         map.put("isBabyFood", isBabyFood);
      }

      public RecipeAllNutritionsFragmentArgs build() {
         return new RecipeAllNutritionsFragmentArgs(this.arguments);
      }
   }
}
