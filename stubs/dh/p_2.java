// Stand-in for a lifecycle-bound coroutine scope (obfuscated name): a job scope tied to its owner.
package dh;

public class p_2 {
    public final zg.a0_2 scope;
    public final androidx.lifecycle.b_2 owner;

    public p_2(zg.a0_2 scope, androidx.lifecycle.b_2 owner) {
        this.scope = scope;
        this.owner = owner;
    }
}
