/*
 * Tests the helpers in app.util.AppUtils under Robolectric: hex formatting, integer ranges and
 * clamps, text and state-array helpers, SQLite table introspection through a Room connection
 * wrapper, image header detection, drawable merging, window-inset padding and local address
 * lookup. Each test builds its own input in memory and asserts on the returned values. The inputs
 * are an in-memory database, fixed header bytes, and plain views and drawables. The tests share
 * only the application context and the two header arrays.
 */
package app.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.*;
import android.graphics.drawable.*;
import android.util.TypedValue;
import android.view.*;

import org.robolectric.RuntimeEnvironment;

import app.db.room.DatabaseConnection;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import imageheader.DefaultHeaderParser;
import insets.InsetSides;
import insets.InsetterBuilder;
import navargs.ArgumentType;
import qualifier.InstanceQualifier;
import ranges.ClosedIntRange;
import reflect.TypeReference;
import schema.*;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fixed header bytes given to the image type parsers below. The tests expect the first array
     * to be read as PNG with alpha and the second as JPEG.
     */
    private static final byte[] PNG_ALPHA = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6};
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

    @Test
    public void hexRangesAndClamps() {
        // byteToHex reads the byte as unsigned, so -1 gives "ff". intToHex adds no zero padding,
        // giving "0" for zero, and prints all eight digits for -1.
        assertEquals("ff", AppUtils.byteToHex((byte) -1));
        assertEquals("ab", AppUtils.intToHex(0xab));
        assertEquals("0", AppUtils.intToHex(0));
        assertEquals("ffffffff", AppUtils.intToHex(-1));
        // rangeUntil excludes its end, so 2 until 5 runs from 2 to 4.
        ClosedIntRange range = AppUtils.rangeUntil(2, 5);
        assertEquals(Arrays.asList(2, 4), Arrays.asList(range.first, range.last));
        // No int lies below MIN_VALUE, so the shared EMPTY instance is returned rather than a new
        // range.
        assertSame(ClosedIntRange.EMPTY, AppUtils.rangeUntil(0, Integer.MIN_VALUE));
        // On a descending range with step -1, withStep(3) keeps the direction and gives -3. A zero
        // step is rejected.
        assertEquals(-3, AppUtils.withStep(new ClosedIntRange(9, 1, -1), 3).step);
        assertThrows(IllegalArgumentException.class, () -> AppUtils.withStep(range, 0));
        // 5 is clamped into [0, 1] and comes back as 1. Bounds given in reverse order, minimum 2
        // above maximum 0, throw instead.
        assertEquals(1f, AppUtils.coerceFloatIn(5f, 0f, 1f), 0);
        assertThrows(IllegalArgumentException.class, () -> AppUtils.coerceFloatIn(1f, 2f, 0f));
        // The largest long comes back as half of Long.MAX_VALUE, rounded down.
        assertEquals(4611686018427387903L, AppUtils.clampLong(Long.MAX_VALUE));
        // With 10 as the size, offset 2 plus count 8 ends exactly at 10 and passes. Offset 3
        // overshoots by one and throws.
        AppUtils.checkOffsetAndCount(10, 2, 8);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AppUtils.checkOffsetAndCount(10, 3, 8));
        // With arguments 1, 0 and 2, bytes 1 and 2 of the first array line up with the whole
        // second array, {1, 2}.
        assertTrue(AppUtils.regionMatches(1, 0, 2, new byte[]{0, 1, 2}, new byte[]{1, 2}));
        // The input has bits set in both 32-bit halves, so hashLong must fold them the same way
        // Long.hashCode does.
        assertEquals(Long.hashCode(-5L << 40), AppUtils.hashLong(-5L << 40));
    }

    @Test
    public void textHelpers() throws Exception {
        // 1,500,000 is scaled to "1.5" with the "M" suffix. Below a thousand no suffix is added,
        // but the separating space stays, giving "999 ".
        assertEquals("1.5 M", AppUtils.formatCompactNumber(1500000f));
        assertEquals("999 ", AppUtils.formatCompactNumber(999f));
        int checked = android.R.attr.state_checked;
        // A trailing 0 slot is overwritten with state_checked. When no such slot exists,
        // state_checked is appended. Both cases give {5, checked}.
        assertArrayEquals(new int[]{5, checked}, AppUtils.withCheckedState(new int[]{5, 0}));
        assertArrayEquals(new int[]{5, checked}, AppUtils.withCheckedState(new int[]{5}));
        // The key joins the class name and the qualifier value with "::". The null middle argument
        // adds nothing to it.
        assertEquals("java.lang.String::scope", AppUtils.createInstanceKey(new TypeReference(String.class), null, new InstanceQualifier("scope")));
        ArgumentType intType = new ArgumentType("integer");
        // When the second argument is null, intType itself is returned. Passing a float type
        // alongside intType makes the call fail with XmlPullParserException.
        assertSame(intType, AppUtils.resolveTypedValueType(new TypedValue(), null, intType, "integer", "float"));
        assertThrows(XmlPullParserException.class, () -> AppUtils.resolveTypedValueType(new TypedValue(), new ArgumentType("float"), intType, "integer", "float"));
    }

    @Test
    public void readTableInfoReadsColumnsKeysAndIndices() {
        // A null path opens an in-memory database, so every run starts with no tables.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE artist (id INTEGER PRIMARY KEY, name TEXT NOT NULL DEFAULT 'x')");
        db.execSQL("CREATE TABLE song (id INTEGER PRIMARY KEY, artist_id INTEGER, title TEXT, FOREIGN KEY(artist_id) REFERENCES artist(id) ON DELETE CASCADE)");
        // title is indexed DESC and artist_id has no order, so the index order has to be read for
        // each column.
        db.execSQL("CREATE UNIQUE INDEX song_title ON song(title DESC, artist_id)");
        // readTableInfo reads the schema through this Room driver connection wrapped around the
        // raw database.
        androidx.room.driver.a_2 connection = new androidx.room.driver.a_2(new DatabaseConnection(db));
        TableSchema song = AppUtils.readTableInfo(connection, "song");
        assertEquals(new HashSet<>(Arrays.asList("id", "artist_id", "title")), song.columns.keySet());
        assertEquals(Arrays.asList("song", "artist_id", "INTEGER"), Arrays.asList(song.name, song.columns.get("artist_id").name, song.columns.get("artist_id").type));
        // Primary key positions start at 1. The only key column, id, is at 1.
        assertEquals(1, song.columns.get("id").primaryKeyPosition);
        ForeignKeyInfo key = song.foreignKeys.iterator().next();
        // The foreign key has no ON UPDATE clause, so SQLite reports "NO ACTION" for it.
        assertEquals(Arrays.asList("artist", "CASCADE", "NO ACTION", "[artist_id]", "[id]"), Arrays.asList(key.referenceTable, key.onDelete, key.onUpdate, key.columnNames.toString(), key.referenceColumnNames.toString()));
        IndexInfo index = song.indices.iterator().next();
        assertTrue(index.unique);
        assertEquals(Arrays.asList("title", "artist_id"), index.columns);
        // A column with no order in the index definition is read back as "ASC".
        assertEquals(Arrays.asList("DESC", "ASC"), index.orders);
        ColumnInfo name = AppUtils.readTableInfo(connection, "artist").columns.get("name");
        assertTrue(name.notNull);
        // The default value is kept as SQL text, quotes included.
        assertEquals("'x'", name.defaultValue);
        // An unknown table gives an empty column map, not an exception.
        assertTrue(AppUtils.readTableInfo(connection, "missing").columns.isEmpty());
    }

    @Test
    public void imageHeadersGiveType() throws Exception {
        List<DefaultHeaderParser> parsers = Collections.singletonList(new DefaultHeaderParser());
        // This stream reports that it cannot mark. The test checks that detection still reads the
        // PNG-with-alpha header from it.
        FilterInputStream unmarkable = new FilterInputStream(new ByteArrayInputStream(PNG_ALPHA)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertEquals(ImageType.PNG_A, AppUtils.getImageType(parsers, unmarkable, null));
        // A null stream gives UNKNOWN.
        assertEquals(ImageType.UNKNOWN, AppUtils.getImageType(parsers, null, null));
        ByteBuffer buffer = ByteBuffer.wrap(JPEG);
        assertEquals(ImageType.JPEG, AppUtils.getImageTypeFromBuffer(parsers, buffer));
        // The buffer position is restored to 0 after detection, so the caller can still read from
        // the start.
        assertEquals(0, buffer.position());
    }

    @Test
    public void drawablesMergeAndConvert() {
        ShapeDrawable base = new ShapeDrawable();
        base.setIntrinsicWidth(100);
        base.setIntrinsicHeight(100);
        ShapeDrawable overlay = new ShapeDrawable();
        overlay.setIntrinsicWidth(200);
        overlay.setIntrinsicHeight(100);
        // The 200 by 100 overlay is fitted to the 100 by 100 base with its aspect ratio kept,
        // which gives layer 1 a size of 100 by 50.
        LayerDrawable merged = (LayerDrawable) AppUtils.mergeDrawables(base, overlay, -1, -1);
        assertEquals(Arrays.asList(100, 50), Arrays.asList(merged.getLayerWidth(1), merged.getLayerHeight(1)));
        // A ColorDrawable becomes a list holding its color. A ShapeDrawable has no single color
        // and gives null.
        assertEquals(Color.RED, AppUtils.toColorStateList(new ColorDrawable(Color.RED)).getDefaultColor());
        assertNull(AppUtils.toColorStateList(base));
    }

    @Test
    public void applyInsetterAddsInsetsToFirstPadding() {
        View view = new View(context);
        view.setPadding(0, 5, 0, 0);
        // The configurator asks for status-bar insets on the top side.
        AppUtils.applyInsetter(view, builder -> ((InsetSides) ((InsetterBuilder) builder).config.l).top = WindowInsets.Type.statusBars());
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build();
        // Insets are dispatched twice. The top padding must be 5 + 24 = 29, not 53, so the insets
        // are added to the first recorded padding and not to the current padding.
        view.dispatchApplyWindowInsets(insets);
        view.dispatchApplyWindowInsets(insets);
        assertEquals(29, view.getPaddingTop());
    }

    @Test
    public void localIpAddressIsALocalIpv4OfThisMachine() throws Exception {
        // A null result is accepted. Any address returned must be a site-local or link-local IPv4
        // address that belongs to an interface on this machine.
        String ip = AppUtils.getLocalIpAddress();
        InetAddress address = ip == null ? null : InetAddress.getByName(ip);
        assertTrue(ip == null || address instanceof Inet4Address && (address.isSiteLocalAddress() || address.isLinkLocalAddress())
                && NetworkInterface.getByInetAddress(address) != null);
    }
}
