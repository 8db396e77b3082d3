/*
 * Adapts DiskCacheCore to the CacheStore interface by hashing each string key to a SHA-256 hex
 * name before lookup. It wraps the core's snapshots and editors so callers see the metadata file
 * at index 0 and the data file at index 1. A snapshot can open an editor and an editor can return
 * a snapshot, and each result is wrapped again.
 */
package app.cache.disk

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher,
) : CacheStore {
    private val cache =
        DiskCacheCore(fileSystem, directory, dispatcher, maxSize, 1, 2)

    /**
     * Every key, whatever its length or characters, becomes a fixed-length lowercase hex name, and
     * equal keys always reach the same entry.
     */
    private fun hashKey(key: String): String =
        key
            .encodeUtf8()
            .sha256()
            .hex()

    override fun snapshot(key: String): CacheStore.Snapshot? = cache.get(hashKey(key))?.let(::SnapshotEntry)

    override fun edit(key: String): CacheStore.Editor? = cache.edit(hashKey(key))?.let(::EditorEntry)

    private class SnapshotEntry(
        private val snapshot: DiskCacheCore.Snapshot,
    ) : CacheStore.Snapshot {
        override fun getEditor(): CacheStore.Editor? = snapshot.editor()?.let(::EditorEntry)

        override fun getMetadata(): Path = snapshot.file(0)

        override fun getData(): Path = snapshot.file(1)

        override fun close() {
            snapshot.close()
        }
    }

    private class EditorEntry(
        private val editor: DiskCacheCore.Editor,
    ) : CacheStore.Editor {
        override fun getSnapshot(): CacheStore.Snapshot? = editor.snapshot()?.let(::SnapshotEntry)

        override fun getMetadata(): Path = editor.file(0)

        override fun getData(): Path = editor.file(1)

        override fun discard() {
            editor.abort()
        }
    }

    companion object
}
