package app.cast2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import logging.DefaultLogger;

/**
 * Holds a shared default logger.
 */
public abstract class CastConstants {
    public static final DefaultLogger defaultLogger = new DefaultLogger();

    // Touches the shared charset and pattern so their holders are initialized.
    static {
        Charset charset = StandardCharsets.UTF_8;
        Pattern pattern = CastPatterns.pattern;
    }
}
