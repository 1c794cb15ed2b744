// Stand-in for assorted obfuscated library helpers: changed rows, logging, theme colours, TS PCR.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.fragment.app.Fragment;
import androidx.sqlite.SQLiteConnection;

public final class d_2 {
    private d_2() {
    }

    public static int U(SQLiteConnection connection) {
        return AppHelpers.getChangedRowCount(connection);
    }

    public static void a0(String message, Object owner) {
        AppHelpers.logD(message, owner);
    }

    /** The theme's background colour. */
    public static int n0(Context context) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static int o0(Fragment fragment) {
        return n0(fragment.requireContext());
    }

    /** Reads the PCR of the TS packet at start when its PID is pcrPid, else C.TIME_UNSET. */
    public static long h0(u1.n_2 buffer, int start, int pcrPid) {
        // This stub reads bytes by index and changes no field of buffer, whereas the library's
        // reader moves the buffer's position to the packet and past what it reads.
        byte[] data = buffer.a;
        if (buffer.c - start < 5) {
            return -9223372036854775807L;
        }
        int header = ((data[start] & 0xFF) << 24) | ((data[start + 1] & 0xFF) << 16) | ((data[start + 2] & 0xFF) << 8) | (data[start + 3] & 0xFF);
        if ((header & 0x800000) != 0 || ((header & 0x1FFF00) >> 8) != pcrPid || (header & 0x20) == 0) {
            return -9223372036854775807L;
        }
        int adaptationLength = data[start + 4] & 0xFF;
        if (adaptationLength >= 7 && buffer.c - start - 5 >= 7 && (data[start + 5] & 0x10) != 0) {
            int p = start + 6;
            return ((data[p] & 0xFFL) << 25) | ((data[p + 1] & 0xFFL) << 17) | ((data[p + 2] & 0xFFL) << 9) | ((data[p + 3] & 0xFFL) << 1) | ((data[p + 4] & 0xFFL) >> 7);
        }
        return -9223372036854775807L;
    }
}
