/*
 * Holds the navigation arguments for EditBookmarkBoxRecipesFragment, boxId (an int) and editType
 * (a non-null String), in a private map. fromBundle and fromSavedStateHandle copy both values in
 * and throw IllegalArgumentException when either is missing or editType is null. toBundle and
 * toSavedStateHandle write back only the keys present in the map. equals and hashCode compare both
 * values, so two instances built from the same inputs are interchangeable.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EditBookmarkBoxRecipesFragmentArgs implements NavArgs {
   /**
    * Keys are the strings "boxId" and "editType"; boxId is stored as a boxed Integer, so getBoxId
    * unboxes it on each read.
    */
   private final HashMap arguments;

   private EditBookmarkBoxRecipesFragmentArgs() {
      this.arguments = new HashMap();
   }

   /**
    * Copies the given entries into a new map, so later changes to the caller's map do not reach
    * this instance.
    */
   private EditBookmarkBoxRecipesFragmentArgs(HashMap map) {
      HashMap argumentsCopy = new HashMap();
      this.arguments = argumentsCopy;
      argumentsCopy.putAll(map);
   }

   public static EditBookmarkBoxRecipesFragmentArgs fromBundle(Bundle bundle) {
      EditBookmarkBoxRecipesFragmentArgs args = new EditBookmarkBoxRecipesFragmentArgs();
      // The class loader is set before any read, so values the bundle unparcels resolve with this
      // class's loader.
      bundle.setClassLoader(EditBookmarkBoxRecipesFragmentArgs.class.getClassLoader());
      String text;
      if(bundle.containsKey("boxId")) {
         args.arguments.put("boxId", Integer.valueOf(bundle.getInt("boxId")));
      } else {
         text = "Required argument \"boxId\" is missing and does not have an android:defaultValue";
         throw new IllegalArgumentException(text);
      }

      if(bundle.containsKey("editType")) {
         // getString yields null both for an explicit null and for a value of another type, and
         // the check below rejects either one.
         text = bundle.getString("editType");
         if(text == null) {
            throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("editType", text);
      } else {
         text = "Required argument \"editType\" is missing and does not have an android:defaultValue";
         throw new IllegalArgumentException(text);
      }

      return args;
   }

   public static EditBookmarkBoxRecipesFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
      EditBookmarkBoxRecipesFragmentArgs args = new EditBookmarkBoxRecipesFragmentArgs();
      if(savedStateHandle.contains("boxId")) {
         // The stored value is cast to Integer, so a value of another type stored under boxId
         // throws ClassCastException here instead of IllegalArgumentException.
         int boxId = ((Integer)savedStateHandle.get("boxId")).intValue();
         args.arguments.put("boxId", Integer.valueOf(boxId));
      } else {
         String message = "Required argument \"boxId\" is missing and does not have an android:defaultValue";
         throw new IllegalArgumentException(message);
      }

      if(savedStateHandle.contains("editType")) {
         String editType = (String)savedStateHandle.get("editType");
         if(editType != null) {
            args.arguments.put("editType", editType);
         } else {
            throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"editType\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         EditBookmarkBoxRecipesFragmentArgs other = (EditBookmarkBoxRecipesFragmentArgs)o;
         // Each key must be present in both instances or in neither. After that, boxId values are
         // compared as ints and editType values with equals, with two nulls counting as equal.
         if(this.arguments.containsKey("boxId") != other.arguments.containsKey("boxId")) {
            return false;
         } else if(this.getBoxId() != other.getBoxId()) {
            return false;
         } else if(this.arguments.containsKey("editType") != other.arguments.containsKey("editType")) {
            return false;
         } else {
            if(this.getEditType() != null) {
               if(!this.getEditType().equals(other.getEditType())) {
                  return false;
               }
            } else if(other.getEditType() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public int getBoxId() {
      return ((Integer)this.arguments.get("boxId")).intValue();
   }

   public String getEditType() {
      return (String)this.arguments.get("editType");
   }

   public int hashCode() {
      // Example: boxId 2 with a null editType gives (2 + 31) * 31 + 0 = 1023, and a non-null
      // editType adds its String hashCode to that.
      int boxId = this.getBoxId();
      int editTypeHash = 0;
      int result = (boxId + 31) * 31;
      if(this.getEditType() != null) {
         editTypeHash = this.getEditType().hashCode();
      }

      return result + editTypeHash;
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // Each key is checked before writing, so an instance missing a key yields a bundle without
      // that key rather than one with a null entry.
      if(this.arguments.containsKey("boxId")) {
         int boxId = ((Integer)this.arguments.get("boxId")).intValue();
         bundle.putInt("boxId", boxId);
      }

      if(this.arguments.containsKey("editType")) {
         String editType = (String)this.arguments.get("editType");
         bundle.putString("editType", editType);
      }

      return bundle;
   }

   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle savedStateHandle = new SavedStateHandle();
      if(this.arguments.containsKey("boxId")) {
         int boxId = ((Integer)this.arguments.get("boxId")).intValue();
         savedStateHandle.set("boxId", boxId);
      }

      if(this.arguments.containsKey("editType")) {
         String editType = (String)this.arguments.get("editType");
         savedStateHandle.set("editType", editType);
      }

      return savedStateHandle;
   }

   public String toString() {
      // Example: boxId 2 with a null editType prints EditBookmarkBoxRecipesFragmentArgs{boxId=2,
      // editType=null}.
      StringBuilder builder = (new StringBuilder()).append("EditBookmarkBoxRecipesFragmentArgs{boxId=").append(this.getBoxId()).append(", editType=").append(this.getEditType()).append("}");
      return builder.toString();
   }

   public static final class Builder {
   }
}
