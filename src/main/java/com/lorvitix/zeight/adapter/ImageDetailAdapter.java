/*
 * Shows a list of image addresses in a RecyclerView, inflating item_image_details per row and
 * loading each into its img view with Glide. setImages refills the owned images list and refreshes
 * the view, and getItemCount reads the same list. onItemClick, an override from BaseItemAdapter,
 * passes only the position on to the ItemClickListener given at construction.
 */
package com.lorvitix.zeight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.zeight.R;
import com.lorvitix.zeight.util.BaseItemAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailAdapter extends BaseItemAdapter<ImageDetailAdapter.ImageViewHolder> {
    private ItemClickListener listener;

    /**
     * Created empty in the constructor so getItemCount works before any setImages call; because
     * the field is public, direct changes to it do not refresh the view.
     */
    public List<String> images;
    private Context context;

    public ImageDetailAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.images = new ArrayList<>();
    }

    @Override
    public void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // DATA keeps the original downloaded bytes in the disk cache, so showing the image again
        // does not fetch it anew, while decoded sizes are rebuilt.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(context)
                .load(images.get(position))
                .placeholder(R.mipmap.img_default)
                .apply(options)
                .into(holder.image);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_details, parent, false);
        return new ImageViewHolder(view);
    }

    public void setImages(List<String> images) {
        // Keeps the same list object and copies the caller's items into it, so later edits to the
        // passed list do not reach the adapter; an empty argument leaves the view empty.
        if (this.images != null && this.images.size() > 0) {
            this.images.clear();
        }
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
