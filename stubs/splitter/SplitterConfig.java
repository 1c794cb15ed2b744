// Stand-in for Guava's splitter strategy: the separator the tokens are split at.
package splitter;

public final class SplitterConfig {
    public final String separator;

    public SplitterConfig(String separator) {
        this.separator = separator;
    }
}
