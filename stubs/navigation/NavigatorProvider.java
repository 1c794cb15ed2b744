// Stand-in for the navigation library's navigator provider, passed through as navigate's options.
package navigation;

public class NavigatorProvider {
}
