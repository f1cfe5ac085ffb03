/*
 * Prints each row of the launcher's list for the folder given as the videos system property,
 * granting the read permission first so the list is filled on creation. Every adapter position
 * gets its own view holder, created and bound by hand, so rows beyond the visible ones are printed
 * too. A row without a tvDirectoryName prints as an ad slot.
 */
package bhg.apps.photo.cut.paste;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import bhg.apps.photo.cut.paste.Activity.FolderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start command (README): starts the launcher screen on Robolectric, with the media-store
 * stand-in indexing the folder named by -Dvideos, and prints its rows. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // System.getProperty returns null when -Dvideos is not given, and new File(null) then
        // throws NullPointerException.
        MediaStoreProvider.register(new File(System.getProperty("videos")));
        Videos.grantRead();
        FolderListActivity activity = Robolectric.setupActivity(FolderListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The holder is created for the position's own view type, so ad slots get their own
            // layout.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView name = row.itemView.findViewById(R.id.tvDirectoryName);
            TextView count = row.itemView.findViewById(R.id.tvDirectoryTotalVideo);
            System.out.println(name == null ? "[ad slot]" : name.getText() + " | " + count.getText());
        }
    }
}
