// Stand-in for the host application: how a getter is shown in the host's property sheet.
package star.locale.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StarBeanProperty {
    String display();
    String hint() default "";
    Class<?> editor() default Object.class;
    boolean hidden() default false;
    boolean expert() default false;
    int index() default -1;
}
