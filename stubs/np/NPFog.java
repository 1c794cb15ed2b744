// Stand-in for the resource-id obfuscator's runtime: ids are passed through unchanged.
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
