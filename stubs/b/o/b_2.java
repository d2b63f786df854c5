/* Hand-on: the Application base. */
package b.o;

public class b_2 extends android.app.Application {
}
