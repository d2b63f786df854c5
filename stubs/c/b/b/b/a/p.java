/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

/** Told when the user earned a reward. The stand-in never shows an ad, so it is never told. */
public interface p {
}
