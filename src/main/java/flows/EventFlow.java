package flows;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventFlow {

    private final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    /**
     * Same object as flow, exposed only through the read-only type.
     */
    private final SharedFlow readOnlyFlow = flow;

    public final Object emitEvents(List events, Continuation continuation) {
        Object emit = flow.emit(events, continuation);
        // A result equal to IntrinsicsKt.getCOROUTINE_SUSPENDED() is returned as is; anything else becomes kotlin.Unit.INSTANCE.
        return (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : kotlin.Unit.INSTANCE);
    }

    public final SharedFlow getReadOnlyFlow() {
        return readOnlyFlow;
    }
}
