/*
 * Runs VideoListActivity under Robolectric for one bucket of files made in a temporary folder,
 * with durations registered through the metadata retriever shadow. Tests check rows and their
 * durations, playing a video and the highlight after returning, that the highlight needs both name
 * and bucket, the ad slot spacing, name search, and the popup player from the option menu. The
 * activity controller is kept in a field so a test can pause and resume the same activity.
 */
package bhg.apps.photo.cut.paste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import bhg.apps.photo.cut.paste.Activity.Model.FloatingService;
import bhg.apps.photo.cut.paste.Activity.Utility.PreferenceHelper;
import bhg.apps.photo.cut.paste.Activity.VideoListActivity;
import bhg.apps.photo.cut.paste.Activity.VideoPlayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    @Rule
    public TemporaryFolder videos = new TemporaryFolder();

    /**
     * A null duration registers no metadata, which the list shows as 00:00.
     */
    private File video(String name, String duration) throws Exception {
        File file = Videos.file(videos.getRoot(), name);
        if (duration != null) {
            ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
        }
        return file;
    }

    private ActivityController<VideoListActivity> controller;

    /**
     * Registers the folder and grants the read permission before setup, then opens the activity
     * for the given bucket through the "bucket" extra.
     */
    private VideoListActivity open(String bucket) throws Exception {
        MediaStoreProvider.register(videos.getRoot());
        Videos.grantRead();
        controller = Robolectric.buildActivity(VideoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("bucket", bucket));
        return controller.setup().get();
    }

    private static RecyclerView list(VideoListActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static TextView text(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void listsFolderVideosAndPlaysOneThenHighlightsIt() throws Exception {
        // Three Trips videos and one in Music; the bucket selection leaves d.mp4 out.
        video("Trips/a.mp4", "125000");
        File b = video("Trips/b.mp4", "3725000");
        video("Trips/c.mp4", null);
        video("Music/d.mp4", "1000");
        VideoListActivity activity = open("Trips");
        RecyclerView list = list(activity);

        // The ad slot comes at row 0, then the three Trips videos sorted by name.
        assertEquals(4, list.getChildCount());
        assertNull(text(list, 0, R.id.tvVideoListingName));
        assertEquals("a.mp4", text(list, 1, R.id.tvVideoListingName).getText().toString());
        // 125000 ms is 2 min 5 s, shown as "02:05"; 3725000 ms is 62 min 5 s, shown as "62:05"
        // because minutes are not wrapped into hours.
        assertEquals("02:05", text(list, 1, R.id.tvVideoDuration).getText().toString());
        assertEquals("b.mp4", text(list, 2, R.id.tvVideoListingName).getText().toString());
        assertEquals("62:05", text(list, 2, R.id.tvVideoDuration).getText().toString());
        assertEquals("00:00", text(list, 3, R.id.tvVideoDuration).getText().toString());
        ImageView thumbnail = list.getChildAt(1).findViewById(R.id.tvVideoListingThumbnail);
        // Glide shows video_placeholder, then the thumbnail: either way the row's image is set.
        assertNotNull(thumbnail.getDrawable());
        // The name is drawn in the layout's font, not the default typeface.
        assertNotEquals(new TextView(activity).getTypeface(), text(list, 1, R.id.tvVideoListingName).getTypeface());

        // Clicking b's row goes through playVideo: the player gets b's path, and b.mp4 and Trips
        // are stored as last played.
        list.getChildAt(2).findViewById(R.id.llVideoList).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(b.getAbsolutePath(), player.getStringExtra("video_path"));
        assertEquals("b.mp4", PreferenceHelper.getString(activity, "last_played_video"));
        assertEquals("Trips", PreferenceHelper.getString(activity, "last_bucket"));

        // Back from the player, the list shows b as the video last played.
        controller.pause().resume();
        // Pause and resume run onResume's notifyDataSetChanged; idling the main looper lets that
        // rebind finish before the colors are read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(ContextCompat.getColor(activity, R.color.black), text(list, 1, R.id.tvVideoListingName).getCurrentTextColor());
        // Now a stays black and b takes the lastplay color.
        assertEquals(ContextCompat.getColor(activity, R.color.lastplay), text(list, 2, R.id.tvVideoListingName).getCurrentTextColor());
    }

    @Test
    public void sameNameInAnotherFolderIsNotHighlighted() throws Exception {
        // b.mp4 exists only in Music, while the stored last video is b.mp4 in Trips. The highlight
        // needs both values to match, so Music's b stays black.
        video("Music/b.mp4", "1000");
        PreferenceHelper.setString(RuntimeEnvironment.getApplication(), "last_played_video", "b.mp4");
        PreferenceHelper.setString(RuntimeEnvironment.getApplication(), "last_bucket", "Trips");
        VideoListActivity activity = open("Music");

        assertEquals(ContextCompat.getColor(activity, R.color.black),
                text(list(activity), 1, R.id.tvVideoListingName).getCurrentTextColor());
    }

    @Test
    public void adSlotsStandAtEveryEighthPosition() throws Exception {
        // Makes nine videos, v0 to v8, in Trips.
        for (int i = 0; i < 9; i++) {
            video("Trips/v" + i + ".mp4", "1000");
        }
        RecyclerView.Adapter<?> adapter = list(open("Trips")).getAdapter();

        // Nine videos plus ad slots at 0 and 8 make 11 items; position 9 is a video again.
        assertEquals(11, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(8));
        assertEquals(1, adapter.getItemViewType(9));
    }

    @Test
    public void searchFiltersVideosByNameAndEmptyTextRestoresAll() throws Exception {
        video("Trips/a.mp4", "1000");
        video("Trips/b.mp4", "1000");
        VideoListActivity activity = open("Trips");
        RecyclerView list = list(activity);
        EditText search = activity.findViewById(R.id.etSearch);

        // "B" finds only b.mp4, and the filtered list has no ad slot.
        Videos.search(search, "B");
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("b.mp4", text(list, 0, R.id.tvVideoListingName).getText().toString());

        Videos.search(search, "");
        // Empty text restores both videos and the ad slot.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void optionsMenuPlaysTheRowInThePopupPlayer() throws Exception {
        video("Trips/a.mp4", "1000");
        File b = video("Trips/b.mp4", "1000");
        // With overlay drawing allowed, startPopup starts the service rather than opening the
        // permission settings.
        ShadowSettings.setCanDrawOverlays(true);
        VideoListActivity activity = open("Trips");
        RecyclerView list = list(activity);
        EditText search = activity.findViewById(R.id.etSearch);
        // The filter leaves b.mp4 as row 0, while the activity's unfiltered list has a.mp4 first,
        // so the menu must take the adapter's row.
        Videos.search(search, "b");
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        list.getChildAt(0).findViewById(R.id.idIvVideoOption).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's single item is clicked by calling its listener directly.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));

        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(FloatingService.class.getName(), service.getComponent().getClassName());
        // b's path arrives, so the row was read from the filtered adapter, and the popup starts at
        // 0 ms.
        assertEquals(b.getAbsolutePath(), service.getStringExtra("video_path"));
        assertEquals(0, service.getIntExtra("current_position", -1));
        // The playlist handed over is the activity's videos list, which the filter does not
        // narrow, and it holds 3 entries.
        assertEquals(3, FloatingService.playlist.size());
    }
}
