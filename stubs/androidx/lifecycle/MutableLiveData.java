// Stand-in for AndroidX's MutableLiveData: holds a value (h is the obfuscated setValue).
package androidx.lifecycle;

public class MutableLiveData<T> {
    private T value;

    public T getValue() { return value; }

    public void h(T value) { this.value = value; }
}
