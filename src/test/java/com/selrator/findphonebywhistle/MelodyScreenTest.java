/*
 * Robolectric tests of the melody list opened from the main screen's listen icon. Helpers find a
 * melody's position by name in items, scroll there, let frames lay out the row and click it. The
 * checks then read the lock state in the "melodyinfo" set, the selection in "curentinfo", each
 * row's view state and the preview MediaPlayer.
 */
package com.selrator.findphonebywhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Prefs;
import app.selector.ItemAdapter;
import app.selector.ModelItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class MelodyScreenTest extends HostTest {
    MelodysActivity openFromListenIcon(MainActivityMy main) {
        click(main, R.id.switchtolisten);
        return next(main);
    }

    ItemAdapter.ItemViewHolder row(MelodysActivity melodies, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not yet laid out,
        // so frames are drawn first.
        frames(melodies, 50);
        return (ItemAdapter.ItemViewHolder) melodies.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * Positions come from items, which can reorder after an unlock, so each lookup searches again.
     */
    int position(MelodysActivity melodies, String name) {
        for (int i = 0; i < melodies.items.size(); i++) {
            if (melodies.items.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    void tap(MelodysActivity melodies, String name) {
        int position = position(melodies, name);
        melodies.recyclerView.scrollToPosition(position);
        row(melodies, position).rowView.performClick();
        // Half a second of frames lets the click's effects, such as reordering, settle before the
        // checks.
        frames(melodies, 500);
    }

    @Test
    public void listShowsEveryMelodyWithTheDefaultSelectedAndUnlocked() {
        MelodysActivity melodies = openFromListenIcon(launchToMain());
        assertEquals(24, melodies.adapter.getItemCount());
        ItemAdapter.ItemViewHolder first = row(melodies, 0);
        assertEquals("chmingsound", first.sampleText.getText().toString());
        assertTrue(first.rowView.isSelected());
        // An unlocked row hides its ad icon, while the locked second row shows it.
        assertEquals(View.GONE, first.adImageView.getVisibility());
        ItemAdapter.ItemViewHolder second = row(melodies, 1);
        assertFalse(second.rowView.isSelected());
        assertEquals(View.VISIBLE, second.adImageView.getVisibility());
        for (int position = 0; position < 24; position++) {
            // Every third position after 0 is an ad slot: of positions 0 to 23, these are 3, 6, 9,
            // 12, 15, 18 and 21.
            int expected = position > 0 && position % 3 == 0 ? melodies.adapter.viewTypeAd : melodies.adapter.viewTypeItem;
            assertEquals(expected, melodies.adapter.getItemViewType(position));
        }
        assertTrue(row(melodies, 3).nativeAdView != null);
    }

    @Test
    public void lockedRowUnlocksWithTheDefaultAdRecordAndStaysUnlocked() {
        MainActivityMy main = launchToMain();
        MelodysActivity melodies = openFromListenIcon(main);
        tap(melodies, "meao");
        assertEquals("Unlock by Viewing Ad", ShadowToast.getTextOfLatestToast());
        assertTrue(Prefs.getStringSet(melodies, "melodyinfo").contains("meao|unlock"));
        assertFalse(melodies.items.get(position(melodies, "meao")).isItemLocked);
        assertEquals("chmingsound", Prefs.getString(melodies, "curentinfo", ""));
        tap(melodies, "where_are_you");
        assertTrue(Prefs.getStringSet(melodies, "melodyinfo").contains("where_are_you|unlock"));
        // Unlocking where_are_you leaves where_are_you_dear locked, so entries are matched by
        // whole name, not by prefix.
        assertTrue(Prefs.getStringSet(melodies, "melodyinfo").contains("where_are_you_dear|lock"));

        // A fresh screen reads the stored set, so the unlock survives and no entries are
        // duplicated.
        MelodysActivity again = openFromListenIcon(main);
        assertFalse(again.items.get(position(again, "meao")).isItemLocked);
        assertEquals(24, again.items.size());
    }

    @Test
    public void unlockedRowPlaysAndBecomesTheSelection() {
        MelodysActivity melodies = openFromListenIcon(launchToMain());
        tap(melodies, "pajaro");
        // The row is tapped twice because a locked row's first tap only unlocks it, as the lock
        // test shows. The checks expect playback and selection after the second tap.
        tap(melodies, "pajaro");
        assertEquals(R.raw.pajaro, shadowOf(melodies.mediaPlayer).getSourceResId());
        assertTrue(melodies.mediaPlayer.isPlaying());
        assertEquals("pajaro", Prefs.getString(melodies, "curentinfo", ""));
        assertTrue(row(melodies, position(melodies, "pajaro")).rowView.isSelected());
        assertFalse(row(melodies, position(melodies, "chmingsound")).rowView.isSelected());

        tap(melodies, "chmingsound");
        // Tapping another unlocked row swaps the preview's source.
        assertEquals(R.raw.chmingsound, shadowOf(melodies.mediaPlayer).getSourceResId());
    }

    @Test
    public void rowsAreOrderedUnlockedFirst() {
        MelodysActivity melodies = openFromListenIcon(launchToMain());
        tap(melodies, "wolf_voice");
        tap(melodies, "hen_voice");
        // After two unlocks, every unlocked row must come before every locked one, and both new
        // unlocks must land among the first three rows.
        boolean lockedSeen = false;
        for (ModelItem item : melodies.items) {
            assertFalse(item.name + " unlocked after a locked row", lockedSeen && !item.isItemLocked);
            lockedSeen |= item.isItemLocked;
        }
        assertTrue(position(melodies, "wolf_voice") < 3 && position(melodies, "hen_voice") < 3);
    }

    @Test
    public void enabledRewardedRecordWithNoAdReadyKeepsTheLock() {
        MainActivityMy main = launchToMain();
        // An enabled rewarded record makes the tap wait for a rewarded ad. None loads here, so the
        // toast shows and the lock stays in both items and the stored set.
        main.getSharedPreferences("Whistle", 0).edit()
                .putString("REWARDED_AD", "{\"ad_id\":\"rewarded-unit\",\"ad_title\":\"admob_rewarded\",\"ad_type\":\"rewarded\",\"ad_status\":\"enable\"}")
                .apply();
        MelodysActivity melodies = openFromListenIcon(main);
        tap(melodies, "meao");
        assertEquals("The rewarded ad wasn't ready yet.", ShadowToast.getTextOfLatestToast());
        assertTrue(melodies.items.get(position(melodies, "meao")).isItemLocked);
        assertTrue(Prefs.getStringSet(melodies, "melodyinfo").contains("meao|lock"));
    }

    @Test
    public void leavingStopsThePreview() {
        MelodysActivity melodies = openFromListenIcon(launchToMain());
        tap(melodies, "chmingsound");
        ShadowMediaPlayer preview = shadowOf(melodies.mediaPlayer);
        // Leaving the screen stops the preview. Going back then releases it and clears the field,
        // leaving the player in END.
        leaveAndReturn(melodies);
        assertEquals(ShadowMediaPlayer.State.STOPPED, preview.getState());

        melodies.onBackPressed();
        assertNull(melodies.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, preview.getState());
        assertTrue(melodies.isFinishing());
    }
}
