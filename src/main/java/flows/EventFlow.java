package flows;

import java.util.List;

import lr.d_2;

import mr.b_2;

import ru.b0_2;
import ru.d0_2;
import ru.w_2;

public final class EventFlow {

    private final w_2 flow = d0_2.b(1, 0, null, 6, null);

    /**
     * Same object as flow, exposed only through the read-only type.
     */
    private final b0_2 readOnlyFlow = flow;

    public final Object emitEvents(List events, d_2 continuation) {
        Object emit = flow.emit(events, continuation);
        // A result equal to b_2.c() is returned as is; anything else becomes hr.w_2.a.
        return (emit == b_2.c() ? emit : hr.w_2.a);
    }

    public final b0_2 getReadOnlyFlow() {
        return readOnlyFlow;
    }
}
