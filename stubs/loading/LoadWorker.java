// Stand-in for ExoPlayer's Loader task: a load that can be released.
package loading;

public class LoadWorker {
    public boolean released;

    public void release() {
        released = true;
    }
}
