/*
 * Wraps a MutableSharedFlow that exposes a read-only stream and publishes strings through send, a
 * suspend function in compiled form.
 */
package app.flow2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StateChannel {
    /**
     * With no replay and no extra buffer, emit waits for every current subscriber, and a value
     * sent while nobody collects is lost.
     */
    private final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private final SharedFlow stream = this.channel;

    public final SharedFlow getStream() {
        return this.stream;
    }

    /**
     * Passes emit's result through when it equals kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(). Any other result becomes kotlin.Unit.INSTANCE.
     */
    public final Object send(String value, kotlin.coroutines.Continuation continuation) {
        Object emit = this.channel.emit(value, continuation);
        if (emit == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return kotlin.Unit.INSTANCE;
    }
}
