package app.selector;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.selrator.findphonebywhistle.R;

import java.util.List;

/**
 * Adapter over the given list. The list is held, not copied. The item count is always
 * items.size().
 */
public class ItemAdapter extends RecyclerView.e_2<ItemAdapter.ItemViewHolder> {

    public int viewTypeItem = 1;
    public int viewTypeAd = 2;
    /**
     * This is not set by the constructor, and ItemClickListener ignores taps while it is null.
     */
    public ItemCallback listener;
    public LayoutInflater inflater;
    public List<ModelItem> items;
    public Activity activity;

    public ItemAdapter(Context context,
                List<ModelItem> items, Activity activity) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int a() {
        return items.size();
    }

    /**
     * Has no members. ItemClickListener casts the listener to MelodysActivity.
     */
    public interface ItemCallback {

    }

    public class ItemViewHolder extends RecyclerView.a0 {


        public ModelItem item;
        public View rowView;
        public ImageView adImageView;
        public TextView sampleText;

        public ItemViewHolder(View rowView) {
            super(rowView);
            this.rowView = rowView;
            adImageView = rowView.findViewById(R.id.adimgview);
            sampleText = rowView.findViewById(R.id.sampeltxt);
        }
        public TemplateView nativeAdView;

        /**
         * Only this overload looks up nativeAdView. With the other constructor it stays null.
         */
        public ItemViewHolder(View rowView, boolean isNativeAdHolder) {
            super(rowView);
            this.rowView = rowView;
            nativeAdView = rowView.findViewById(R.id.native_banner_ad_container);
            adImageView = rowView.findViewById(R.id.adimgview);
            sampleText = rowView.findViewById(R.id.sampeltxt);
        }
    }
}
