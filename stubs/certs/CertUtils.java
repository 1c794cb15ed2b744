// Stand-in for OkHttp's certificate list helper: an array as an unmodifiable list, null as empty.
package certs;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CertUtils {
    public static List<Certificate> toList(Certificate[] certificates) {
        return certificates == null ? CollectionsKt.emptyList() : okhttp3.internal.Util.immutableListOf(certificates);
    }
}
