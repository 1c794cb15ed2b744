package app.attrs;

/** Told a new value. */
public interface PreferenceListener {
    /**
     * The value is untyped; each listener casts it to the type it expects.
     */
    void accept(Object value);
}
