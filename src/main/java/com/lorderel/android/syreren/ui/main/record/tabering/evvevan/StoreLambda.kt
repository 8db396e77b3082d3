package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import functiontypes.Function0
import kotlinunit.Lazy
import kotlin.jvm.internal.Lambda

internal class StoreLambda(private val owner: Lazy) : Lambda<ViewModelStore>(0), Function0 {
  override fun invoke(): ViewModelStore {
    // Looked up on every invoke, so the store reflects the owner at call time.
    return FragmentViewModelLazyKt.a(owner).getViewModelStore()
  }
}
