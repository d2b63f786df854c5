package app.whistle;

import android.util.Log;

import c.b.b.b.a.a_2;
import c.b.b.b.a.l;

import com.selrator.findphonebywhistle.MelodysActivity;

public class InterstitialAdCallback extends l {
	public final MelodysActivity activity;
	@Override
	public void a() {
		// Called when fullscreen content is dismissed.
		activity.rewardedAd = null;
		Log.e(activity.TAG, "onAdDismissedFullScreenContent");
		// The used ad is cleared first, so an ad this load assigns is not wiped afterward.
		activity.loadRewardedAd();
	}

	@Override
	public void b(a_2 error) {
		// Called when fullscreen content failed to show.
		Log.d(activity.TAG, "onAdFailedToShowFullScreenContent");
		// Unlike dismissal, a failed show loads no replacement.
		activity.rewardedAd = null;
	}

	public InterstitialAdCallback(MelodysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void c() {
		// Called when fullscreen content is shown.
		Log.e(activity.TAG, "onAdShowedFullScreenContent");
	}
}
