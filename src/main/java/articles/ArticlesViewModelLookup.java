package articles;

import inject.NonNullChecks;
import inject.ViewModelKeyProvider;

/**
 * Provides the Articles ViewModel class name after a non-null check.
 * <br/>提供经过非空检查的articles ViewModel类名。
 */
public abstract class ArticlesViewModelLookup implements ViewModelKeyProvider {
  public static String resolveViewModelClass() {
    return NonNullChecks.checkNotNull(
        ArticlesViewModelNames.getViewModelClassName()
    );
  }
}
