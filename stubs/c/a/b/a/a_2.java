/* Hand-on: string-builder helpers, written over java.lang.StringBuilder. */
package c.a.b.a;

public final class a_2 {
    public static StringBuilder k(String start) {
        return new StringBuilder(start);
    }

    public static String f(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String h(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
