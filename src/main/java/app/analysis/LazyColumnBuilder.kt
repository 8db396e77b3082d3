package app.analysis

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.model.AnalyzedMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the LazyColumn content for the image-analysis result screen.
 *
 * @property multiAnalyzedResultList list of per-target analysis results; when null the whole-image card is shown
 * @property imageSize decoded image details state
 * @property analysisResult analysis output with the original image bytes
 * @property menuMap menu items by key
 * @property onEachTargetSelected called with a target, a dish and the image bytes from a per-target card
 * @property onWholeTargetSelected called with a target and the image bytes
 * @property coroutineScope scope used to launch coroutines (e.g. setting result state)
 * @property resultState mutable state for the edit target
 * @property onDishTapped called with the dish after the edit target has been set
 * @property wholeAnalyzedResultList results shown in the whole-image card
 * @property onWholeDishSelected called with a target, a dish and the image bytes from the whole-image card
 */
class LazyColumnBuilder(
    private val multiAnalyzedResultList: List<MultiAnalyzedResultWithTargetNumber>?,
    private val imageSize: State<ImageDetails>,
    private val analysisResult: AnalysisResult.Success,
    private val menuMap: Map<Long, List<AnalyzedMenu>>,
    private val onEachTargetSelected: (AnalyzedTargetNumber, AnalyzedMenu, ByteArray) -> Unit,
    private val onWholeTargetSelected: (AnalyzedTargetNumber, ByteArray) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val resultState: MutableState<evvevan.ui.TelletiaImageAnalysisEditTarget?>,
    private val onDishTapped: (AnalyzedMenu) -> Unit,
    private val wholeAnalyzedResultList: List<MultiAnalyzedResultWithTargetNumber>,
    private val onWholeDishSelected: (AnalyzedTargetNumber, AnalyzedMenu, ByteArray) -> Unit,
) {
    /**
     * Populates the given [LazyListScope] with items.
     *
     * Whether [multiAnalyzedResultList] is null determines which items are emitted.
     */
    fun buildList(scope: LazyListScope) {
        with(ListSections) {
            // The header is always the first item, whichever branch runs.
            scope.item { header() }
            // Only null selects the whole-image layout. An empty non-null list takes the other
            // branch and shows just the description, the divider and the footer.
            if (multiAnalyzedResultList == null) {
                scope.item { emptySection() }
                scope.item { emptyHintSection() }
                scope.item {
                    // The whole-image card binds analysisResult.image into each callback. The card
                    // itself never supplies image bytes.
                    showWholeOrSingleRecordCard(
                        multiAnalyzedResultList = wholeAnalyzedResultList,
                        menuMap = menuMap,
                        onAnalysisTarget = { number, menu ->
                            coroutineScope.launch {
                                // The edit target is set in a coroutine launched on
                                // coroutineScope; onDishTapped is called right after the launch.
                                // The second field is always null here.
                                resultState.value = evvevan.ui.TelletiaImageAnalysisEditTarget(
                                    menu,
                                    null,
                                    analysisResult.image,
                                    number,
                                )
                            }
                            onDishTapped(menu)
                        },
                        onEachTargetSelected = remember(onWholeDishSelected, analysisResult) {
                            { number: AnalyzedTargetNumber, menu: AnalyzedMenu ->
                                onWholeDishSelected(number, menu, analysisResult.image)
                            }
                        },
                        onTargetCallback = remember(onWholeTargetSelected, analysisResult) {
                            { number: AnalyzedTargetNumber ->
                                onWholeTargetSelected(number, analysisResult.image)
                            }
                        },
                    )
                }
            } else {
                scope.item { descriptionSection() }
                scope.item { dividerSection() }
                // One item per result. The 16dp spacer sits inside the same item, so it scrolls
                // and is removed together with its card. Reading imageSize.value here recomposes
                // the cards when the decoded details change.
                scope.items(multiAnalyzedResultList) { item ->
                    showEachRecordCard(
                        imageSize = imageSize.value,
                        image = analysisResult.image,
                        multiAnalyzedResultWithTargetNumber = item,
                        menuMap = menuMap,
                        onAnalysisTarget = { number, menu, image ->
                            coroutineScope.launch {
                                // The image comes from the card's callback, not from
                                // analysisResult as in the whole-image branch.
                                resultState.value = evvevan.ui.TelletiaImageAnalysisEditTarget(
                                    menu,
                                    null,
                                    image,
                                    number,
                                )
                            }
                            onDishTapped(menu)
                        },
                        onEachTargetSelected = onEachTargetSelected,
                        onTargetBitmap = remember(onWholeTargetSelected) {
                            { number: AnalyzedTargetNumber, image: ByteArray ->
                                onWholeTargetSelected(number, image)
                            }
                        },
                    )
                    Spacer(
                        modifier = Modifier.height(16.dp),
                    )
                }
            }
            // The footer is always the last item in both layouts.
            scope.item { footerSection() }
        }
    }
}
