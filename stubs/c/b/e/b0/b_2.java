/*
 * Hand-on: names a field's key in the remote records. The stored JSON keeps the Java names, which
 * the plain com.google.gson.Gson that MelodysActivity uses reads back.
 */
package c.b.e.b0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    String value();
}
