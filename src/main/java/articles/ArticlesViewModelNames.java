/*
 * Supplies, as one string literal, the ViewModel class name that ArticlesViewModelLookup
 * null-checks.
 */
package articles;

/**
 * ViewModel constants for Articles.
 * <br/>articles的ViewModel常量。
 */
public abstract class ArticlesViewModelNames {
  public static String getViewModelClassName() {
    return "com.lorderel.android.syreren.home.new_home.shared.viewmodel.ArticlesSharedViewModel";
  }
}
