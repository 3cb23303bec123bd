// Stand-in for the host application: tells the user of an error (on stderr) and keeps the last
// message for a caller to read.
package star.base.neo;

public class NeoErrorManager {
    private static final NeoErrorManager SINGLETON = new NeoErrorManager();
    private volatile String lastMessage;

    public static NeoErrorManager getSingleton() {
        return SINGLETON;
    }

    public void notify(Throwable e) {
        lastMessage = e.getMessage();
        System.err.println("Error: " + lastMessage);
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void clear() {
        lastMessage = null;
    }
}
