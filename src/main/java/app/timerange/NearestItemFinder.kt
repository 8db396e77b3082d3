package app.timerange

import kotlin.math.abs

class NearestItemFinder {

    /**
     * Expects a list sorted ascending by degrees, or binarySearch is unreliable; an empty list
     * throws on indexing.
     */
    fun findNearestItem(list: List<TimeRangePickerClockOffset>, findElement: Float): TimeRangePickerClockOffset {
        val data = list.map { it.degrees }
        // A missing element yields its insertion point; take the index just below it
        val leftNearestIndex = data.binarySearch(
            element = findElement
        ).let {
            if (it < -1)
                -it - 2
            else if (it == -1)
                0
            else
                it
        }

        // A missing element yields its insertion point; take that index, kept inside the list
        val rightNearestIndex = data.binarySearch(
            element = findElement
        ).let {
            if (it < 0)
                (-it - 1).coerceAtMost(data.lastIndex)
            else
                it
        }

        val leftDiff = abs(findElement - data[leftNearestIndex])
        val rightDiff = abs(findElement - data[rightNearestIndex])

        // Equal distances keep the lower item: 45 between 30 and 60 returns 30.
        return list[if (leftDiff.compareTo(rightDiff) == 1) rightNearestIndex else leftNearestIndex]
    }
}
