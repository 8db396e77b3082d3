package concurrent;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * A phantom reference that, once its referent has been collected, removes itself from the set of
 * tracked references and runs its cleanup callback.
 */
final class CleanupReference extends PhantomReference implements CleanupRegistry.CleanupHandle {

    /** The set of references that still wait for cleanup. */
    private final Set references;

    /** A callback to trigger cleanup operations. */
    private final Runnable onCleared;

    CleanupReference(
            Object referent,
            ReferenceQueue queue,
            Set references,
            Runnable onCleared,
            ReferenceOwner owner) {
        super(referent, queue);
        this.references = references;
        this.onCleared = onCleared;
    }

    /** Performs the cleanup operations, at most once. */
    @Override
    public final void cleanup() {
        // Removing from the shared set is the at-most-once guard. A repeated call, or a call after
        // another thread removed it, finds nothing and returns without running the callback.
        if (!references.remove(this)) {
            return;
        }

        clear();
        onCleared.run();
    }
}
