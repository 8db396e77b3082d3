/*
 * Maps node classes to s_2 span factories. The Builder collects entries in a mutable HashMap, and
 * build() wraps that map in an unmodifiable view.
 */
package app.markdown;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class MapSpanFactoryMap implements SpanFactoryMap {
    private final Map<Class, s_2> factories;

    MapSpanFactoryMap(Map<Class, s_2> factories) {
        this.factories = factories;
    }

    @Override
    public s_2 getSpanFactory(Class nodeType) {
        // Returns null for a node type with no registered factory.
        return this.factories.get(nodeType);
    }

    static class Builder implements SpanFactoryMap.Builder {
        private final Map<Class, s_2> factories = new HashMap<>(3);

        @Override
        public SpanFactoryMap.Builder setSpanFactory(Class nodeType, s_2 factory) {
            // A null factory removes any earlier registration for the type instead of storing
            // null.
            if (factory == null) {
                factories.remove(nodeType);
            } else {
                factories.put(nodeType, factory);
            }
            return this;
        }

        @Override
        public SpanFactoryMap build() {
            // The unmodifiable view is backed by the builder's map, so later setSpanFactory calls
            // on the same builder show through in the built instance.
            return new MapSpanFactoryMap(Collections.unmodifiableMap(factories));
        }
    }
}
