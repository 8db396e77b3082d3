/*
 * Describes a named field together with annotations keyed by their annotation type. Instances come
 * either from of, with no annotations, or from Builder. The builder collects annotations into a
 * map and freezes a copy on build. Equality and hashing both use the name and that map.
 */
package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    private final String name;

    private final Map properties;

    private FieldDescriptor(String name, Map map) {
        this.name = name;
        this.properties = map;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns null when no annotation of that type was added.
     */
    public Annotation getProperty(Class cls) {
        return (Annotation) this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    /**
     * Consistent with equals. For example, of("id") and builder("id").build() are equal with equal
     * hashes, because both carry an empty map.
     */
    @Override
    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public static final class Builder {
        private Map properties = null;

        private final String name;

        Builder(String name) {
            this.name = name;
        }

        /**
         * Copies the collected annotations into a new unmodifiable map, so addProperty calls after
         * build never reach a descriptor already built.
         */
        public FieldDescriptor build() {
            Map map;
            String name = this.name;
            Map properties = this.properties;
            if (properties == null) {
                map = Collections.emptyMap();
            } else {
                map = Collections.unmodifiableMap(new HashMap(properties));
            }
            return new FieldDescriptor(name, map);
        }

        /**
         * Keyed by annotation type, so a second annotation of the same type replaces the first.
         */
        public Builder addProperty(Annotation annotation) {
            if (this.properties == null) {
                this.properties = new HashMap();
            }
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
