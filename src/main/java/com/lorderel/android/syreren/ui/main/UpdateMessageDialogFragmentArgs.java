/*
 * Carries the single required UpdateMessage argument for the update-message dialog between a
 * navigation Bundle or SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read
 * and validate the value into the private arguments map. The Builder fills that map from a
 * caller-supplied value. toBundle and toSavedStateHandle write it back out under the same
 * "updateMessage" key. Every path that creates an instance rejects a missing or null message, so
 * getUpdateMessage returns non-null on any instance made here.
 */
package com.lorderel.android.syreren.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lorderel.android.data.model.UpdateMessage;

import java.io.Serializable;
import java.util.HashMap;

public class UpdateMessageDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; every read casts the stored value back to UpdateMessage, so only that
   * type may sit under "updateMessage".
   */
  private final HashMap arguments = new HashMap();

  private UpdateMessageDialogFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later changes to the builder's map do not
   * reach this instance.
   */
  private UpdateMessageDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static UpdateMessageDialogFragmentArgs fromBundle(Bundle bundle) {
    UpdateMessageDialogFragmentArgs __result = new UpdateMessageDialogFragmentArgs();
    // Set before reading so the Bundle unparcels UpdateMessage with this app's class loader rather
    // than the framework's.
    bundle.setClassLoader(UpdateMessageDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("updateMessage")) {
      // Tests the declared type, not the value: reading proceeds only when UpdateMessage is
      // Parcelable or Serializable, otherwise the call fails at once.
      if (Parcelable.class.isAssignableFrom(UpdateMessage.class) || Serializable.class.isAssignableFrom(UpdateMessage.class)) {
        UpdateMessage updateMessage = (UpdateMessage) bundle.get("updateMessage");
        // A key present with a null value is rejected just like a missing key, keeping the
        // non-null rule.
        if (updateMessage == null) {
          throw new IllegalArgumentException("Argument \"updateMessage\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("updateMessage", updateMessage);
      } else {
        throw new UnsupportedOperationException(UpdateMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"updateMessage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static UpdateMessageDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    UpdateMessageDialogFragmentArgs __result = new UpdateMessageDialogFragmentArgs();
    // Unlike fromBundle, there is no class-loader step or type check; the stored object is cast
    // directly, so a value of another type throws ClassCastException.
    if (savedStateHandle.contains("updateMessage")) {
      UpdateMessage updateMessage = (UpdateMessage) savedStateHandle.get("updateMessage");
      if (updateMessage == null) {
        throw new IllegalArgumentException("Argument \"updateMessage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("updateMessage", updateMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"updateMessage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public UpdateMessage getUpdateMessage() {
    return (UpdateMessage) arguments.get("updateMessage");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("updateMessage")) {
      UpdateMessage updateMessage = (UpdateMessage) arguments.get("updateMessage");
      if (Parcelable.class.isAssignableFrom(UpdateMessage.class) || updateMessage == null) {
        __result.putParcelable("updateMessage", Parcelable.class.cast(updateMessage));
      } else if (Serializable.class.isAssignableFrom(UpdateMessage.class)) {
        __result.putSerializable("updateMessage", Serializable.class.cast(updateMessage));
      } else {
        throw new UnsupportedOperationException(UpdateMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("updateMessage")) {
      UpdateMessage updateMessage = (UpdateMessage) arguments.get("updateMessage");
      if (Parcelable.class.isAssignableFrom(UpdateMessage.class) || updateMessage == null) {
        __result.set("updateMessage", Parcelable.class.cast(updateMessage));
      } else if (Serializable.class.isAssignableFrom(UpdateMessage.class)) {
        __result.set("updateMessage", Serializable.class.cast(updateMessage));
      } else {
        throw new UnsupportedOperationException(UpdateMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    UpdateMessageDialogFragmentArgs that = (UpdateMessageDialogFragmentArgs) object;
    // Key presence is compared before values, so an instance holding the key never equals one
    // without it, even if both getters return null.
    if (arguments.containsKey("updateMessage") != that.arguments.containsKey("updateMessage")) {
      return false;
    }
    if (getUpdateMessage() != null ? !getUpdateMessage().equals(that.getUpdateMessage()) : that.getUpdateMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in one field: a message whose hashCode is 7 gives 31 * 1 + 7 = 38,
    // and a null message gives 31.
    result = 31 * result + (getUpdateMessage() != null ? getUpdateMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UpdateMessageDialogFragmentArgs{"
        + "updateMessage=" + getUpdateMessage()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requires the message up front, so build cannot produce args without it.
     */
    public Builder(UpdateMessage updateMessage) {
      if (updateMessage == null) {
        throw new IllegalArgumentException("Argument \"updateMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updateMessage", updateMessage);
    }

    @SuppressWarnings("unchecked")
    public UpdateMessageDialogFragmentArgs build() {
      return new UpdateMessageDialogFragmentArgs(arguments);
    }
  }
}
