/* Hand-on: the AppCompat activity base, served by androidx.appcompat. */
package b.b.k;

public class h extends androidx.appcompat.app.AppCompatActivity {
}
