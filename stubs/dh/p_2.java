// Stand-in for a lifecycle-bound coroutine scope (obfuscated name): a job scope tied to its owner.
package dh;

public class p_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.lifecycle.LifecycleOwner owner;

    public p_2(kotlinx.coroutines.CoroutineScope scope, androidx.lifecycle.LifecycleOwner owner) {
        this.scope = scope;
        this.owner = owner;
    }
}
