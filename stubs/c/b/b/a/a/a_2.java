/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.a.a;

/** The look of a native ad template; the stand-in keeps the template's own look. */
public class a_2 {
}
