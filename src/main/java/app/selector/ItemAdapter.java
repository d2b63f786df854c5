/*
 * Binds a list of ModelItem rows to a RecyclerView. Items flagged isAddAllowed get a layout with a
 * native-ad template, and all others get a plain melody row. Each bind fills the name, lock mark
 * and selection and attaches an ItemClickListener that reports back through listener, which must
 * be set after construction for clicks to do anything.
 */
package app.selector;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.selrator.findphonebywhistle.R;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    /**
     * The two view-type values only need to differ; onCreateViewHolder treats any value other than
     * viewTypeAd as a plain row.
     */
    public int viewTypeItem = 1;
    public int viewTypeAd = 2;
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
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isAddAllowed ? viewTypeAd : viewTypeItem;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeAd) {
            return new ItemViewHolder(inflater.inflate(R.layout.row_melody_ad, parent, false), true);
        }
        return new ItemViewHolder(inflater.inflate(R.layout.row_melody, parent, false));
    }

    /**
     * Shows the name, the lock mark on locked rows and the selection on the current melody.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ModelItem item = items.get(position);
        holder.item = item;
        holder.sampleText.setText(item.name);
        holder.adImageView.setVisibility(item.isItemLocked ? View.VISIBLE : View.GONE);
        holder.rowView.setSelected(item.isCurrentlySelected);
        // The listener captures the position at bind time and reads the item from items at click
        // time.
        holder.rowView.setOnClickListener(new ItemClickListener(this, holder, position));
    }

    /**
     * ItemClickListener casts the listener to MelodysActivity.
     */
    public interface ItemCallback {
        void unlockItem(String name);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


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
        /**
         * Set only by the two-argument constructor; holders for plain rows leave it null.
         */
        public TemplateView nativeAdView;

        /**
         * Choosing this constructor marks an ad holder; ad rows also look up the name and lock
         * views, so onBindViewHolder can fill them like plain rows.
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
