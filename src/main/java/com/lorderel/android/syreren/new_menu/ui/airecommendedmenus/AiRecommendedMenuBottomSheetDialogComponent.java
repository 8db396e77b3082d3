/*
 * Declares the single entry point that injects dependencies into the bottom-sheet dialog.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus;

public interface AiRecommendedMenuBottomSheetDialogComponent {
    public void injectDialog(AiRecommendedMenuBottomSheetDialog dialog);
}
