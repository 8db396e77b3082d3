/*
 * Injection hook that Hilt_ArticleFragment casts its component to when it injects an
 * ArticleFragment.
 */
package com.lorderel.android.syreren.ui.main.relief.article;

public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment articleFragment);
}
