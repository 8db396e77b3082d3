/*
 * Builds a lookup from model class to Binding out of a raw set of Entry objects. Each entry's
 * class becomes a key, and a later entry with the same class replaces the binding of an earlier
 * one.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lc.Binding;

public class ModelClassMap {
    private final Map bindings = new HashMap<>();

    public ModelClassMap(Set set) {
        // The raw set is cast without a check, so an element that is not an Entry throws
        // ClassCastException inside this loop.
        for (Entry entry : (Set<Entry>) set) {
            bindings.put(entry.getModelClass(), entry.getBinding());
        }
    }

    public static class Entry {
        private final Class modelClass;
        private final Binding binding;

        public Entry(Class modelClass, Binding binding) {
            this.modelClass = modelClass;
            this.binding = binding;
        }

        final Binding getBinding() {
            return binding;
        }

        final Class getModelClass() {
            return modelClass;
        }
    }
}
