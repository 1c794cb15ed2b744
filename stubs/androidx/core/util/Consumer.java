// Stand-in for AndroidX core's Consumer: accepts a value.
package androidx.core.util;

public interface Consumer {
    void accept(Object value);
}
