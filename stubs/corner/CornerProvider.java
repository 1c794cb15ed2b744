// Stand-in for the shape drawable's elevation overlay provider kept in its shared state.
package corner;

public interface CornerProvider {
}
