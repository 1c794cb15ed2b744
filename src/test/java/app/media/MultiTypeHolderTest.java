package app.media;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlBlock;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.SweepGradient;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.util.SparseArray;

import app.cast.MediaDescriptionBuilder;
import code.name.monkey.retromusic.R;
import com.google.android.gms.internal.cast.g1_2;
import com.google.android.gms.internal.cast.j2_2;
import extractor.SeekResult;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import analytics.AnalyticsEvent;
import events.EventBus;
import listeners.EventListener;
import okhttp3.Protocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParserException;
import splitter.SplitterConfig;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    private static final String NS = "http://schemas.android.com/apk/res/android";
    private static final int COLOR = 0x1c, FLOAT = 0x04, INT = 0x10, BOOL = 0x12;

    @Test
    public void buildsBrowserMediaItemOnce() {
        MultiTypeHolder holder = new MultiTypeHolder(RuntimeEnvironment.getApplication());
        holder.enableFlag2();
        holder.setTitle("Albums");
        holder.setSubtitle("12 albums");
        holder.buildMediaId(5, "Albums");
        holder.setDrawableRes(R.drawable.default_album_art);
        MediaBrowserCompat$MediaItem item = holder.buildMediaItem();
        assertEquals("Albums__|__5", item.description.mediaId);
        assertEquals("12 albums", item.description.subtitle);
        assertNotNull(item.description.iconBitmap);
        assertEquals(2, item.flags);
        assertThrows(NullPointerException.class, holder::buildMediaItem);
        assertThrows(IllegalArgumentException.class, () -> holder.buildMediaId(1, "a__|__b"));
    }

    @Test
    public void valueForKeyWalksToLastKeyNotAbove() {
        MultiTypeHolder holder = new MultiTypeHolder(value -> { });
        SparseArray<String> values = (SparseArray<String>) holder.payload;
        values.put(0, "zero");
        values.put(10, "ten");
        values.put(20, "twenty");
        assertEquals("twenty", holder.valueForKey(25));
        assertEquals("ten", holder.valueForKey(15));
        assertEquals("zero", holder.valueForKey(-4));
    }

    @Test
    public void reportsCastAnalyticsEvent() {
        g1_2 analytics = new g1_2();
        analytics.d = "session";
        analytics.e = 1234L;
        analytics.i = 2;
        analytics.g = new MediaDescriptionBuilder(0);
        List<Object> posted = new ArrayList<>();
        EventListener sink = posted::add;
        EventBus.LISTENERS.add(sink);
        MultiTypeHolder holder = new MultiTypeHolder(3, 2, analytics, new j2_2());
        holder.reportEvent(false);
        holder.reportEvent(true);
        EventBus.LISTENERS.remove(sink);
        assertEquals(1, posted.size());
        AnalyticsEvent event = (AnalyticsEvent) posted.get(0);
        assertEquals(2, event.code);
        assertEquals(com.google.android.datatransport.Priority.DEFAULT, event.priority);
        assertEquals("session", ((j2_2) event.payload).sessionId);
        assertEquals(1234, ((j2_2) event.payload).timestamp);
        assertSame(event, analytics.g.currentValue);
        analytics.i = 0;
        assertThrows(NullPointerException.class, () -> holder.reportEvent(true));
    }

    @Test
    public void findsSeekPositionByPcr() {
        byte[] ts = new byte[188 * 3];
        for (int i = 0; i < 3; i++) {
            int p = i * 188;
            long pcr = 90000L * (i + 1);
            byte[] packet = {0x47, 0x01, 0x00, 0x30, 7, 0x10, (byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1), (byte) (pcr << 7)};
            System.arraycopy(packet, 0, ts, p, packet.length);
        }
        MultiTypeHolder seeker = new MultiTypeHolder(0x100, new u1.s_2());
        m2.n_2 input = new m2.n_2(ts);
        assertSeek(-1, 1000000, 0, seeker.findSeekPosition(input, 500000));
        assertSeek(0, -9223372036854775807L, 188, seeker.findSeekPosition(input, 2500000));
        assertSeek(0, -9223372036854775807L, 376, seeker.findSeekPosition(input, 3050000));
        assertSeek(-2, 3000000, 564, seeker.findSeekPosition(input, 9000000));
        assertSame(SeekResult.NONE, new MultiTypeHolder(0x101, new u1.s_2()).findSeekPosition(input, 0));
    }

    private static void assertSeek(int type, long time, long position, SeekResult result) {
        assertEquals(type, result.type);
        assertEquals(time, result.timestampToUpdate);
        assertEquals(position, result.bytePositionToUpdate);
    }

    @Test
    public void inflatesGradientsFromXml() throws Exception {
        Xml linear = new Xml().start("gradient", a("startColor", COLOR, 0xFFFF0000), a("endColor", COLOR, 0xFF0000FF), a("endX", FLOAT, Float.floatToIntBits(10f)), a("tileMode", INT, 1)).end("gradient");
        MultiTypeHolder holder = MultiTypeHolder.inflateGradient(linear.resources(), 1, null);
        assertTrue(holder.payload instanceof LinearGradient);
        assertFalse(holder.isStatefulColor());

        Xml sweep = new Xml().start("gradient", a("type", INT, 2)).start("item", a("color", COLOR, 0xFF00FF00), a("offset", FLOAT, 0)).end("item").end("gradient");
        assertTrue(MultiTypeHolder.inflateGradient(sweep.resources(), 1, null).payload instanceof SweepGradient);

        Xml radial = new Xml().start("gradient", a("type", INT, 1)).end("gradient");
        assertGradientError("gradientRadius", radial);
        Xml noOffset = new Xml().start("gradient").start("item", a("color", COLOR, -1)).end("item").end("gradient");
        assertGradientError("'offset'", noOffset);
        assertGradientError("unsupported complex color tag shape", new Xml().start("shape").end("shape"));
    }

    @Test
    public void inflatesColorSelectorFromXml() throws Exception {
        Xml selector = new Xml().start("selector")
                .start("item", a("color", COLOR, 0xFFFF0000), a("state_pressed", BOOL, -1)).end("item")
                .start("item", a("color", COLOR, 0xFF0000FF)).end("item").end("selector");
        MultiTypeHolder holder = MultiTypeHolder.inflateGradient(selector.resources(), 1, null);
        assertEquals(0xFF0000FF, holder.flags);
        assertEquals(0xFFFF0000, ((ColorStateList) holder.extra).getColorForState(new int[]{android.R.attr.state_pressed}, 0));
        assertTrue(holder.isStatefulColor());
    }

    private static void assertGradientError(String message, Xml xml) {
        XmlPullParserException e = assertThrows(XmlPullParserException.class, () -> MultiTypeHolder.inflateGradient(xml.resources(), 1, null));
        assertTrue(e.getMessage(), e.getMessage().contains(message));
    }

    @Test
    public void splitsTokensAtSeparator() {
        List tokens = new MultiTypeHolder(new SplitterConfig(",")).splitTokens("a,b,,c");
        assertEquals(Arrays.asList("a", "b", "", "c"), tokens);
        assertThrows(UnsupportedOperationException.class, () -> tokens.add("d"));
    }

    @Test
    public void writesStatusLine() {
        assertEquals("HTTP/1.0 404 Not Found", new MultiTypeHolder(Protocol.HTTP_1_0, 404, "Not Found").toString());
        assertEquals("HTTP/1.1 200 OK", new MultiTypeHolder(Protocol.HTTP_2, 200, "OK").toString());
    }

    private static Object[] a(String name, int type, int data) {
        return new Object[]{name, type, data};
    }

    /** A small XML tree in Android's compiled (binary) form, as aapt2 writes it, read back through Resources. */
    private static final class Xml {
        final List<String> strings = new ArrayList<>();
        final List<Integer> ids = new ArrayList<>();
        final ByteBuffer body = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);

        Xml() throws Exception {
            // Attribute names come first in the string pool so the resource map lines up with them.
            for (String name : new String[]{"color", "startColor", "endColor", "type", "centerX", "tileMode", "alpha", "state_pressed", "endX", "offset"}) {
                strings.add(name);
                ids.add(android.R.attr.class.getField(name).getInt(null));
            }
        }

        int string(String s) {
            if (!strings.contains(s)) {
                strings.add(s);
            }
            return strings.indexOf(s);
        }

        Xml start(String name, Object[]... attrs) {
            // Attributes are kept sorted by resource id, as the platform expects.
            Arrays.sort(attrs, (x, y) -> Integer.compare(ids.get(string((String) x[0])), ids.get(string((String) y[0]))));
            body.putShort((short) 0x0102).putShort((short) 16).putInt(36 + 20 * attrs.length).putInt(1).putInt(-1);
            body.putInt(-1).putInt(string(name)).putShort((short) 20).putShort((short) 20).putShort((short) attrs.length).putShort((short) 0).putInt(0);
            for (Object[] attr : attrs) {
                body.putInt(string(NS)).putInt(string((String) attr[0])).putInt(-1).putShort((short) 8).put((byte) 0).put((byte) (int) attr[1]).putInt((int) attr[2]);
            }
            return this;
        }

        Xml end(String name) {
            body.putShort((short) 0x0103).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(-1).putInt(string(name));
            return this;
        }

        Resources resources() {
            int prefix = string("android");
            int uri = string(NS);
            ByteBuffer out = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN);
            out.putShort((short) 3).putShort((short) 8).putInt(0);
            int data = 0;
            for (String s : strings) {
                data += 4 + 2 * s.length();
            }
            int n = strings.size();
            out.putShort((short) 1).putShort((short) 28).putInt((28 + 4 * n + data + 3) & ~3).putInt(n).putInt(0).putInt(0).putInt(28 + 4 * n).putInt(0);
            for (int i = 0, offset = 0; i < n; offset += 4 + 2 * strings.get(i).length(), i++) {
                out.putInt(offset);
            }
            for (String s : strings) {
                out.putShort((short) s.length());
                for (char c : s.toCharArray()) {
                    out.putChar(c);
                }
                out.putShort((short) 0);
            }
            while (out.position() % 4 != 0) {
                out.put((byte) 0);
            }
            out.putShort((short) 0x0180).putShort((short) 8).putInt(8 + 4 * ids.size());
            ids.forEach(out::putInt);
            out.putShort((short) 0x0100).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(prefix).putInt(uri);
            out.put(body.array(), 0, body.position());
            out.putShort((short) 0x0101).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(prefix).putInt(uri);
            out.putInt(4, out.position());
            byte[] bytes = Arrays.copyOf(out.array(), out.position());
            Resources base = RuntimeEnvironment.getApplication().getResources();
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public XmlResourceParser getXml(int id) {
                    return new XmlBlock(bytes).newParser();
                }
            };
        }
    }
}
