// Stand-in for kotlinx's ThreadLocalEventLoop: the event loop of the current thread.
package unnamed;

public final class EventLoops {
    public static final ThreadLocal<EventLoop> LOCAL = new ThreadLocal<>();

    private EventLoops() {
    }

    public static EventLoop currentEventLoop() {
        EventLoop loop = LOCAL.get();
        if (loop == null) {
            loop = new EventLoop();
            LOCAL.set(loop);
        }
        return loop;
    }
}
