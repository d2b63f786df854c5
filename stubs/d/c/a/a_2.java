/* Hand-on: Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics). */
package d.c.a;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void f(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
