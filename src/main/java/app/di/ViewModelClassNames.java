package app.di;

public abstract class ViewModelClassNames {
  /**
   * Returns the fully qualified class name of the main activity's view model.
   */
  public static String mainViewModelClassName() {
    // This is a fixed string and does not follow a rename or move of that class.
    return "com.lorderel.android.syreren.MainActivityViewModel";
  }
}
