/*
 * Shows a filterable RecyclerView list of folders with ad placeholder rows mixed in by view type.
 * The constructor inserts the ad items into the supplied list, and both fields hold that same list
 * object, so the unfiltered source contains the ads too. Binding highlights the folder stored
 * under the "last_bucket" preference, shows its name and count, and forwards clicks to the
 * activity. The filter builds a matching sublist from allItems, and publishResults swaps it into
 * items and refreshes the whole list.
 */
package bhg.apps.photo.cut.paste.Adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bhg.apps.photo.cut.paste.Activity.FolderListActivity;
import bhg.apps.photo.cut.paste.Activity.Model.VideoItem;
import bhg.apps.photo.cut.paste.Activity.Utility.PreferenceHelper;
import bhg.apps.photo.cut.paste.R;

import java.util.ArrayList;
import java.util.Iterator;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    FolderListActivity activity;
    /**
     * This is the source list the filter searches. After construction it is the same object as
     * items, ad rows included.
     */
    ArrayList<VideoItem> allItems = new ArrayList<>();
    ArrayList<VideoItem> items = new ArrayList<>();
    /**
     * Holds the index in items where the next ad row goes. It advances by ten after each insert.
     */
    int nextAdPosition = 0;

    public FolderAdapter(FolderListActivity activity, ArrayList<VideoItem> items) {
        this.activity = activity;
        this.allItems = items;
        this.items = items;
        // Insert an ad placeholder at every tenth position
        for (int i = 0; i < this.items.size(); i++) {
            if (i == nextAdPosition) {
                VideoItem adItem = new VideoItem();
                adItem.setViewType(2);
                this.items.add(nextAdPosition, adItem);
                nextAdPosition += 10;
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Type 1 is a folder row and type 2 is an ad row. The type comes from getItemViewType,
        // which returns each item's stored view type.
        switch (viewType) {
            case 1:
                viewHolder = new DirectoryViewHolder(inflater.inflate(R.layout.list_item_directory, viewGroup, false));
                break;
            case 2:
                viewHolder = new AdViewHolder(inflater.inflate(R.layout.adwrapper, viewGroup, false));
                break;
        }
        return viewHolder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Ad rows need no binding and are shown as inflated.
        if (holder.getItemViewType() == 1) {
            // Both branches set the text colour, because a recycled holder keeps the colour of the
            // row it last showed. The count line appends text to getOrder, so 12 becomes "12
            // videos".
            if (PreferenceHelper.getString(this.activity, "last_bucket").equals(this.items.get(position).getMimeType())) {
                ((DirectoryViewHolder) holder).nameView.setTextColor(ContextCompat.getColor(this.activity, R.color.lastplay));
                ((DirectoryViewHolder) holder).countView.setTextColor(ContextCompat.getColor(this.activity, R.color.lastplay));
            } else {
                ((DirectoryViewHolder) holder).nameView.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
                ((DirectoryViewHolder) holder).countView.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
            }
            ((DirectoryViewHolder) holder).nameView.setText(this.items.get(position).getMimeType());
            ((DirectoryViewHolder) holder).countView.setText(this.items.get(position).getOrder() + "  videos");
            ((DirectoryViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The listener captures the position at bind time and passes that row's
                    // getMimeType value to the activity as the chosen folder.
                    FolderAdapter.this.activity.onFolderSelected(FolderAdapter.this.items.get(position).getMimeType());
                }
            });
        }
    }

    public int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public Filter getFilter() {
        return new Filter() {
            public FilterResults performFiltering(CharSequence charSequence) {
                // Runs on the filter's worker thread: only publishResults replaces items.
                String charString = charSequence.toString();
                ArrayList<VideoItem> results;
                // An empty query returns allItems itself, which restores the full list with its ad
                // rows.
                if (charString.isEmpty()) {
                    results = FolderAdapter.this.allItems;
                } else {
                    ArrayList<VideoItem> filteredList = new ArrayList<>();
                    Iterator<VideoItem> it = FolderAdapter.this.allItems.iterator();
                    while (it.hasNext()) {
                        VideoItem folder = it.next();
                        // If an item's getMimeType is null, toLowerCase throws. The catch logs it
                        // and leaves that item out, and the search goes on.
                        try {
                            // The match is a case-insensitive substring test, so "cam" matches
                            // "Camera".
                            if (folder.getMimeType().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(folder);
                            }
                        } catch (Exception e) {
                            Log.e("ContentValues", "performFiltering: " + e.getMessage());
                        }
                    }
                    results = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList of VideoItem.
                // notifyDataSetChanged rebinds every row, since all positions may shift.
                FolderAdapter.this.items = (ArrayList<VideoItem>) filterResults.values;
                FolderAdapter.this.notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the name text, count text and clickable container from the folder row layout.
     */
    public static class DirectoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, countView;
        RelativeLayout container;

        public DirectoryViewHolder(View lyt) {
            super(lyt);
            nameView = lyt.findViewById(R.id.tvDirectoryName);
            countView = lyt.findViewById(R.id.tvDirectoryTotalVideo);
            container = lyt.findViewById(R.id.main_view);
        }
    }

    /**
     * Only wraps the inflated ad layout, and no fields are bound.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View lyt) {
            super(lyt);
        }
    }
}
