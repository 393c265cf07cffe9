// Stand-in for Media3's PlayerMessage.Target (Media3 is not served): receives a message sent
// through the player, on the message's looper.
package unnamed;

public interface MessageTarget {
    void handleMessage(int messageType, Object payload);
}
