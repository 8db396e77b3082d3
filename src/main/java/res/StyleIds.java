/*
 * Re-exports style resource IDs from the app's generated R class as static int constants in an
 * abstract holder. Unlike the layout holder, each constant here carries the exact name of its
 * R.style entry, so renaming a style means renaming the matching field too.
 */
package res;

/**
 * Resource ID constants for R.style.
 */
public abstract class StyleIds {
  public static final int bottomSheet = com.lorderel.android.syreren.R.style.bottomSheet;

  public static final int bottomSheetDialogTheme = com.lorderel.android.syreren.R.style.bottomSheetDialogTheme;

  public static final int bottomSheetGestureNavigation = com.lorderel.android.syreren.R.style.bottomSheetGestureNavigation;

  public static final int BUTTON = com.lorderel.android.syreren.R.style.BUTTON;

  public static final int datePickerTheme = com.lorderel.android.syreren.R.style.datePickerTheme;

  public static final int DEFAULT_THEME = com.lorderel.android.syreren.R.style.DEFAULT_THEME;

  /**
   * GESTURE, GESTURE_NAVIGATION_THEME, gestureNavigation and themeGesture are four separate
   * R.style entries, not aliases of one ID.
   */
  public static final int GESTURE = com.lorderel.android.syreren.R.style.GESTURE;

  public static final int GESTURE_NAVIGATION_THEME = com.lorderel.android.syreren.R.style.GESTURE_NAVIGATION_THEME;

  public static final int gestureNavigation = com.lorderel.android.syreren.R.style.gestureNavigation;

  public static final int standard = com.lorderel.android.syreren.R.style.standard;

  public static final int TabTheme = com.lorderel.android.syreren.R.style.TabTheme;

  public static final int TabThemeGestureNavigation = com.lorderel.android.syreren.R.style.TabThemeGestureNavigation;

  public static final int THEME = com.lorderel.android.syreren.R.style.THEME;

  public static final int themeGesture = com.lorderel.android.syreren.R.style.themeGesture;

  public static final int themeStandard = com.lorderel.android.syreren.R.style.themeStandard;
}
