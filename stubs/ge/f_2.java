// Stand-in for Firebase's JSON encoder context (obfuscated name): writes an object as JSON through its encoders.
package ge;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.function.Function;

public final class f_2 {
    /** Writes value's fields through context.add(). */
    public interface ObjectEncoder {
        void encode(Object value, f_2 context) throws IOException;
    }

    public final JsonWriter b;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, Function<Object, String>> valueEncoders;
    private final ObjectEncoder fallback;
    private final boolean ignoreNullValues;

    public f_2(Writer writer, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, Function<Object, String>> valueEncoders,
            ObjectEncoder fallback, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Opens the root object and writes value's fields into it; g() closes it. */
    public f_2 e(Object value) throws IOException {
        b.beginObject();
        objectEncoders.getOrDefault(value.getClass(), fallback).encode(value, this);
        return this;
    }

    /** Closes the root object. */
    public void g() throws IOException {
        b.endObject();
    }

    public f_2 add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        b.name(name);
        write(value);
        return this;
    }

    private void write(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            b.value(value.toString());
        } else if (value instanceof Iterable) {
            b.beginArray();
            for (Object item : (Iterable<?>) value) {
                write(item);
            }
            b.endArray();
        } else if (valueEncoders.containsKey(value.getClass())) {
            b.value(valueEncoders.get(value.getClass()).apply(value));
        } else {
            // Maps, enums and arrays reach the fallback here; Firebase writes maps as objects,
            // enums by name, arrays as lists.
            b.beginObject();
            objectEncoders.getOrDefault(value.getClass(), fallback).encode(value, this);
            b.endObject();
        }
    }
}
