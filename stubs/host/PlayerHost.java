// Stand-in for a library host that holds its media controller.
package host;

public final class PlayerHost {
    public Object controller;
}
