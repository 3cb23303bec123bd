// Stand-in for the host application: an object shown under the name it is held by.
package star.base.neo;

public class NamedObject extends ClientServerObject {

    public NamedObject(ClientServerObjectKey key) {
        super(key);
    }

    public String getPresentationName() {
        return getKey().getName();
    }

    @Override
    public String toString() {
        return getPresentationName();
    }
}
