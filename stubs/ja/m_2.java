// Stand-in for the event transport's LogResponse (obfuscated name): the server's wait before the next request.
package ja;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class m_2 {
    public final long a;

    private m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    /** Reads {"nextRequestWaitMillis": n} from reader; a missing field reads as 0. */
    public static m_2 a(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        long wait = 0;
        json.beginObject();
        while (json.hasNext()) {
            if ("nextRequestWaitMillis".equals(json.nextName())) {
                wait = json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new m_2(wait);
    }
}
