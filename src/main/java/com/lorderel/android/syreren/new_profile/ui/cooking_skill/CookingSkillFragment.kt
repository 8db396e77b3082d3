/*
 * Shows a screen for choosing a cooking skill level, backed by CookingSkillViewModel and the
 * shared OnboardingAnswersStore. Once the view exists, it binds the view model into the layout and
 * feeds each non-null skill from the store to the view model through SkillCollector, so the view
 * model starts from the stored choice. Saving reads the view model's four level flags, writes a
 * CookingSkill with the matching description back to the store and pops the back stack; the
 * toolbar's back button only pops.
 */
package com.lorderel.android.syreren.new_profile.ui.cooking_skill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.datetime.ResourceHelper
import app.onboarding.state.OnboardingAnswersStore
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.data.model.CookingSkill
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_profile.databinding.FragmentMypageProfileCookingSkillBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import res.AppStrings
import com.lorderel.android.data.enums.SkillLevel
import ui.epoxy.models.LayoutRes

@AndroidEntryPoint
class CookingSkillFragment : Hilt_CookingSkillFragment(LayoutRes.fragmentMypageProfileCookingSkill) {
    private val viewModel: CookingSkillViewModel by viewModels()
    private val binding: FragmentMypageProfileCookingSkillBinding by fragmentDataBinding()

    @Inject
    lateinit var shareItems: OnboardingAnswersStore

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view named after this class on every resume, so coming back from
        // another screen is counted again.
        analytics.sendScreenView(requireActivity(), CookingSkillFragment::class.java.simpleName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the data-bound layout observe LiveData against the view's lifecycle rather than the
        // fragment's, which can outlive the view.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.saveButton.setOnClickListener {
            onSaveClicked(it)
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }

        // launchWhenStarted suspends this collection while the view is below STARTED and cancels
        // it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            shareItems.cookingSkill.collect(SkillCollector(this@CookingSkillFragment))
        }
        viewModel.selectedSkillLevel.observe(viewLifecycleOwner, ::logItem)
    }

    private fun logItem(skillLevel: SkillLevel) {
        skillLevel.toString()
    }

    // Stores the checked skill level with its description, then leaves the screen.
    private fun onSaveClicked(view: View) {
        viewModel.viewModelScope.launch {
            val response =
                when {
                    // The flags are checked in order beginner, intermediate, medium, high, and the
                    // first true one wins; with beginner and high both set, BEGINNER is stored.
                    // With none set, the coroutine throws IllegalStateException.
                    viewModel.beginnerFlow.value -> {
                        Pair(
                            SkillLevel.BEGINNER,
                            resourceUtil.getString(AppStrings.cookingSkillBeginnerDescription),
                        )
                    }

                    viewModel.intermediateFlow.value -> {
                        Pair(
                            SkillLevel.INTERMEDIATE,
                            resourceUtil.getString(AppStrings.cookingSkillIntermediateDescription),
                        )
                    }

                    viewModel.mediumFlow.value -> {
                        Pair(
                            SkillLevel.MEDIUM,
                            resourceUtil.getString(AppStrings.cookingSkillMediumDescription),
                        )
                    }

                    viewModel.highFlow.value -> {
                        Pair(
                            SkillLevel.HIGH,
                            resourceUtil.getString(AppStrings.cookingSkillHighDescription),
                        )
                    }

                    else -> throw IllegalStateException()
                }

            shareItems.emitCookingSkill(
                CookingSkill(
                    response.first.value,
                    response.first.level,
                    response.second,
                    "",
                ),
            )
        }
        // Runs as soon as launch returns, without waiting for the store write, which continues in
        // the view model's scope.
        findNavController().popBackStack()
    }

    /**
     * Applies every non-null skill from the store to the fragment's view model; null emissions are
     * ignored, leaving the current selection unchanged.
     */
    class SkillCollector(
        private val fragment: CookingSkillFragment,
    ) : FlowCollector<CookingSkill?> {
        override suspend fun emit(value: CookingSkill?) {
            collectSkill(value)
        }

        private fun collectSkill(value: CookingSkill?) {
            value?.let {
                fragment.viewModel.selectCookingSkill(value)
            }
        }
    }
}
