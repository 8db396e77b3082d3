package concurrent;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Waits for references to be enqueued and cleans each of them up, until no tracked references are
 * left.
 */
public final class ReferenceCleaner implements Runnable {

    public final ReferenceQueue queue;
    public final Set references;

    public ReferenceCleaner(
            ReferenceQueue queue,
            Set references) {
        this.queue = queue;
        this.references = references;
    }

    @Override
    public final void run() {
        ReferenceQueue queue = this.queue;
        Set references = this.references;
        // Interrupts are ignored. The loop ends only once the set is empty, and each successful
        // cleanup removes its own reference from that set.
        while (!references.isEmpty()) {
            try {
                ((CleanupReference) queue.remove()).cleanup();
            } catch (InterruptedException unused) {
            }
        }
    }
}
