// Stand-in for AndroidX's ViewModel: holds a screen's data beyond its views.
package androidx.lifecycle;

public abstract class ViewModel {
}
