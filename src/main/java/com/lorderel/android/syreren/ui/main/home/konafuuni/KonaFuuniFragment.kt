/*
 * Shows a two-column RecyclerView grid fed by KonafuuniController and plays one muted inline video
 * in whichever cell at position 1, 4 or 7 is most visible once scrolling stops. A single lazily
 * built PlayerView is moved between the cells' VideoExpandedView containers by attachVideo and
 * detachVideo. The ExoPlayer comes from the injected VideoPlayerManager, is created on demand, and
 * is released on stop or when the home tab is left. Playback positions are stored in the
 * activity-scoped view model's konafuunisMap, keyed by selectedPosition. Saving on detach and
 * seeking on prepare let a cell resume where it stopped. The EventBus subscription is active only
 * between onStart and onStop.
 */
package com.lorderel.android.syreren.ui.main.home.konafuuni

import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.lorderel.android.data.event.ChangeBottomNavigationEvent
import com.lorderel.android.data.model.HomeKonafuunis
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.data.model.KonafuuniCategory
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryFragmentArgs
import com.lorderel.android.media.video.VideoExpandedView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.RecyclerToolbarBinding as FragmentKonaFuuniBinding
import javax.inject.Inject
import logging.Logger
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.formatting.navigateToKonafuuniCategoryFragment
import app.formatting.navigateToKonafuuniFullscreenFragment
import org.greenrobot.eventbus.ThreadMode
import com.lorderel.android.media.video.PlayStatus
import app.video.player.VideoPlayerManager
import com.lorderel.android.syreren.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Handles controller click callbacks and player state callbacks; the fields below track at most
 * one attached video at a time.
 */
@AndroidEntryPoint
class KonaFuuniFragment : Hilt_KonaFuuniFragment(R.layout.fragment_kona_fuuni),
    KonafuuniController.onClickListener, VideoPlayerManager.PlaybackListener {
    @Inject
    lateinit var playerManager: VideoPlayerManager

    /**
     * Scoped to the activity, so selectedPosition, isAutoPlay, currentIndex and konafuunisMap
     * survive view recreation and navigation away and back.
     */
    val viewModel: KonaFuuniViewModel by activityViewModels()

    private var _binding: FragmentKonaFuuniBinding? = null

    private val controller by lazy { KonafuuniController(this) }

    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; checkVisibleItem reads the last visible position from it.
     */
    private lateinit var layoutManager: GridLayoutManager

    private var mediaSource: MediaSource? = null

    private var videoView: VideoExpandedView? = null
    /**
     * Set while playerView sits inside a cell; attachVideo returns early while it is true.
     */
    private var isVideoAttached: Boolean = false
    private val dataObserver = Observer<HomeKonafuunis> { data -> applyData(data) }

    private var player: ExoPlayer? = null

    /**
     * One view is reused for every cell. It starts with zero height, and the ConstraintSet ratio
     * in attachVideo sizes it. The controller is hidden whenever it would show, so no playback
     * controls stay visible.
     */
    private val playerView: PlayerView by lazy {
        PlayerView(requireContext()).apply {
            resizeMode = 1
            controllerAutoShow = true
            setControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    hideController()
                }
            }
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
            )
            setShutterBackgroundColor(Color.TRANSPARENT)
            setKeepContentOnPlayerReset(true)
            alpha = 1f
        }
    }

    /**
     * Buffering and ready callbacks toggle the progress indicator of the currently attached cell.
     */
    override fun onReady() {
        videoView?.hideProgress()
    }


    override fun onFirstReady() {
        Logger.d("onMediaStart")
    }

    override fun onBuffering() {
        videoView?.showProgress()
    }

    /**
     * Acts only while isAutoPlay is set; clearing it also makes detachVideo start saving
     * positions.
     */
    override fun onVideoPlayerClick(model: KonafuuniVideoPlayerModel, position: Int) {
        model.videoView!!.setLifecycleOwner(viewLifecycleOwner)
        if (viewModel.isAutoPlay) {
            attachVideo(model, position)
            viewModel.selectedPosition = position
            viewModel.isAutoPlay = false
        }
    }

    /**
     * Resetting the saved position to 0 makes the next attach of this cell start from the
     * beginning.
     */
    override fun onEnded() {
        Logger.d("onMediaEnd")
        videoView?.endPlayback()
        viewModel.selectedPosition?.let {
            viewModel.konafuunisMap[it] = 0
        }
    }

    override fun onCategoryClick(konafuuniCategory: KonafuuniCategory) {
        val action = KonafuunisByCategoryFragmentArgs.Builder(konafuuniCategory.id).build()
        view?.let {
            it.findNavController()?.navigateToKonafuuniCategoryFragment(action)
        }
    }

    /**
     * Stops every playing inline video and records the first one's position as currentIndex, then
     * navigates. Returns without navigating when nothing was playing.
     */
    override fun onVideoClick(position: Int) {
        val videoPlayers = controller.getPlayingVideoPlayerModel()
        videoPlayers.map {
            it.videoView
        }.forEach {
            it?.stopPlayback()
        }
        val selectedKonafuunis = videoPlayers.firstOrNull() ?: return
        viewModel.setSubscription(playerManager)
        viewModel.currentIndex = selectedKonafuunis.position
        savePlaybackPosition()
        findNavController().navigateToKonafuuniFullscreenFragment()
    }

    /**
     * Returning to the home tab while loading reattaches the video at selectedPosition, falling
     * back to 1, the first slot checkVisibleItem considers. Leaving the tab tears the player down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeBottomNavigationEvent(event: ChangeBottomNavigationEvent) {
        if (event.isHomeItem) {
            if (viewModel.isLoading) {
                val position = viewModel.selectedPosition ?: 1
                val model = findVideoModel(position) ?: return
                attachVideo(model)
                viewModel.selectedPosition = position
            }
        } else {
            detachVideo()
            releasePlayer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reattaches the previously chosen cell; if its view holder is not bound yet, nothing is
     * attached.
     */
    override fun onResume() {
        super.onResume()
        viewModel.selectedPosition?.let {
            val model = findVideoModel(it) ?: return
            attachVideo(model)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * When loading, isAutoPlay is turned back on so the next onVideoPlayerClick attaches again.
     */
    override fun onStop() {
        super.onStop()
        detachVideo()
        releasePlayer()
        if (viewModel.isLoading) {
            viewModel.isAutoPlay = true
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentKonaFuuniBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { view ->
            onBackClicked(view)
        }

        // Two columns; the controller's span lookup decides how many columns each item occupies.
        layoutManager = GridLayoutManager(activity, 2)
        layoutManager.setSpanSizeLookup(controller.getSpanSizeLookup())
        binding.recyclerView.adapter = controller.getAdapter()
        binding.recyclerView.layoutManager = layoutManager

        // The observer is registered before loading starts, so the controller receives the loaded
        // data.
        observeData()

        viewModel.loadKonafuunis()
        addScrollListener()
    }

    /**
     * Returns a model only when the holder at that adapter position is laid out and bound to a
     * video player model; positions that are not laid out give null.
     */
    private fun findVideoModel(position: Int): KonafuuniVideoPlayerModel? {
        val holder = findViewHolder(position) ?: return null
        val videoModel = holder.model

        if (videoModel is KonafuuniVideoPlayerModel) {
            return videoModel
        }
        return null
    }

    /**
     * Detaches any previous video first, which saves its position, then creates the player if
     * needed. It skips cells already attached or whose playback ended. targetPosition updates
     * selectedPosition before preparePlayer, so restorePlayback seeks to this cell's saved
     * position.
     */
    private fun attachVideo(model: KonafuuniVideoPlayerModel, targetPosition: Int? = null) {
        val videoView = model.videoView ?: return
        detachVideo()
        if (player == null) {
            player = createPlayer()
        }
        if (isVideoAttached || videoView.playStatus == PlayStatus.END) return
        if (targetPosition != null) {
            viewModel.selectedPosition = targetPosition
        }
        this@KonaFuuniFragment.videoView = videoView
        videoView.showProgress()
        preparePlayer(model.konafuuni)
        videoView.addView(playerView, 0)
        playerView.id = View.generateViewId()
        // Pins playerView to all four edges of the container with the "w,3:4" ratio, which
        // resolves the zero height given in its layout params.
        ConstraintSet().apply {
            clone(model.videoView)
            connect(playerView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(playerView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(playerView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            connect(playerView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            setDimensionRatio(playerView.id, "w,3:4")
        }.applyTo(videoView)
        playerView.player = player
        playerView.requestFocus()
        startVideo()
        isVideoAttached = true
    }


    /**
     * Returns the on-screen share of the item's area: the global visible rect area divided by the
     * full drawing rect area. Example: a 400x300 item with 400x150 visible gives 60000/120000 =
     * 0.5. A null position, an unbound holder or an item fully off screen gives 0.
     */
    private fun getVisibleFraction(position: Int?): Float {
        if (position == null) return 0f
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) ?: return 0f
        val view = holder.itemView
        val r = Rect()
        if (!view.getGlobalVisibleRect(r, Point())) return 0f
        val pR = Rect()
        view.getDrawingRect(pR) // relative rect
        val area = pR.width() * pR.height()
        return if (area > 0) r.width() * r.height() / area.toFloat() else 0f
    }

    private fun findViewHolder(position: Int): EpoxyViewHolder? {
        return binding.recyclerView.findViewHolderForAdapterPosition(position) as? EpoxyViewHolder
    }

    /**
     * The manager binds the new player to playerView and reports state changes to this fragment.
     */
    private fun createPlayer(): ExoPlayer {
        val newPlayer = playerManager.attachPlayer(playerView, true, this)
        newPlayer.setRepeatMode(0)
        return newPlayer
    }

    /**
     * Loads the item's HLS stream into the current player, mutes it, and then starts and seeks
     * through restorePlayback.
     */
    private fun preparePlayer(konafuuni: Konafuuni) {
        val streamUrl = Uri.parse(konafuuni.video.video_urls.hls)
        mediaSource = playerManager.createMediaSource(streamUrl, null)
        player?.setMediaSource(mediaSource!!)
        player?.prepare()
        player?.addListener(playerManager.playerListener)
        player?.setVolume(0f)
        restorePlayback()
    }

    private fun applyData(data: HomeKonafuunis) {
        controller.setData(data)
    }

    private fun addScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVisibleItem()
                }
            }
        })
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    /**
     * Returns early when no player exists, so playerManager.release runs once per created player.
     */
    private fun releasePlayer() {
        if (player == null) return
        player?.release()
        player = null
        playerManager.release()
    }

    /**
     * Starts playback when ready and seeks to the position saved for selectedPosition, or 0 when
     * none is saved.
     */
    private fun restorePlayback() {
        val currentPlayer = player ?: return
        currentPlayer.setPlayWhenReady(true)
        viewModel.selectedPosition?.let {
            val position = viewModel.konafuunisMap[it] ?: 0L
            currentPlayer.seekTo(position)
        }
    }

    /**
     * Positions are saved only when isAutoPlay is false. If playerView has no parent, the method
     * returns before clearing isVideoAttached and videoView.
     */
    private fun detachVideo() {
        if (!viewModel.isAutoPlay) {
            savePlaybackPosition()
        }
        val parent = playerView.parent as? ViewGroup ?: return
        val indexOfChild = parent.indexOfChild(playerView)
        if (indexOfChild < 0) return
        parent.removeViewAt(indexOfChild)
        isVideoAttached = false
        videoView?.stopPlayback()
        videoView = null
    }

    /**
     * Needs both a selection and a live player, so it must run before releasePlayer.
     */
    private fun savePlaybackPosition() {
        val position = viewModel.selectedPosition
        if (position != null && player != null) {
            viewModel.konafuunisMap[position] = player!!.currentPosition
        }
    }

    private fun observeData() {
        viewModel.konafuunisLiveData.observe(viewLifecycleOwner, dataObserver)
    }

    private fun startVideo() {
        videoView?.startPlayback()
    }

    /**
     * Only positions 1, 4 and 7 are candidates. The last visible position picks a pair, and the
     * more visible one wins, with ties going to the lower position. Example: last visible 5
     * compares 7 with 4; at 0.3 against 0.8 the target is 4. Past 7 the target is null, and its
     * fraction counts as 0.
     */
    private fun checkVisibleItem() {
        val span = layoutManager
        val lastVisibleItem = span.findLastVisibleItemPosition()
        val targetPosition = when {
            lastVisibleItem <= 1 -> {
                if (getVisibleFraction(4) > getVisibleFraction(1)) {
                    4
                } else {
                    1
                }
            }

            lastVisibleItem <= 4 -> {
                if (getVisibleFraction(4) > getVisibleFraction(1)) {
                    4
                } else {
                    1
                }
            }

            lastVisibleItem <= 7 -> {
                if (getVisibleFraction(7) > getVisibleFraction(4)) {
                    7
                } else {
                    4
                }
            }

            else -> {
                null
            }
        }
        val visibleHeight = getVisibleFraction(targetPosition)
        // At a fraction of 0.6 or more, a target that differs from the current selection gets the
        // video. Below 0.6, an attached video is torn down and the selection cleared, so the same
        // cell can attach again later.
        if (visibleHeight >= 0.6f && (targetPosition != null && viewModel.selectedPosition != targetPosition)) {
            val model = findVideoModel(targetPosition) ?: return
            attachVideo(model, targetPosition)
        } else if (visibleHeight < 0.6f && isVideoAttached) {
            detachVideo()
            releasePlayer()
            viewModel.selectedPosition = null
        }
    }

    companion object
}
