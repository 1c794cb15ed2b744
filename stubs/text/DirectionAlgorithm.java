// Stand-in for androidx's text direction algorithm: the first-strong rule, which SafeCallbackHolder.isLeftToRight applies.
package text;

public final class DirectionAlgorithm {
    public static final DirectionAlgorithm FIRST_STRONG = new DirectionAlgorithm();
}
