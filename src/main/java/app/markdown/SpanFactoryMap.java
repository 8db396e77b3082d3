/*
 * Read-only lookup of s_2 span factories keyed by node class, with a builder that fills it.
 */
package app.markdown;

public interface SpanFactoryMap {

    interface Builder {
        SpanFactoryMap build();

        Builder setSpanFactory(Class cls, s_2 spanFactory);
    }

    s_2 getSpanFactory(Class cls);
}
