/*
 * Converts Java arrays to and from JSON arrays by passing each element to an adapter for the
 * array's component type. The factory c gives Moshi this adapter for unannotated array types and
 * wraps it so that a null value passes through as JSON null.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class b_2 extends JsonAdapter {
  public static final JsonAdapter.Factory c = new JsonAdapter.Factory() {
    @Override
    public JsonAdapter create(Type type, Set annotations, Moshi moshi) {
      Type elementType = Types.arrayComponentType(type);
      // Returning null tells Moshi this factory does not handle the type, so non-array or
      // annotated types fall through to other factories.
      if (elementType == null || !annotations.isEmpty()) {
        return null;
      }
      Class<?> elementClass = Types.getRawType(elementType);
      JsonAdapter elementAdapter = moshi.adapter(elementType);
      return new b_2(elementClass, elementAdapter).nullSafe();
    }
  };

  /**
   * Component class used to allocate the result array; it may be a primitive class, such as
   * int.class for int[].
   */
  private final Class<?> a;
  private final JsonAdapter b;

  b_2(Class<?> componentType, JsonAdapter elementAdapter) {
    this.a = componentType;
    this.b = elementAdapter;
  }

  @Override public Object fromJson(JsonReader reader) throws IOException {
    // Elements are buffered in a list because the JSON array's length is not known until endArray.
    List<Object> list = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      list.add(b.fromJson(reader));
    }
    reader.endArray();
    Object array = Array.newInstance(a, list.size());
    for (int i = 0; i < list.size(); i++) {
      // For primitive component types, Array.set unwraps the boxed values, so reading JSON [1,2,3]
      // for int[] yields an int[3].
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writer.beginArray();
    // Array.getLength and Array.get also handle primitive arrays, boxing each element before the
    // element adapter writes it.
    for (int i = 0, size = Array.getLength(value); i < size; i++) {
      b.toJson(writer, Array.get(value, i));
    }
    writer.endArray();
  }

  @Override public String toString() {
    return b + ".array()";
  }
}
