/*
 * Shows the tutorial as a swipeable carousel: a pager backed by TutorialAdapter, with an indicator
 * that follows it. The skip button and the main button both leave by navigating up. The selected
 * page is written into currentPage, which the layout reads through data binding. The page callback
 * is registered on resume and removed on pause, so it updates only while the screen is in the
 * foreground.
 */
package com.lorderel.android.syreren.ui.main.relief.tutorial

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.lorderel.android.syreren.R
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.CarouselBaseBinding
import javax.inject.Inject
import app.datetime.ResourceHelper

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment(R.layout.carousel_base) {

    /**
     * Starts at 0 to match the pager's first page before any selection event arrives.
     */
    val currentPage: MutableLiveData<Int> = MutableLiveData(0)

    @Inject
    lateinit var resourceUtil: ResourceHelper
    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    private lateinit var binding: CarouselBaseBinding

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private fun onSkipClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onButtonClick(view: View) {
        findNavController().navigateUp()
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage.value = position
            }
        }

    /**
     * Finds the pager through view rather than binding. The view is null before onViewCreated and
     * after onDestroyView, and in those cases the safe calls make this a no-op.
     */
    override fun onPause() {
        super.onPause()
        view?.findViewById<ViewPager2>(R.id.pager)
            ?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        val screenName = TutorialFragment::class.java.simpleName
        analytics.sendScreenView(requireActivity(), screenName)
        view?.findViewById<ViewPager2>(R.id.pager)?.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CarouselBaseBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        // Paired with the view lifecycle owner, each position set by onPageSelected refreshes the
        // layout's bound views.
        binding.pageData = currentPage
        val pager = binding.pager
        val indicator = binding.indicator
        val skipView = binding.skip
        val buttonView = binding.button

        val adapter = TutorialAdapter(resourceUtil)
        pager.adapter = adapter
        indicator.setViewPager(pager)

        // The clicked view passed to the handlers is not used.
        skipView.setOnClickListener { onSkipClick(it) }

        buttonView.setOnClickListener { onButtonClick(it) }
    }
}
