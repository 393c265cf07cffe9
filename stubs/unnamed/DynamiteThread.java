// Stand-in for Play Services' dynamite loader thread: a plain thread in the given group.
package unnamed;

public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
    }
}
