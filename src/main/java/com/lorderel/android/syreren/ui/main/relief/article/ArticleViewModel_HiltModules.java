package com.lorderel.android.syreren.ui.main.relief.article;

public final class ArticleViewModel_HiltModules {
  private ArticleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Fully qualified name of the view model, used as its key
    public static String provide() {
      // This string has to be kept in step with the view model's package and class name when
      // either changes.
      return "com.lorderel.android.syreren.ui.main.relief.article.ArticleViewModel";
    }
  }
}
