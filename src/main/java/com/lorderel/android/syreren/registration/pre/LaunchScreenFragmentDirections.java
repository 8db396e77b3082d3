/*
 * Creates the navigation directions from the launch screen to the login menu. These directions
 * carry one optional boolean, require_logout, which reads as false whenever it is not present.
 * Equality, the hash and the string form are all derived from that flag and the action id.
 */
package com.lorderel.android.syreren.registration.pre;

import android.os.Bundle;

import java.util.HashMap;

import app.links.ViewIds;
import androidx.navigation.NavDirections;

public abstract class LaunchScreenFragmentDirections {
    public static ActionLaunchScreenToLoginMenu toLoginMenu() {
        return new ActionLaunchScreenToLoginMenu();
    }

    public static class ActionLaunchScreenToLoginMenu implements NavDirections {
        /**
         * Argument values keyed by name; the constructor leaves it empty, so require_logout is
         * absent unless something adds it.
         */
        private final HashMap arguments;

        private ActionLaunchScreenToLoginMenu() {
            this.arguments = new HashMap();
        }

        @Override
        public int getActionId() {
            return ViewIds.actionLaunchScreenFragmentToLoginMenuFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An absent key still yields a bundle entry, set to false, so the destination always
            // finds require_logout.
            if (this.arguments.containsKey("require_logout")) {
                bundle.putBoolean("require_logout", ((Boolean) this.arguments.get("require_logout")).booleanValue());
            } else {
                bundle.putBoolean("require_logout", false);
            }
            return bundle;
        }

        public boolean getRequireLogout() {
            // Boolean.TRUE.equals makes an absent or null entry read as false instead of failing
            // on unboxing.
            return Boolean.TRUE.equals(this.arguments.get("require_logout"));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionLaunchScreenToLoginMenu actionLaunchScreenToLoginMenu = (ActionLaunchScreenToLoginMenu) obj;
            // Two directions are equal only if both have or both lack the key, their flags match,
            // and their action ids match.
            return this.arguments.containsKey("require_logout") == actionLaunchScreenToLoginMenu.arguments.containsKey("require_logout") && getRequireLogout() == actionLaunchScreenToLoginMenu.getRequireLogout() && getActionId() == actionLaunchScreenToLoginMenu.getActionId();
        }

        @Override
        public int hashCode() {
            // Example: a true flag gives (1 + 31) * 31 + id = 992 + id, and a false flag gives 961
            // + id.
            return ((getRequireLogout() ? 1 : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionLaunchScreenFragmentToLoginMenuFragment(actionId=" + getActionId() + "){requireLogout=" + getRequireLogout() + "}";
        }
    }
}
