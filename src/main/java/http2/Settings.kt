package http2

/** HTTP/2 connection settings  */
class Settings {
    /**
     * Bit i is set once setting id i has been given a value. Entries in values count only where
     * their bit is set.
     */
    private var presenceFlags = 0

    private val values = IntArray(SETTING_COUNT)

    operator fun set(id: Int, value: Int): Settings {
        // Ids outside 0 until 10 are dropped without notice. This also keeps every shift below 32
        // bits.
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }
        presenceFlags = presenceFlags or (1 shl id)
        values[id] = value
        return this
    }

    /**
     * There is no range check. valueAt throws for an id outside 0 until 10.
     */
    fun isSet(id: Int): Boolean {
        val bit = 1 shl id
        return (presenceFlags and bit) != 0
    }

    fun valueAt(id: Int): Int {
        return values[id]
    }

    fun size(): Int {
        // This counts stored settings. For example, with ids 1 and 7 set it returns 2.
        return presenceFlags.countOneBits()
    }

    /**
     * Returns -1 when the setting is unset.
     */
    val headerTableSize: Int
        get() = if ((presenceFlags and (1 shl HEADER_TABLE_SIZE)) != 0) values[HEADER_TABLE_SIZE] else -1

    val initialWindowSize: Int
        get() {
            val bit = 1 shl INITIAL_WINDOW_SIZE
            return if ((presenceFlags and bit) != 0) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE
        }

    /**
     * Returns Int.MAX_VALUE when the setting is unset.
     */
    val maxConcurrentStreams: Int
        get() = if ((presenceFlags and (1 shl MAX_CONCURRENT_STREAMS)) != 0) {
            values[MAX_CONCURRENT_STREAMS]
        } else Int.MAX_VALUE

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if ((presenceFlags and (1 shl MAX_FRAME_SIZE)) != 0) values[MAX_FRAME_SIZE] else defaultValue
    }

    /** Writes `other` into this.  */
    fun merge(other: Settings) {
        for (i in 0 until SETTING_COUNT) {
            // Only ids set in other overwrite this. Settings that other leaves unset keep their
            // current values.
            if (!other.isSet(i)) continue
            set(i, other.valueAt(i))
        }
    }

    companion object {
        /** Initial window size used when none has been set. */
        const val DEFAULT_INITIAL_WINDOW_SIZE = 65535

        /** Setting id of the header table size. */
        const val HEADER_TABLE_SIZE = 1

        /** Setting id of the maximum number of concurrent streams. */
        const val MAX_CONCURRENT_STREAMS = 4

        /** Setting id of the initial window size. */
        const val INITIAL_WINDOW_SIZE = 7

        /** Setting id of the maximum frame size. */
        const val MAX_FRAME_SIZE = 5

        private const val SETTING_COUNT = 10
    }
}
