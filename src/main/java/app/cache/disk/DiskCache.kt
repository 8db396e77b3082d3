package app.cache.disk

import ou.h0_2
import pv.f_2
import pv.i_2
import pv.r0_2

/**
 * Each entry holds two files: index 0 is metadata and index 1 is data. Snapshot and editor
 * wrappers must use the same indices.
 */
class DiskCache(
    val maxSize: Long,
    val directory: r0_2,
    override val fileSystem: i_2,
    dispatcher: h0_2,
) : CacheStore {
    private val cache =
        DiskCacheCore(fileSystem, directory, dispatcher, maxSize, 1, 2)

    private fun hashKey(key: String): String =
        f_2
            .X
            .c(key)
            .J()
            .w()

    /**
     * Keys are hashed before reaching the core, so both lookups and edits must go through hashKey
     * to address the same entry.
     */
    override fun snapshot(key: String): CacheStore.Snapshot? = cache.get(hashKey(key))?.let(::SnapshotEntry)

    override fun edit(key: String): CacheStore.Editor? = cache.edit(hashKey(key))?.let(::EditorEntry)

    private class SnapshotEntry(
        private val snapshot: DiskCacheCore.Snapshot,
    ) : CacheStore.Snapshot {
        override fun getEditor(): CacheStore.Editor? = snapshot.editor()?.let(::EditorEntry)

        override fun getMetadata(): r0_2 = snapshot.file(0)

        override fun getData(): r0_2 = snapshot.file(1)

        override fun close() {
            snapshot.close()
        }
    }

    private class EditorEntry(
        private val editor: DiskCacheCore.Editor,
    ) : CacheStore.Editor {
        override fun getSnapshot(): CacheStore.Snapshot? = editor.snapshot()?.let(::SnapshotEntry)

        override fun getMetadata(): r0_2 = editor.file(0)

        override fun getData(): r0_2 = editor.file(1)

        override fun discard() {
            editor.abort()
        }
    }

    companion object
}
