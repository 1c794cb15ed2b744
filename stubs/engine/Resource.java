// Stand-in for the image loader's resource: something that is recycled when no longer used.
package engine;

public interface Resource {
    void recycle();
}
