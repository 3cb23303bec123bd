// Stand-in for the host application: something with a name shown to the user.
package star.base.neo;

public interface Localizable {
    String getPresentationName();
}
