package articles;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the Articles ViewModel class name after a non-null check.
 * <br/>提供经过非空检查的articles ViewModel类名。
 */
public abstract class ArticlesViewModelLookup implements Factory {
  public static String resolveViewModelClass() {
    return Preconditions.checkNotNull(
        ArticlesViewModelNames.getViewModelClassName()
    );
  }
}
