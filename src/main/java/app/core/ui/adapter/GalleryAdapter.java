/*
 * Binds a list of device media to image cells and keeps the user's picks, in tap order, in the
 * public selectedItems list. setItems replaces the list and clears the picks. Each bind loads the
 * image through the shared ImageLoader and shows a selected cell at half alpha. A tap toggles that
 * item and rebinds only its cell.
 */
package app.core.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.codes.app.App;

import java.util.ArrayList;
import java.util.List;

import app.core.model.media.MediaItem;

/**
 * The device's images or videos as square cells; tapping a cell selects it or drops it again.
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * MediaItem does not override equals, so contains and remove match only the same instance;
     * that is why setItems has to clear the picks along with the items.
     */
    public final List<MediaItem> selectedItems = new ArrayList<>();
    private final List<MediaItem> items = new ArrayList<>();

    /**
     * Shows these items instead, none selected.
     */
    public void setItems(List<MediaItem> media) {
        items.clear();
        items.addAll(media);
        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(parent.getContext());
        // A quarter of the parent's width, so a 1080-pixel parent gives 270-pixel-high cells;
        // before layout the width is 0 and the height falls back to WRAP_CONTENT.
        int size = parent.getWidth() / 4;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        ImageView cell = (ImageView) holder.itemView;
        App.instance.appComponent.getImageLoader().load(item.getUri(), cell);
        cell.setAlpha(selectedItems.contains(item) ? 0.5f : 1f);
        cell.setOnClickListener(view -> {
            // remove returns false when the item was not picked, so one call both drops a picked
            // item and shows when to add an unpicked one.
            if (!selectedItems.remove(item)) {
                selectedItems.add(item);
            }
            // A payload rebinds the same cell, so no change animation resets its alpha.
            notifyItemChanged(holder.getBindingAdapterPosition(), selectedItems);
        });
    }
}
