/*
 * Tests MultiTypeHolder, whose constructors each set it up for an unrelated job: building a media
 * browser item, looking up sparse array values, reporting a cast analytics event, finding a seek
 * position in transport stream data, inflating gradients and color selectors from binary XML,
 * splitting tokens and printing an HTTP status line. Xml assembles the binary XML that the
 * inflation test feeds in through a Resources whose getXml ignores the id.
 */
package app.media;

import static org.junit.Assert.*;

import analytics.AnalyticsEvent;
import android.content.res.*;
import android.graphics.*;
import android.util.SparseArray;
import app.cast.MediaDescriptionBuilder;
import com.google.android.gms.internal.cast.*;
import events.EventBus;
import extractor.SeekResult;
import java.nio.*;
import java.util.*;
import listeners.EventListener;
import okhttp3.Protocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    private static final int COLOR = 0x1c, FLOAT = 4, INT = 0x10;

    @Test
    public void buildsBrowserMediaItemOnce() {
        MultiTypeHolder holder = new MultiTypeHolder(RuntimeEnvironment.getApplication());
        holder.enableFlag2();
        holder.setTitle("Albums");
        // The id joins title and number with __|__, as the expected mediaId below shows.
        holder.buildMediaId(5, "Albums");
        holder.setDrawableRes(code.name.monkey.retromusic.R.drawable.default_album_art);
        android.support.v4.media.MediaBrowserCompat.MediaItem item = holder.buildMediaItem();
        assertEquals("Albums__|__5", item.description.mediaId);
        assertNotNull(item.description.iconBitmap);
        assertEquals(2, item.flags);
        // A second build throws, so a holder builds its item only once.
        assertThrows(NullPointerException.class, holder::buildMediaItem);
    }

    @Test
    public void valueForKeyWalksToLastKeyNotAbove() {
        MultiTypeHolder holder = new MultiTypeHolder(value -> { });
        SparseArray<String> values = (SparseArray<String>) holder.payload;
        values.put(10, "ten");
        values.put(20, "twenty");
        // A key between stored ones resolves to the nearest lower key: 25 gives twenty and 15
        // gives ten.
        assertEquals("twenty", holder.valueForKey(25));
        assertEquals("ten", holder.valueForKey(15));
    }

    @Test
    public void reportsCastAnalyticsEvent() {
        g1_2 analytics = new g1_2();
        analytics.d = "session";
        analytics.i = 2;
        analytics.g = new MediaDescriptionBuilder(0);
        List<Object> posted = new ArrayList<>();
        EventListener sink = posted::add;
        // LISTENERS is static, so the sink is removed right after reporting to keep it from
        // collecting in later tests.
        EventBus.LISTENERS.add(sink);
        MultiTypeHolder holder = new MultiTypeHolder(3, 2, analytics, new j2_2());
        holder.reportEvent(true);
        EventBus.LISTENERS.remove(sink);
        AnalyticsEvent event = (AnalyticsEvent) analytics.g.currentValue;
        // The event posted to the bus is the same one left as current value on the builder,
        // carrying code 2 and the session id in its payload.
        assertEquals(Collections.singletonList(event), posted);
        assertEquals(Integer.valueOf(2), event.code);
        assertEquals("session", ((j2_2) event.payload).sessionId);
    }

    @Test
    public void findsSeekPositionByPcr() {
        byte[] ts = new byte[188 * 3];
        for (int i = 0; i < 3; i++) {
            // PCR bases of 90000, 180000 and 270000, one to three seconds on the 90 kHz clock, are
            // spread over five bytes by the shifts and placed at offsets 0, 188 and 376.
            long pcr = 90000L * (i + 1);
            byte[] packet = {0x47, 1, 0, 0x30, 7, 0x10, (byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1), (byte) (pcr << 7)};
            System.arraycopy(packet, 0, ts, i * 188, packet.length);
        }
        MultiTypeHolder seeker = new MultiTypeHolder(0x100, new u1.s_2());
        long unset = -9223372036854775807L;
        // Rows hold target microseconds, result type, timestamp to update and byte position: 0.5 s
        // gives -1 with 1 s at 0; 2.5 s and 3.05 s give 0 at 188 and 376 with no timestamp; 9 s
        // gives -2 with 3 s at 564, three packets in.
        long[][] expected = {{500000, -1, 1000000, 0}, {2500000, 0, unset, 188}, {3050000, 0, unset, 376}, {9000000, -2, 3000000, 564}};
        for (long[] e : expected) {
            SeekResult result = seeker.findSeekPosition(new m2.n_2(ts), e[0]);
            assertArrayEquals(e, new long[]{e[0], result.type, result.timestampToUpdate, result.bytePositionToUpdate});
        }
    }

    @Test
    public void inflatesGradientsAndSelectorsFromXml() throws Exception {
        // Attribute numbers index NAMES, so 1, 2 and 5 are startColor red, endColor blue and
        // tileMode 1.
        Xml linear = new Xml().start("gradient", 1, COLOR, 0xFFFF0000, 2, COLOR, 0xFF0000FF, 5, INT, 1).end("gradient");
        assertTrue(MultiTypeHolder.inflateGradient(linear.resources(), 0, null).payload instanceof LinearGradient);
        // Type 2 with color items at offsets 0 and 1.0, written as the float's bit pattern, makes
        // a SweepGradient.
        Xml sweep = new Xml().start("gradient", 3, INT, 2).start("item", 4, COLOR, -1, 6, FLOAT, 0).end("item")
                .start("item", 4, COLOR, 0, 6, FLOAT, 0x3f800000).end("item").end("gradient");
        assertTrue(MultiTypeHolder.inflateGradient(sweep.resources(), 0, null).payload instanceof SweepGradient);

        // The first item applies only with state_pressed; the second, with no state, supplies the
        // default color.
        Xml selector = new Xml().start("selector").start("item", 0, 0x12, -1, 4, COLOR, 0xFFFF0000).end("item")
                .start("item", 4, COLOR, 0xFF0000FF).end("item").end("selector");
        MultiTypeHolder holder = MultiTypeHolder.inflateGradient(selector.resources(), 0, null);
        // flags holds the selector's default color and extra the full ColorStateList.
        assertEquals(0xFF0000FF, holder.flags);
        assertEquals(0xFFFF0000, ((ColorStateList) holder.extra).getColorForState(new int[]{android.R.attr.state_pressed}, 0));
        assertTrue(holder.isStatefulColor());
    }

    @Test
    public void splitsTokensAndWritesStatusLine() {
        List tokens = new MultiTypeHolder(new splitter.SplitterConfig(",")).splitTokens("a,b,,c");
        assertEquals(Arrays.asList("a", "b", "", "c"), tokens);
        // The empty token between the two commas is kept, and the returned list refuses changes.
        assertThrows(UnsupportedOperationException.class, () -> tokens.add("d"));
        assertEquals("HTTP/1.0 404 Not Found", new MultiTypeHolder(Protocol.HTTP_1_0, 404, "Not Found").toString());
        // An HTTP/2 protocol is printed as HTTP/1.1 in the status line.
        assertEquals("HTTP/1.1 200 OK", new MultiTypeHolder(Protocol.HTTP_2, 200, "OK").toString());
    }

    /** XML compiled as aapt2 does; attribute names lead the string pool in id order to match the resource map. */
    private static final class Xml {
        static final String NS = "http://schemas.android.com/apk/res/android";
        static final String[] NAMES = {"state_pressed", "startColor", "endColor", "type", "color", "tileMode", "offset"};
        final List<String> strings = new ArrayList<>(Arrays.asList(NAMES));
        final ByteBuffer body = ByteBuffer.allocate(2048).order(ByteOrder.LITTLE_ENDIAN);

        /**
         * Returns a string's pool index, appending it on first use; appending never shifts the
         * NAMES indexes that attributes refer to.
         */
        int s(String string) {
            if (!strings.contains(string)) {
                strings.add(string);
            }
            return strings.indexOf(string);
        }

        ByteBuffer node(ByteBuffer out, int type, int size) {
            return out.putShort((short) type).putShort((short) 16).putInt(size).putInt(1).putInt(-1);
        }

        /** Attributes: (name index, type, data) triples. */
        Xml start(String name, int... attrs) {
            // An element chunk is 36 bytes plus 20 per attribute, and each attribute consumes
            // three ints from attrs.
            node(body, 0x102, 36 + 20 * attrs.length / 3).putInt(-1).putInt(s(name)).putInt(0x140014).putInt(attrs.length / 3).putInt(0);
            for (int i = 0; i < attrs.length; i += 3) {
                // Each attribute lies in the android namespace, keeps its name index, has -1 as
                // raw value and carries its type in the top byte of the value header.
                body.putInt(s(NS)).putInt(attrs[i]).putInt(-1).putInt(8 | attrs[i + 1] << 24).putInt(attrs[i + 2]);
            }
            return this;
        }

        Xml end(String name) {
            node(body, 0x103, 24).putInt(-1).putInt(s(name));
            return this;
        }

        Resources resources() throws Exception {
            // prefix and uri are added before n is taken, so the pool count includes them.
            int prefix = s("android"), uri = s(NS), n = strings.size();
            ByteBuffer out = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN), chars = ByteBuffer.allocate(1024);
            // String offsets start right after the 28-byte pool header and its n offset slots; the
            // pool size is left as 0 and patched below.
            out.putInt(0x80003).putInt(0).putInt(0x1c0001).putInt(0).putInt(n).putInt(0).putInt(1 << 8).putInt(28 + 4 * n).putInt(0);
            for (String string : strings) {
                out.putInt(chars.position());
                chars.put((byte) string.length()).put((byte) string.length()).put(string.getBytes()).put((byte) 0);
            }
            // Character data is padded to a multiple of 4, then the pool size at offset 12 is set
            // to everything written since offset 8, where the pool began.
            out.put(chars.array(), 0, (chars.position() + 3) & ~3).putInt(12, out.position() - 8);
            out.putInt(0x80180).putInt(8 + 4 * NAMES.length);
            for (String name : NAMES) {
                out.putInt(android.R.attr.class.getField(name).getInt(null));
            }
            // The element chunks from body sit between a namespace start and end that bind android
            // to NS.
            node(out, 0x100, 24).putInt(prefix).putInt(uri).put(body.array(), 0, body.position());
            // Last, the file's total size goes into offset 4 of the outer header.
            node(out, 0x101, 24).putInt(prefix).putInt(uri).putInt(4, out.position());
            byte[] xml = Arrays.copyOf(out.array(), out.position());
            Resources base = RuntimeEnvironment.getApplication().getResources();
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                public XmlResourceParser getXml(int id) {
                    return new XmlBlock(xml).newParser();
                }
            };
        }
    }
}
