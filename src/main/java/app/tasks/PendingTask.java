/*
 * Backs a RecoveryCheck with a TaskCompletionSource2. complete sets a null result. Listeners are
 * wrapped in PendingTaskListener and run on ButtonStyles.mainExecutor once that success arrives.
 */
package app.tasks;

final class PendingTask extends RecoveryCheck {

    private final TaskCompletionSource2 source = new TaskCompletionSource2();

    public final void complete() {
        source.trySetResult(null);
    }

    @Override
    public final boolean isComplete() {
        return source.isComplete();
    }

    @Override
    public final RecoveryCheck addOnCompleteListener(ImageDecoderHelper runnable) {
        source.addOnSuccessListener(ButtonStyles.mainExecutor, new PendingTaskListener(this, runnable));
        return this;
    }
}
