// Stand-in for OkHttp's captured-value lambdas: kind 22 supplies the peer certificates kept at handshake time.
package attrs;

import kotlin.jvm.functions.Function0;

public final class AttrsSupplier implements Function0 {
    public final Object value;

    public AttrsSupplier(int kind, Object value) {
        // kind is ignored, so every instance just returns value.
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
