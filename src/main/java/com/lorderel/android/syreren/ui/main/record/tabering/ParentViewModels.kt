package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/**
 * The parent fragment's instance of VM (made by the parent's default factory), so a child
 * fragment shares the view model its parent gets with `by viewModels()`.
 */
inline fun <reified VM : ViewModel> Fragment.parentViewModels(): Lazy<VM> =
    viewModels(ownerProducer = { requireParentFragment() })
