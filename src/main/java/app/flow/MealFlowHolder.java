/*
 * Wraps a single MutableSharedFlow so that callers can emit CoachMarkState values through a
 * suspending call. Collectors read the same flow through a read-only SharedFlow view.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MealFlowHolder {
  private final MutableSharedFlow flow;
  private final SharedFlow state;

  public MealFlowHolder() {
    // Replays the last emitted value to new collectors.
    MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    flow = sharedFlow;
    // The same instance is stored a second time, typed as SharedFlow, so getState hides emit from
    // callers.
    state = sharedFlow;
  }

  public final Object emitMeal(CoachMarkState value, Continuation continuation) {
    Object result = flow.emit(value, continuation);
    // The COROUTINE_SUSPENDED marker is passed back so the caller's continuation resumes once emit
    // completes. Any other result means emit finished at once, and Unit is returned.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
    return Unit.INSTANCE;
  }

  public final SharedFlow getState() {
    return state;
  }
}
