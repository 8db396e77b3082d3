/*
 * Component contract through which Hilt_ArticleFragment injects an ArticleFragment.
 */
package com.lorderel.android.syreren.home.new_home.article;

public interface ArticleFragmentComponent {
  void inject(ArticleFragment fragment);
}
