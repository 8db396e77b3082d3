/*
 * Injection hook: Hilt_DetailDialog casts its component to this to inject a DetailDialog.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern;

public interface DetailDialogComponent {
  void injectDetailDialog(DetailDialog fragment);
}
