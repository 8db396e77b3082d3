/*
 * Adapts the delegate factory to the ReliefArticlesViewModel.Factory interface, so callers holding
 * that interface get view models built with injected dependencies plus the detail types they pass.
 */
package com.lorderel.android.syreren.ui.main.relief;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReliefArticlesViewModel_Factory_Impl implements ReliefArticlesViewModel.Factory {
  private ReliefArticlesViewModel_Factory delegateFactory;

  public ReliefArticlesViewModel_Factory_Impl(ReliefArticlesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReliefArticlesViewModel create(Integer[] detailTypes) {
    // Forwards the array unchanged, and all construction happens in the delegate.
    return delegateFactory.get(detailTypes);
  }
}
