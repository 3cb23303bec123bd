// Stand-in for the host application: an error meant for the user.
package star.base.neo;

public class UserException extends RuntimeException {
    public UserException(String message) {
        super(message);
    }
}
