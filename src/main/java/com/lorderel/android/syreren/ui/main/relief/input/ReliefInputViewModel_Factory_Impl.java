/*
 * Implements ReliefInputViewModel.Factory by forwarding create(timing) to the wrapped factory's
 * get(timing). This joins the interface the fragment receives to the provider-backed construction.
 */
package com.lorderel.android.syreren.ui.main.relief.input;

public final class ReliefInputViewModel_Factory_Impl implements ReliefInputViewModel.Factory {
  private final ReliefInputViewModel_Factory delegateFactory;

  ReliefInputViewModel_Factory_Impl(ReliefInputViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReliefInputViewModel create(int timing) {
    // Adds nothing of its own; the view model is built entirely by the delegate.
    return delegateFactory.get(timing);
  }
}
