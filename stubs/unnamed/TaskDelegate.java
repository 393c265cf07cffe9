// Stand-in for Guava's InterruptibleTask (package-private in Guava): a task that remembers the
// thread running it, so cancelling its future can interrupt that thread.
package unnamed;

public abstract class TaskDelegate implements Runnable {
    private volatile Thread runner;

    @Override
    public final void run() {
        // Reruns on every call; Guava's task runs only once.
        runner = Thread.currentThread();
        try {
            runTask();
        } finally {
            runner = null;
        }
    }

    protected abstract void runTask();

    public final void interruptTask() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
