// Stand-in for the host application: gives the text of a @StarField field of the calling class.
package star.locale;

import star.locale.annotation.StarField;

public class Localizer {
    private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    public static String getField(String name) {
        Class<?> caller = WALKER.getCallerClass();
        try {
            StarField field = caller.getDeclaredField(name).getAnnotation(StarField.class);
            if (field == null) {
                throw new IllegalArgumentException(caller.getName() + "." + name + " has no @StarField");
            }
            return field.value();
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(caller.getName() + " has no field " + name, e);
        }
    }
}
