/*
 * Queries the media store for the videos of one bucket, sorted by display name, and shows them
 * through FolderListActivity.showList with its search filter. A row click reaches playVideo, which
 * stores the video's name and bucket as last played, hands the list to VideoPlayActivity and opens
 * it. The option button's menu sends the row's video to the floating player instead. onResume
 * rebinds the rows so the highlight follows the last video played.
 */
package bhg.apps.photo.cut.paste.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import bhg.apps.photo.cut.paste.Activity.Model.VideoItem;
import bhg.apps.photo.cut.paste.Activity.Utility.PreferenceHelper;
import bhg.apps.photo.cut.paste.R;

import java.util.ArrayList;

/**
 * The videos of the folder named by the "bucket" extra.
 */
public class VideoListActivity extends Activity {

    /**
     * Filled once in onCreate and passed by reference to the adapter, the player and the popup
     * service.
     */
    private ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * Set in onCreate, so onResume, which always follows it, never sees null.
     */
    private VideoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The bucket extra is a selection argument matched exactly. Columns 0 to 3 are read back
        // below in this order.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION},
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?",
                new String[]{getIntent().getStringExtra("bucket")},
                MediaStore.Video.Media.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                VideoItem video = new VideoItem();
                video.setName(cursor.getString(0));
                video.setPath(cursor.getString(1));
                video.setBucket(cursor.getString(2));
                video.setDuration(cursor.getString(3));
                video.setViewType(1);
                videos.add(video);
            }
            cursor.close();
        }
        adapter = new VideoListAdapter(this, videos);
        FolderListActivity.showList(this, adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the rows, so that the highlight follows the video last played.
        adapter.notifyDataSetChanged();
    }

    /**
     * Records the video as the last played one of its folder and opens it in the player.
     */
    public void playVideo(String path, ArrayList<VideoItem> list, int position) {
        // Both name and bucket are stored, so a same-named video in another folder is not
        // highlighted.
        PreferenceHelper.setString(this, "last_played_video", list.get(position).getName());
        PreferenceHelper.setString(this, "last_bucket", list.get(position).getBucket());
        // Set before startActivity so the player already holds the list if its popup button is
        // used.
        VideoPlayActivity.setVideoList(list);
        startActivity(new Intent(this, VideoPlayActivity.class).putExtra("video_path", path));
    }

    /**
     * A menu at the row's option button, whose item plays that row's video in the popup player.
     */
    public void showOptionsMenu(final int position, View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.getMenu().add(R.string.play_popup);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // getItem reads the adapter's current, possibly filtered, row, while the full
                // videos list goes along as the playlist. The popup starts at 0 ms.
                VideoPlayActivity.startPopup(VideoListActivity.this, adapter.getItem(position).getPath(), 0, videos);
                return true;
            }
        });
        menu.show();
    }
}
