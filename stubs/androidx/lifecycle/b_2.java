// Stand-in for AndroidX's LifecycleOwner (obfuscated name): something with a lifecycle.
package androidx.lifecycle;

public interface b_2 {
}
