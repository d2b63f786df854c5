/*
 * Keeps a reference to the given activity while implementing p, adding no behavior of its own.
 */
package app.whistle;

import c.b.b.b.a.p;

import com.selrator.findphonebywhistle.MelodysActivity;

public class AdRewardHandler implements p {
	public final MelodysActivity activity;

	public AdRewardHandler(MelodysActivity activity) {
		this.activity = activity;
	}
}
