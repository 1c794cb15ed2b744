// Stand-in for Play services' default logger, which the cast constants create once.
package logging;

public final class DefaultLogger {
}
