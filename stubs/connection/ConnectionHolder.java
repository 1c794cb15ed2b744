// Stand-in for an image loader's disk cache provider handed to its decode jobs.
package connection;

public interface ConnectionHolder {
}
