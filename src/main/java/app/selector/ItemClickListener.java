/*
 * Handles a tap on a melody row by either unlocking a locked melody or playing and selecting an
 * unlocked one. A locked item is recorded as pending on the activity. It is then unlocked directly
 * when the rewarded ad setting isn't "enable"; otherwise it goes through the loaded rewarded ad,
 * which gets an AdRewardHandler and an InterstitialAdCallback before being handed the activity. An
 * unlocked item replaces the activity's MediaPlayer, takes the selection and has its name stored
 * under "curentinfo".
 */
package app.selector;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.b.b.b.f.a.ed0;
import c.b.b.b.f.a.md0;
import c.b.b.b.f.a.vc0;
import app.prefs.Prefs;
import app.whistle.AdRewardHandler;
import app.whistle.InterstitialAdCallback;

import com.selrator.findphonebywhistle.MelodysActivity;

public class ItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final ItemAdapter.ItemViewHolder holder;
    public final int position;

    public ItemClickListener(ItemAdapter adapter, ItemAdapter.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap does nothing.
        if (adapter.listener != null) {
            ModelItem item = adapter.items.get(position);
            MelodysActivity activity = (MelodysActivity) adapter.listener;
            Log.e(activity.TAG, "onItemClick: |" + item.name + "|");
            if (item.isItemLocked) {
                Toast.makeText(activity, "Unlock by Viewing Ad", Toast.LENGTH_SHORT).show();
                activity.setPendingSound(item.name);
                if (!activity.rewardedAdConfig.adStatus.equals("enable")) {
                    activity.unlockItem(item.name);
                } else {
                    c.b.b.b.a.f0.b_2 rewardedAd = activity.rewardedAd;
                    // No ad is loaded yet: the user is told and a load is started, but the item
                    // stays locked until a later tap.
                    if (rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet.", Toast.LENGTH_SHORT).show();
                        Log.d("TAG", "The rewarded ad wasn't ready yet.");
                        activity.loadRewardedAd();
                    } else {
                        // attach the callbacks, then show the rewarded ad
                        AdRewardHandler rewardHandler = new AdRewardHandler(activity);
                        ((ed0) rewardedAd).c_4.l = rewardHandler;
                        InterstitialAdCallback rewardCallback = new InterstitialAdCallback(activity);
                        ed0 shownAd = (ed0) activity.rewardedAd;
                        md0 adCallbacks = shownAd.c_4;
                        adCallbacks.m = rewardCallback;
                        try {
                            vc0 remoteAd = shownAd.a;
                            if (remoteAd != null) {
                                remoteAd.T0(adCallbacks);
                                shownAd.a.O(new c.b.b.b.d.b_2<>(activity));
                            }
                        } catch (RemoteException e) {
                            Prefs.logWarning("#007 Could not call remote method.", e);
                        }
                    }
                }
            } else {
                try {
                    String name = item.name;
                    // getIdentifier returns 0 when no raw resource has this name;
                    // MediaPlayer.create then returns null and setVolume throws, which the catch
                    // prints, while the selection below still changes.
                    int identifier = activity.getResources().getIdentifier(name, "raw", activity.getPackageName());
                    MediaPlayer player = activity.mediaPlayer;
                    // The previous player is released before a new one is created, so two players
                    // are not left running.
                    if (player != null) {
                        player.reset();
                        activity.mediaPlayer.stop();
                        activity.mediaPlayer.release();
                        activity.mediaPlayer = null;
                    }
                    // logarithmic volume curve from the stored volume setting
                    float volume = (float) (1.0 - Math.log(100 - Prefs.getInt(activity, "VOLUME", 0)) / Math.log(100));
                    // With the stored VOLUME at 90 the volume is 1 - ln 10 / ln 100 = 0.5; at 0,
                    // the default, it is 0, and at 99 it is 1.
                    activity.mediaPlayer = MediaPlayer.create(activity, identifier);
                    activity.mediaPlayer.setVolume(volume, volume);
                    activity.mediaPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears any earlier selection in activity.items and redraws each changed row
                // before this item is marked.
                for (int i = 0; i < activity.items.size(); i++) {
                    ModelItem other = activity.items.get(i);
                    if (other.isCurrentlySelected) {
                        other.isCurrentlySelected = false;
                        activity.adapter.notifyItemChanged(i);
                    }
                }
                item.isCurrentlySelected = true;
                // The chosen name is saved in the default preferences, not "Whistle", under the
                // key "curentinfo".
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor.putString("curentinfo", item.name);
                editor.apply();
                activity.adapter.notifyItemChanged(position);
            }
        }
    }
}
