// Stand-in for the host application: an enum constant stored by its int value.
package star.base.neo;

public interface SerializableEnum {
    int getValue();
}
