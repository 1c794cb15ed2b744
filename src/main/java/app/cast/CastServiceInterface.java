/*
 * Marker type over IInterface, adding no methods, that both the proxy and the stub implement.
 */
package app.cast;

import android.os.IInterface;

public interface CastServiceInterface extends IInterface {
}
