/*
 * Checks CastLogger formatting and tag rules: a non-empty prefix is put in brackets before the
 * formatted text, an empty tag is rejected, and an overlong tag makes the logger not loggable.
 */
package app.cast2;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** E4: cast logger formatting. */
@RunWith(RobolectricTestRunner.class)
public class CastLoggerTest {
    @Test
    public void formatsWithPrefixAndRootLocale() {
        CastLogger logger = new CastLogger("CastSession", "Cast");
        assertEquals("[Cast] volume 0.5 of 3", logger.formatMessage("volume %.1f of %d", 0.5, 3));
        // Called with no arguments, the text comes back untouched, so the lone percent sign is not
        // read as a format specifier.
        assertEquals("100% done", new CastLogger("CastSession", "").formatMessage("100% done"));
        logger.logNullBundle();
        assertEquals("[Cast] Bundle is null", ShadowLog.getLogsForTag("CastSession").get(0).msg);
    }

    @Test
    public void tagRules() {
        assertThrows(IllegalArgumentException.class, () -> new CastLogger("", "x"));
        assertFalse(new CastLogger("ThisTagIsLongerThan23Chars", null).loggable);
    }
}
