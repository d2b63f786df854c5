/* Hand-on: Kotlin's UTF-8 charset. */
package d.d;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
