package app.flow2;

import ru.b0_2;
import ru.d0_2;
import ru.w_2;

public final class StateChannel {
    private final w_2 channel = d0_2.b(0, 0, null, 6, null);
    private final b0_2 stream = this.channel;

    public final b0_2 getStream() {
        return this.stream;
    }

    /**
     * Passes emit's result through when it equals mr.b_2.c(). Any other result becomes hr.w_2.a.
     */
    public final Object send(String value, lr.d_2 continuation) {
        Object emit = this.channel.emit(value, continuation);
        if (emit == mr.b_2.c()) {
            return emit;
        }
        return hr.w_2.a;
    }
}
