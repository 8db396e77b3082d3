/*
 * Supplies the fully qualified class name of the article view model as a string.
 */
package com.lorderel.android.syreren.home.new_home.article;

public abstract class ArticleViewModelNames {
  public static String viewModelClassName() {
    return "com.lorderel.android.syreren.home.new_home.article.ArticleViewModel";
  }
}
