/*
 * A multi-purpose holder whose kind, fixed by the constructor used, decides how flags, payload and
 * extra are read. inflateGradient yields kind 6, holding either a Shader or a ColorStateList.
 * findSeekPosition and writeDefaultPacket expect kind 8, with an s_2 in payload and an n_2 buffer
 * in extra. buildMediaItem and the title, subtitle, icon and id setters expect kind 0, with a
 * Context and a MediaDescriptionBuilder. valueForKey expects kind 5, splitTokens kind 10 and
 * toString's status line kind 4. Calling a method on a holder of another kind fails with
 * ClassCastException at its casts.
 */
package app.media;

import values.KeyedValueSource;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import app.cast.MediaDescriptionBuilder;

import com.bumptech.glide.d_2;
import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.cast.c6_2;
import com.google.android.gms.internal.cast.g1_2;
import com.google.android.gms.internal.cast.j2_2;

import connection.ConnectionHolder;

import kotlin.jvm.internal.Intrinsics;

import styleable.StyleableAttrs;

import pools.ObjectPools;

import callbacks.PoolCallback;

import analytics.AnalyticsEvent;

import gradient.GradientStops;

import res.ColorStateListInflater;
import res.StyledAttributes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import events.EventBus;

import extractor.SeekResult;
import extractor.SeekableExtractor;

import okhttp3.Protocol;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import packets.PacketHeaders;

import u1.n_2;
import u1.s_2;

import splitter.SplitterConfig;

import collections.CollectionDefaults;

import listeners.EventListener;

/**
 * Implements both callback interfaces, but each override is only meaningful for the kind whose
 * payload and extra it casts.
 */
public final class MultiTypeHolder implements EventListener, SeekableExtractor {
    /**
     * Fixed per constructor; selects which casts the methods can make and what toString prints.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the status code printed by toString for kind 4, the SparseArray
     * cursor for kind 5, the item flags for kind 0, or the default color of a selector result.
     */
    public int flags;
    public Object payload;
    public Object extra;

    /**
     * Kind 3 leaves payload and extra null and flags 0.
     */
    public MultiTypeHolder() {
        this.kind = 3;
    }

    public MultiTypeHolder(int flags) {
        this.kind = 1;
        this.flags = flags;
    }

    public MultiTypeHolder(int flags, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The int and String arguments are ignored. A null list becomes the shared empty list; a
     * non-null one is wrapped as a read-only view, so later changes to the caller's list still
     * show through it.
     */
    public MultiTypeHolder(int unusedInt, String unusedString, int flags, ArrayList payloadList, byte[] extra) {
        this.kind = 9;
        this.flags = flags;
        this.payload = payloadList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(payloadList);
        this.extra = extra;
    }

    /**
     * Kind 8: extra gets a new n_2 that findSeekPosition reads into and writeDefaultPacket writes
     * to.
     */
    public MultiTypeHolder(int flags, s_2 payload) {
        this.kind = 8;
        this.flags = flags;
        this.payload = payload;
        this.extra = new n_2();
    }

    /**
     * Kind 5: flags -1 marks the cursor as unset. The SparseArray starts empty, and valueForKey
     * needs at least one entry in it before it is called.
     */
    public MultiTypeHolder(KeyedValueSource extra) {
        this.kind = 5;
        this.payload = new SparseArray();
        this.extra = extra;
        this.flags = -1;
    }

    /**
     * Kind 0: a null context throws. extra gets a MediaDescriptionBuilder that the setters fill
     * and buildMediaItem turns into an item.
     */
    public MultiTypeHolder(Context payload) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(payload, "mContext");
        this.payload = payload;
        this.extra = new MediaDescriptionBuilder(1);
    }

    public MultiTypeHolder(ConnectionHolder payload) {
        this.kind = 7;
        // The pool's callback is given this holder, so the holder is reachable from its own pool.
        this.extra = ObjectPools.create(150, new PoolCallback(20, this));
        this.payload = payload;
    }

    /**
     * Kind 4 keeps a non-null protocol, a code in flags and a message in extra, which toString
     * joins into a status line.
     */
    public MultiTypeHolder(Protocol payload, int flags, String extra) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(payload, "protocol");
        this.payload = payload;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Kind 10: splitTokens reads the SplitterConfig from extra.
     */
    public MultiTypeHolder(SplitterConfig extra) {
        this.kind = 10;
        this.extra = extra;
        this.payload = CollectionDefaults.EMPTY_LIST;
        this.flags = Integer.MAX_VALUE;
    }

    /**
     * Parses a complex color resource whose root tag must be <gradient> or <selector>; any other
     * root, or none, throws XmlPullParserException. Both results are kind 6 holders, shaped so
     * that isStatefulColor can tell them apart. The parser is closed on every path through the
     * finally block.
     */
    public static MultiTypeHolder inflateGradient(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs;
        int type;
        float centerX;
        float centerY;
        int startColor;
        int centerColor;
        GradientStops stops;
        Shader.TileMode tileMode;
        XmlResourceParser parser = resources.getXml(resId);
        try {
            attrs = Xml.asAttributeSet(parser);
            // Skips events until the first START_TAG (2) or END_DOCUMENT (1); reaching the end
            // first means the resource has no root element.
            do {
                type = parser.next();
            } while (type != 2 && type != 1);
            if (type != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            final String name = parser.getName();
            // getClass() acts as a null check, throwing NullPointerException before the switch.
            name.getClass();
            switch (name) {
                case "gradient":
                    String tagName = parser.getName();
                    if (!tagName.equals("gradient")) {
                        throw new XmlPullParserException(parser.getPositionDescription() +
                                ": invalid gradient color tag " + tagName);
                    }
                    // Values come from the theme-aware TypedArray, but each is read only when the
                    // raw tag carries that android: attribute, so absent ones keep the 0 defaults
                    // below. The indices are positions in StyleableAttrs.GRADIENT, paired with the
                    // attribute names checked beside them.
                    final TypedArray array = StyledAttributes.obtainAttributes(resources, theme, attrs,
                            StyleableAttrs.GRADIENT);

                    float startX = 0;
                    float startY = 0;
                    float endX = 0;
                    float endY = 0;
                    centerX = 0;
                    centerY = 0;
                    int gradientType = 0;
                    startColor = 0;
                    boolean hasCenterColor = false;
                    centerColor = 0;
                    int endColor = 0;
                    int tileModeValue = 0;
                    float gradientRadius = 0;

                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "startX") != null) {
                        startX = array.getFloat(8, 0);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "startY") != null) {
                        startY = array.getFloat(9, 0);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "endX") != null) {
                        endX = array.getFloat(10, 0);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "endY") != null) {
                        endY = array.getFloat(11, 0);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "centerX") != null) {
                        centerX = array.getFloat(3, 0);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "centerY") != null) {
                        centerY = array.getFloat(4, 0);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "type") != null) {
                        gradientType = array.getInt(2, 0);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "startColor") != null) {
                        startColor = array.getColor(0, 0);
                    }
                    // Presence is tracked separately so that an explicit center color of 0 still
                    // selects the three-color form below.
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                        hasCenterColor = true;
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                        centerColor = array.getColor(7, 0);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "endColor") != null) {
                        endColor = array.getColor(1, 0);
                    }
                    if (parser
                            .getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
                        tileModeValue = array.getInt(6, 0);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "gradientRadius") != null) {
                        gradientRadius = array.getFloat(5, 0);
                    }
                    // Recycled before the child loop, which obtains its own array for each <item>.
                    array.recycle();
                    // Children of the gradient sit one level deeper. The loop ends at END_DOCUMENT
                    // or at the first END_TAG shallower than that, which is the gradient's own
                    // closing tag, because an item's end tag is reported at innerDepth.
                    final int innerDepth = parser.getDepth() + 1;
                    final ArrayList<Float> offsets = new ArrayList<>(20);
                    final ArrayList<Integer> colors = new ArrayList<>(20);
                    while (true) {
                        int eventType = parser.next();
                        if (eventType == XmlPullParser.END_DOCUMENT) {
                            break;
                        }
                        int depth = parser.getDepth();
                        if (depth < innerDepth && eventType == XmlPullParser.END_TAG) {
                            break;
                        }
                        // Only <item> tags directly under the gradient count. attrs follows the
                        // parser, so it reads the current item's attributes. Each item needs both
                        // a color and an offset, and stops keep the XML order.
                        if (eventType == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                            TypedArray itemAttrs = StyledAttributes.obtainAttributes(resources, theme,
                                    attrs, StyleableAttrs.GRADIENT_ITEM);
                            boolean hasColor = itemAttrs.hasValue(0);
                            boolean hasOffset = itemAttrs.hasValue(1);
                            if (!hasColor || !hasOffset) {
                                throw new XmlPullParserException(parser.getPositionDescription() +
                                        ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                            }
                            int color = itemAttrs.getColor(0, 0);
                            float offset = itemAttrs.getFloat(1, 0);
                            itemAttrs.recycle();
                            colors.add(color);
                            offsets.add(offset);
                        }
                    }
                    // Explicit <item> stops take precedence. Without any, the start, optional
                    // center and end colors are used; for example, only startColor and endColor
                    // give a two-color gradient.
                    if (colors.size() > 0) {
                        stops = new GradientStops(colors, offsets);
                    } else {
                        stops = null;
                    }
                    if (stops == null) {
                        if (hasCenterColor) {
                            stops = new GradientStops(startColor, centerColor, endColor);
                        } else {
                            stops = new GradientStops(startColor, endColor);
                        }
                    }
                    int[] stopColors = stops.colors;
                    float[] stopPositions = stops.positions;
                    Shader shader = null;
                    // Radial needs a positive radius and centers on centerX and centerY. Sweep
                    // uses the same center and ignores tileMode. Every other type value, including
                    // an absent type (0), gives a linear gradient from (startX, startY) to (endX,
                    // endY).
                    if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                        if (gradientRadius <= 0) {
                            throw new XmlPullParserException
                                    ("<gradient> tag requires 'gradientRadius' attribute with radial type");
                        }

                        // 1 repeats, 2 mirrors, and any other value, including an absent attribute
                        // (0), clamps; the linear branch maps it the same way.
                        switch (tileModeValue) {
                            case 1:
                                tileMode = Shader.TileMode.REPEAT;
                                break;
                            case 2:
                                tileMode = Shader.TileMode.MIRROR;
                                break;
                            default:
                                tileMode = Shader.TileMode.CLAMP;
                                break;
                        }
                        shader = new RadialGradient(centerX, centerY, gradientRadius,
                                stopColors, stopPositions, tileMode);
                    } else if (gradientType != GradientDrawable.SWEEP_GRADIENT) {
                        switch (tileModeValue) {
                            case 1:
                                tileMode = Shader.TileMode.REPEAT;
                                break;
                            case 2:
                                tileMode = Shader.TileMode.MIRROR;
                                break;
                            default:
                                tileMode = Shader.TileMode.CLAMP;
                                break;
                        }
                        shader = new LinearGradient(startX, startY, endX, endY,
                                stopColors, stopPositions, tileMode);
                    } else {
                        shader = new SweepGradient(centerX, centerY, stopColors, stopPositions);
                    }
                    // Gradient result: the shader goes in payload, flags is 0 and extra is null.
                    return new MultiTypeHolder(0, 6, shader, null);
                case "selector":
                    ColorStateList colorStateList = ColorStateListInflater.inflate(resources, parser,
                            attrs, theme);
                    // Selector result: the default color goes in flags and the list in extra, with
                    // payload left null.
                    return new MultiTypeHolder(colorStateList.getDefaultColor(), 6, null, colorStateList);
                default:
                    throw new XmlPullParserException(parser.getPositionDescription() +
                            ": unsupported complex color tag " + name);
            }
        } finally {
            parser.close();
        }
    }

    /**
     * Scans a window of up to 112800 bytes (600 packets of 188) from the input's current position.
     * Each timestamp (pcr) found is converted with the s_2 in payload and compared with
     * targetTimeUs. The first SeekResult field is -1 when the very first timestamp already lies
     * past the target, and 0 when an exact byte position is chosen. It is -2 when the window ends
     * with only earlier timestamps, and NONE is returned when no timestamp is found.
     */
    @Override public SeekResult findSeekPosition(m2.n_2 input, long targetTimeUs) {
        long startPosition = input.getPosition();
        // The window is capped by the bytes left before the input's length; for example, at
        // position 1,000,000 of a 1,050,000-byte input only 50,000 bytes are read.
        int bytesToSearch = (int) Math.min((long) 112800, input.getLength() - startPosition);
        n_2 tsPacketBuffer = (n_2) this.extra;
        tsPacketBuffer.C(bytesToSearch);
        input.a(0, bytesToSearch, tsPacketBuffer.a);
        int searchEndIndex = tsPacketBuffer.c;

        long pesBytePosition = -1;
        long previousBytePosition = -1;
        long pcrTimeUsBeforeTarget = -9223372036854775807L;
        // Works packet by packet: from the buffer's index b, find the next byte equal to 71 and
        // treat the 188 bytes starting there as one packet, while the loop condition still reports
        // at least 188.
        while (tsPacketBuffer.a() >= 188) {
            byte[] packetData = tsPacketBuffer.a;
            int packetEndIndex;
            for (packetEndIndex = tsPacketBuffer.b;
                 packetEndIndex < searchEndIndex && packetData[packetEndIndex] != 71;
                 packetEndIndex++) {
            }
            int nextSyncPosition = packetEndIndex + 188;
            if (nextSyncPosition > searchEndIndex) {
                // Not found yet and we can't read more data.
                break;
            }
            // -9223372036854775807 (Long.MIN_VALUE + 1) means this packet has no timestamp. The
            // same sentinel marks pcrTimeUsBeforeTarget as unset and fills the time of
            // exact-position results.
            long pcrValue = d_2.h0(tsPacketBuffer, packetEndIndex, flags);
            if (pcrValue != -9223372036854775807L) {
                long pcrTimeUs = ((s_2) this.payload).b(pcrValue);

                // Example: a previous packet at 1,000,000 µs, this one at 2,500,000 µs and a
                // target of 2,000,000 µs give a result at the previous packet's offset.
                if (pcrTimeUs > targetTimeUs) {
                    if (pcrTimeUsBeforeTarget == -9223372036854775807L) {
                        return new SeekResult(-1, pcrTimeUs, startPosition);
                    } else {
                        // The target lies between the previous PCR packet and this one.
                        return new SeekResult(0, -9223372036854775807L,
                                startPosition + previousBytePosition);
                    }
                }
                // A timestamp less than 100000 µs below the target, or at it, counts as a hit; for
                // example, a target of 5,000,000 µs with a packet at 4,950,000 µs returns that
                // packet's position.
                if (pcrTimeUs + 100000L > targetTimeUs) {
                    // This PCR is close enough to the target.
                    return new SeekResult(0, -9223372036854775807L, startPosition + packetEndIndex);
                } else {
                    // Remember the last PCR found before the target.
                    pcrTimeUsBeforeTarget = pcrTimeUs;
                    previousBytePosition = packetEndIndex;
                }
            }
            // pesBytePosition ends as the offset just past the last packet examined, which a -2
            // result adds to startPosition.
            tsPacketBuffer.F(nextSyncPosition);
            pesBytePosition = nextSyncPosition;
        }
        if (pcrTimeUsBeforeTarget != -9223372036854775807L) {
            // The searched range ended, but a PCR before the target position was found.
            return new SeekResult(-2, pcrTimeUsBeforeTarget, startPosition + pesBytePosition);
        } else {
            return SeekResult.NONE;
        }
    }

    /**
     * For a kind 0 holder these bits become the flags that buildMediaItem passes to the item.
     */
    public void enableFlag1() {
        this.flags |= 1;
    }

    /**
     * Like enableFlag1, this ORs into flags, so both bits can be set together.
     */
    public void enableFlag2() {
        this.flags |= 2;
    }

    /**
     * Turns the builder in extra into a MediaItem with the current flags, then clears extra and
     * resets flags to 0. A second call therefore throws at the null check, and the setters after
     * it do nothing because they skip a null builder.
     */
    public MediaBrowserCompat.MediaItem buildMediaItem() {
        Intrinsics.checkNotNull(this.extra);
        // Slots the builder does not hold, the description, extras and media URI, are passed as
        // null.
        MediaDescriptionCompat description = new MediaDescriptionCompat((String) ((MediaDescriptionBuilder) this.extra)
                .mediaId, (String) ((MediaDescriptionBuilder) this.extra).title, (String) ((MediaDescriptionBuilder) this.extra)
                .subtitle, null, (Bitmap) ((MediaDescriptionBuilder) this.extra).icon, (Uri) ((MediaDescriptionBuilder) this.extra).iconUri, null, null);

        MediaBrowserCompat.MediaItem item = new MediaBrowserCompat.MediaItem(description, this.flags);
        this.extra = null;
        this.flags = 0;

        return item;
    }

    /**
     * Does nothing unless result is Boolean true; a non-Boolean result throws ClassCastException.
     * The session id and, when present, the timestamp from the g1_2 in payload are put on an event
     * built from the j2_2 in extra. It is wrapped in an AnalyticsEvent, logged, posted to EventBus
     * and passed to analytics.g if that is set.
     */
    @Override public void reportEvent(Object result) {
        g1_2 analytics = (g1_2) this.payload;
        j2_2 castEvent = (j2_2) this.extra;
        int index = this.flags;

        if (((Boolean) result).booleanValue()) {
            c6_2 event = j2_2.n(castEvent);
            String sessionId = analytics.d;
            event.c();
            j2_2.x((j2_2) event.m, sessionId);
            event.c();
            j2_2.r((j2_2) event.m, sessionId);
            Long timeStampInMicroSeconds = analytics.e;
            if (timeStampInMicroSeconds != null) {
                // The cast keeps only the low 32 bits, so values above Integer.MAX_VALUE wrap.
                int timestamp = (int) timeStampInMicroSeconds.longValue();
                event.c();
                j2_2.u((j2_2) event.m, timestamp);
            }

            j2_2 build = (j2_2) event.a();

            AnalyticsEvent analyticsEvent = null;
            int activeCastAnalyticsType = analytics.i;
            // A value of 0 raises NullPointerException through throw null. Types 1 and 2 both use
            // flags minus one as the index, for example flags 3 gives index 2, and differ only in
            // priority.
            if (activeCastAnalyticsType == 0) {
                throw null;
            }
            switch (activeCastAnalyticsType) {
                case 1:
                    index--;
                    analyticsEvent = new AnalyticsEvent(index, build, Priority.VERY_LOW);
                    break;
                case 2:
                    index--;
                    analyticsEvent = new AnalyticsEvent(index, build, Priority.DEFAULT);
                    break;
            }
            g1_2.j.b("analytics event: %s", analyticsEvent);
            EventBus.post(analyticsEvent);
            MediaDescriptionBuilder listener = analytics.g;
            if (listener != null) {
                listener.onEvent(analyticsEvent);
            }
        }
    }

    /**
     * Returns the value of the largest key not above the requested one, keeping flags as a cursor
     * so that lookups with nearby keys move only a few steps. With keys 10, 20, 30 and the cursor
     * at 2, key 15 steps back to index 0 and returns key 10's value; key 25 from cursor 0 then
     * moves forward to index 1.
     */
    public Object valueForKey(int key) {
        SparseArray sparseArray = (SparseArray) this.payload;
        // -1 from the constructor means no lookup has happened yet, so the cursor starts at index
        // 0.
        if (this.flags == -1) {
            this.flags = 0;
        }
        // Steps back while the key under the cursor is above the requested key, stopping at index
        // 0.
        while (true) {
            int position = this.flags;
            if (position <= 0 || key >= sparseArray.keyAt(position)) {
                break;
            }
            this.flags--;
        }
        // Moves forward while the next key is still not above the requested one, so the result is
        // the last entry whose key is at most the requested key, or entry 0 if that key is below every key.
        while (this.flags < sparseArray.size() - 1 && key >= sparseArray.keyAt(this.flags + 1)) {
            this.flags++;
        }
        return sparseArray.valueAt(this.flags);
    }

    /**
     * Only flags 2 and 3 map to masks; every other value, including combinations set by
     * enableFlag1 and enableFlag2, gives 0.
     */
    public int getFlagMask() {
        int i = this.flags;
        if (i == 2) {
            return 2048;
        }
        return i != 3 ? 0 : 512;
    }

    /**
     * Loads the drawable with the context's theme and stores it on the builder as a Bitmap icon; a
     * null drawable clears the icon. An unknown id throws Resources.NotFoundException, and the
     * call does nothing after buildMediaItem.
     */
    public void setDrawableRes(int drawableRes) {
        Context context = (Context) this.payload;
        MediaDescriptionBuilder mediaDescription = (MediaDescriptionBuilder) this.extra;
        if (mediaDescription != null) {
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            Drawable drawable = resources.getDrawable(drawableRes, theme);
            mediaDescription.icon = drawable != null ? app.util2.AppUtils.toBitmap(drawable) : null;
        }
    }


    /**
     * The getClass() call only throws NullPointerException when extra is null; the packet and its
     * length are then handed to the n_2.
     */
    @Override public void writeDefaultPacket() {
        byte[] defaultPacket = PacketHeaders.DEFAULT_PACKET;
        n_2 arrayBuffer = (n_2) this.extra;
        arrayBuffer.getClass();
        arrayBuffer.D(defaultPacket.length, defaultPacket);
    }

    /**
     * True only for a selector result from inflateGradient whose list is stateful. A gradient
     * result has its shader in payload and so always gives false.
     */
    public boolean isStatefulColor() {
        if (this.payload == null) {
            ColorStateList colorStateList = (ColorStateList) this.extra;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds str + "__|__" + region; for example, region 42 and "albums" give "albums__|__42". It
     * is stored on the builder while extra is still present. A str containing either separator
     * throws IllegalArgumentException, and a null str is appended as "null".
     */
    public void buildMediaId(long region, String str) {
        String type = String.valueOf(region);
        String[] arr = {str};
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < 1; i++) {
            String element = arr[i];

            boolean valid = true;
            if (element != null && (element.contains("__/__") || element.contains("__|__"))) {
                valid = false;
            }
            if (!valid) {
                throw new IllegalArgumentException("Invalid category: " + arr[i]);
            }
            builder.append(arr[i]);
            // With a single element this separator is never appended, since 0 is not below -1.
            if (i < 0 - 1) {
                builder.append("__/__");
            }
        }

        // String.valueOf never returns null, so the separator and region are always appended.
        if (type != null) {
            builder.append("__|__");
            builder.append(type);
        }

        String mediaID = builder.toString();

        Intrinsics.checkNotNullExpressionValue(mediaID, "createMediaID(...)");

        MediaDescriptionBuilder mediaDescription = (MediaDescriptionBuilder) this.extra;
        if (mediaDescription != null) {
            mediaDescription.mediaId = mediaID;
        }
    }


    /**
     * Both null checks throw NullPointerException before any work. Every String that the b_2 built
     * from the config and text yields through hasNext and next is collected, and the result is
     * read-only.
     */
    public List splitTokens(CharSequence charSequence) {
        charSequence.getClass();
        SplitterConfig config = (SplitterConfig) this.extra;
        config.getClass();
        com.google.common.base.b_2 splitIterator = new com.google.common.base.b_2(config, this, charSequence);
        ArrayList tokens = new ArrayList();
        while (splitIterator.hasNext()) {
            tokens.add((String) splitIterator.next());
        }
        return Collections.unmodifiableList(tokens);
    }

    /**
     * A null subtitle throws; once buildMediaItem has cleared extra the call is ignored.
     */
    public void setSubtitle(String str) {
        Intrinsics.checkNotNullParameter(str, "subTitle");
        MediaDescriptionBuilder mediaDescription = (MediaDescriptionBuilder) this.extra;
        if (mediaDescription != null) {
            mediaDescription.subtitle = str;
        }
    }

    /**
     * A null title throws; once buildMediaItem has cleared extra the call is ignored.
     */
    public void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        MediaDescriptionBuilder mediaDescription = (MediaDescriptionBuilder) this.extra;
        if (mediaDescription != null) {
            mediaDescription.title = str;
        }
    }

    /**
     * For kind 4, prints "HTTP/1.0" only for HTTP_1_0 and "HTTP/1.1" for every other protocol,
     * then the code and message; for example, HTTP_2 with 404 and "Not Found" gives "HTTP/1.1 404
     * Not Found". Other kinds use Object's default.
     */
    @Override public String toString() {
        switch (this.kind) {
            case 4:
                StringBuilder builder = new StringBuilder();
                if (this.payload == Protocol.HTTP_1_0) {
                    builder.append("HTTP/1.0");
                } else {
                    builder.append("HTTP/1.1");
                }
                builder.append(' ');
                builder.append(this.flags);
                builder.append(' ');
                builder.append((String) this.extra);
                return builder.toString();
            default:
                return super.toString();
        }
    }


}
