/*
 * Declares one entry point that injects members into a ForWhomCookInfoDialog.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook;

public interface ForWhomCookInfoDialogComponent {
  void inject(ForWhomCookInfoDialog arg0);
}
