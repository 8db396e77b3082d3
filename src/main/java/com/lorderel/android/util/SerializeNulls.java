/*
 * Marks a JSON property so that Moshi writes it out as null instead of leaving it out. The
 * qualifier takes effect only through factory, which has to be added to the Moshi builder.
 */
package com.lorderel.android.util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.Set;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME) public @interface SerializeNulls {
    JsonAdapter.Factory factory = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            // nextAnnotations is null unless SerializeNulls is among the annotations, so this
            // factory declines every other type.
            Set<? extends Annotation> nextAnnotations =
                    Types.nextAnnotations(annotations, SerializeNulls.class);
            if (nextAnnotations == null) {
                return null;
            }
            // nextAdapter skips this factory, and the adapter it finds is wrapped to write nulls.
            return moshi.nextAdapter(this, type, nextAnnotations).serializeNulls();
        }
    };
}
