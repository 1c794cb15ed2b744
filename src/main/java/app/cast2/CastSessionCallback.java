/*
 * Binder-capable callback interface that receives a session Bundle through handleBundle.
 */
package app.cast2;

import android.os.Bundle;
import android.os.IInterface;

public interface CastSessionCallback extends IInterface {
    void handleBundle(Bundle bundle);
}
