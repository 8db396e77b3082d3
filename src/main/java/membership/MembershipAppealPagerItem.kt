/*
 * Holds a title, a description and an Int image for one pager page.
 */
package membership

data class MembershipAppealPagerItem(
    val title: String,
    val description: String,
    val image: Int,
)
