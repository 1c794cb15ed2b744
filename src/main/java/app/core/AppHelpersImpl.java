package app.core;

/** The platform-specific helpers that AppHelpers.instance holds. */
public abstract class AppHelpersImpl extends AppHelpers {
}
