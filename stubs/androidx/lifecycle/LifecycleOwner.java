// Stand-in for AndroidX's LifecycleOwner: something with a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
}
