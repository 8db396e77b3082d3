package membership

/**
 * One pager entry; all three fields are required and non-null.
 */
internal data class MembershipAppealPagerItem(
    val header: String,
    val body: String,
    val imageResId: Int,
)
