// Stand-in for a lifecycle-scope factory (obfuscated name): binds a job scope to a lifecycle owner.
package u1;

public interface d_2 {
    dh.p_2 d(androidx.lifecycle.LifecycleOwner owner);
}
