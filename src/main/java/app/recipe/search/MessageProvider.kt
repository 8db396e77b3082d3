/*
 * Picks a display message for a load state given as a string: a random loading message while
 * loading, the failure message on failure, and the idle message otherwise. The state goes through
 * LoadState.findByState, so only lowercase names match, and unknown strings or "initialize" fall
 * back to the idle list.
 */
package app.recipe.search

class MessageProvider {

    private val idleMessages = listOf(
            """
        今日のおすすめ献立です。
        リクエストがあれば、ぴたこんにタッチ！
        """.trimIndent()
    )

    /**
     * One entry appears twice, so it is picked about twice as often as each other entry.
     */
    private val loadingMessages = listOf(
        """
        ぴたこん、了解です！
        """.trimIndent(),

        """
        いつまでも、おいしく
        食べられますように
        """.trimIndent(),

        """
        リクエスト、ありがとうございます！
        """.trimIndent(),

        """
        喜んでもらえるような献立、考えます〜
        """.trimIndent(),

        """
        がんばりすぎないで、たまには休んでくださいね
        """.trimIndent(),

        """
        レパートリーが増えるほど、
        食事管理をつづけやすくなりますよ
        """.trimIndent(),

        """
        もう献立に悩まない！・・・はず
        """.trimIndent(),

        """
        レパートリーが増えるほど、
        食事管理をつづけやすくなりますよ
        """.trimIndent(),

        """
        お気に入りの献立を増やして、
        手軽に食事管理デスネ
        """.trimIndent(),

        """
        無理せず、できる範囲ではじめましょう
        """.trimIndent(),

        """
        いつも食事を作ってくれて、ありがとう
        ございます
        """.trimIndent(),

        """
        ぴたこんの好きな献立から提案しますね
        """.trimIndent(),

        """
        献立提案ロボット「ぴたこん」です！
        おいしいものが大好きです
        """.trimIndent(),
        )

    private val failedMessages = listOf(
        """
        ごめんなさい！
        設定を変えてみてください
        """.trimIndent()
    )


    private fun messagesFor(state:String):List<String> {
        return when(LoadState.findByState(state)) {
            LoadState.Loading -> loadingMessages
            LoadState.Failed -> failedMessages
            else -> idleMessages
        }
    }

    fun messageFor(state:String) :String {
        val messages = messagesFor(state)
        // Lists with one entry skip the random pick; single would throw if a list were empty.
        return if (1 < messages.size) {
            messages[messages.indices.random()]
        } else {
            messages.single()
        }
    }

}
