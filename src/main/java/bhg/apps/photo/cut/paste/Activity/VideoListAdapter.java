/*
 * Feeds a RecyclerView with video rows and ad placeholders and filters them by name. The
 * constructor inserts empty items of view type 2 into the given list at positions 0, 8, 16 and so
 * on. getItemViewType reads each item's type so that onCreateViewHolder and onBindViewHolder pick
 * the matching layout. Video rows show the name, a formatted duration and a thumbnail, highlight
 * the last played video, and report taps to VideoListActivity. The filter builds its list on a
 * worker thread, and publishResults swaps that list in.
 */
package bhg.apps.photo.cut.paste.Activity;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bhg.apps.photo.cut.paste.Activity.Model.VideoItem;
import bhg.apps.photo.cut.paste.Activity.Utility.PreferenceHelper;
import bhg.apps.photo.cut.paste.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class VideoListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {

    /**
     * Index where the constructor inserts the next ad placeholder. It advances by 8 after each
     * insert.
     */
    private int nextAdPosition = 0;
    private ArrayList<VideoItem> originalItems = new ArrayList<>();
    private ArrayList<VideoItem> displayedItems = new ArrayList<>();
    private VideoListActivity activity;


    VideoListAdapter(VideoListActivity activity, ArrayList<VideoItem> list) {
        // Both fields point at the same list object, so the placeholders inserted below also end
        // up in originalItems.
        this.originalItems = list;
        this.displayedItems = list;
        this.activity = activity;
        // Insert an ad placeholder item every 8 positions
        for (int i = 0; i < displayedItems.size(); i++) {
            // The list grows with each insert, so the loop reaches later slots. With 10 videos, an
            // ad goes in at 0 (size 11), then at 8 (size 12), and the loop ends at i = 12, leaving
            // ads at 0 and 8. An empty list gets no ad.
            if (i == nextAdPosition) {
                VideoItem adItem = new VideoItem();
                adItem.setViewType(2);
                displayedItems.add(nextAdPosition, adItem);
                nextAdPosition = nextAdPosition + 8;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Only view types 1 (video row) and 2 (ad wrapper) are inflated, so every item must carry
        // one of those values.
        switch (viewType) {
            case 1:
                itemView = inflater.inflate(R.layout.list_item_video_listing, parent, false);
                viewHolder = new VideoViewHolder(itemView);
                break;

            case 2:
                itemView = inflater.inflate(R.layout.adwrapper, parent, false);
                viewHolder = new AdViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        switch (holder.getItemViewType()) {
            case 1:
                final VideoViewHolder viewHolder = (VideoViewHolder) holder;
                // The title is coloured as last played only when both the name and the bucket
                // match the stored preferences, so files with the same name in different folders
                // are kept apart.
                if (PreferenceHelper.getString(activity,
                        "last_played_video").equals(displayedItems.get(position).getName())
                        && PreferenceHelper.getString(activity,
                        "last_bucket")
                        .equals(displayedItems.get(position).getBucket())) {
                    viewHolder.titleView.setTextColor(ContextCompat.getColor(activity, R.color.lastplay));
                } else {
                    viewHolder.titleView.setTextColor(ContextCompat.getColor(activity, R.color.black));
                }

                int duration;
                try {
                    // A null or non-numeric duration falls back to 0 and shows as 00:00.
                    duration = Integer.parseInt(displayedItems.get(position).getDuration());

                } catch (Exception e) {
                    duration = 0;
                }

                // Milliseconds become minutes plus remaining seconds. For example, 125000 gives 2
                // minutes and 125 - 120 = 5 seconds, shown as 02:05. Minutes do not roll over into
                // hours, so 3725000 shows as 62:05.
                String formatted = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(duration),
                        TimeUnit.MILLISECONDS.toSeconds(duration) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
                );

                viewHolder.titleView.setText(displayedItems.get(position).getName());
                viewHolder.durationView.setText(formatted);
                viewHolder.optionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value at bind time and indexes displayedItems, which may
                        // be the filtered list.
                        activity.showOptionsMenu(position, viewHolder.optionButton);
                    }
                });

                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.video_placeholder);
                options.centerCrop();
                // Glide loads the thumbnail from the video's file path and shows the placeholder
                // until the image is ready.
                Glide.with(activity)
                        .load(displayedItems.get(position)
                                .getPath())
                        .apply(options)
                        .into(viewHolder.thumbnailView);
                viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The activity receives the whole displayed list, with ads or the current
                        // filter applied, and the index of the tapped row in that list.
                        activity.playVideo(displayedItems.get(position).getPath(), displayedItems, position);
                    }
                });
                break;

            // Ad placeholders carry no data, so there is nothing to bind.
            case 2:
                break;
        }

    }

    VideoItem getItem(int position) {
        return displayedItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own viewType decides which holder layout it gets.
        return displayedItems.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on the filter's worker thread: only publishResults replaces displayedItems.
                // An empty query restores the full list, ad placeholders included.
                String charString = charSequence.toString();
                ArrayList<VideoItem> results;
                if (charString.isEmpty()) {
                    results = originalItems;
                } else {
                    ArrayList<VideoItem> filteredList = new ArrayList<>();
                    for (VideoItem data : originalItems) {

                        // Match items whose name contains the query, ignoring case
                        try {
                            if (data.getName().toLowerCase().contains(charString.toLowerCase())
                            ) {
                                filteredList.add(data);
                            }
                        } catch (Exception e) {
                            // Ad placeholders have a null name, so the toLowerCase call throws.
                            // Those items are logged here and skipped, which leaves a non-empty
                            // query's results free of ads.
                            Log.e("ContentValues", "performFiltering: " + e.getMessage()
                            );
                        }
                    }

                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // On the main thread: the new list and the notify reach the RecyclerView together.
                displayedItems = (ArrayList<VideoItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the views of one video row, looked up once when the row is inflated.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        TextView titleView, durationView;
        ImageView optionButton, thumbnailView;
        RelativeLayout itemLayout;

        VideoViewHolder(View parent) {
            super(parent);
            titleView = parent.findViewById(R.id.tvVideoListingName);
            optionButton = parent.findViewById(R.id.idIvVideoOption);
            itemLayout = parent.findViewById(R.id.llVideoList);
            thumbnailView = parent.findViewById(R.id.tvVideoListingThumbnail);
            durationView = parent.findViewById(R.id.tvVideoDuration);
        }
    }

    /**
     * Holder for the ad wrapper layout. It keeps no views because nothing is bound to it.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View parent) {
            super(parent);

        }
    }
}
