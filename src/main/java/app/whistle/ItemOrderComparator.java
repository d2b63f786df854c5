package app.whistle;

import android.util.Log;

import app.selector.ModelItem;

import com.selrator.findphonebywhistle.MelodysActivity;

import java.util.Comparator;

public class ItemOrderComparator implements Comparator {
	public final MelodysActivity activity;
	@Override
	public int compare(Object o, Object o2) {
		ModelItem m1 = (ModelItem) o;
		ModelItem m2 = (ModelItem) o2;
		Log.e(activity.TAG, "compare: O1 " + m1.isItemLocked + " O2 " + m2.isItemLocked);
		// Unlocked items come first; two items with the same lock state compare equal.
		return Boolean.compare(m1.isItemLocked, m2.isItemLocked);
	}

	public ItemOrderComparator(MelodysActivity activity) {
		this.activity = activity;
	}
}
