/*
 * Runs FolderListActivity under Robolectric against video files made in a temporary folder, whose
 * subfolder names become the buckets. Tests check the rows with their counts, the last-played
 * highlight, opening a folder, the case-blind search, where ad slots fall, the empty case and the
 * permission request. Rows are read from the RecyclerView's laid-out children, and row 0 is the ad
 * slot the adapter puts first.
 */
package bhg.apps.photo.cut.paste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import bhg.apps.photo.cut.paste.Activity.FolderListActivity;
import bhg.apps.photo.cut.paste.Activity.Utility.PreferenceHelper;
import bhg.apps.photo.cut.paste.Activity.VideoListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolderListActivityTest {
    @Rule
    public TemporaryFolder videos = new TemporaryFolder();

    /**
     * Registration and the read grant come before setup, so onCreate finds the permission held and
     * reads the folder at once.
     */
    private FolderListActivity start() throws Exception {
        MediaStoreProvider.register(videos.getRoot());
        Videos.grantRead();
        return Robolectric.setupActivity(FolderListActivity.class);
    }

    private static RecyclerView list(FolderListActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static TextView text(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void listsFoldersWithCountsHighlightsLastAndOpensOne() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        Videos.file(videos.getRoot(), "Trips/a.mp4");
        Videos.file(videos.getRoot(), "Trips/b.mp4");
        Videos.file(videos.getRoot(), "Music/c.mp4");
        // Stored before start, so the first bind already highlights Trips.
        PreferenceHelper.setString(RuntimeEnvironment.getApplication(), "last_bucket", "Trips");
        FolderListActivity activity = start();
        RecyclerView list = list(activity);

        // The two buckets plus the leading ad slot, which has no tvDirectoryName.
        assertEquals(3, list.getChildCount());
        assertNull(text(list, 0, R.id.tvDirectoryName));
        // Buckets come sorted by name, so Music precedes Trips. Their counts are 1 and 2, written
        // with two spaces before "videos".
        assertEquals("Music", text(list, 1, R.id.tvDirectoryName).getText().toString());
        assertEquals("1  videos", text(list, 1, R.id.tvDirectoryTotalVideo).getText().toString());
        assertEquals("Trips", text(list, 2, R.id.tvDirectoryName).getText().toString());
        assertEquals("2  videos", text(list, 2, R.id.tvDirectoryTotalVideo).getText().toString());
        int black = ContextCompat.getColor(activity, R.color.black);
        int lastplay = ContextCompat.getColor(activity, R.color.lastplay);
        // Only the bucket stored as last_bucket takes the lastplay color, on both texts; the
        // others stay black.
        assertEquals(black, text(list, 1, R.id.tvDirectoryName).getCurrentTextColor());
        assertEquals(black, text(list, 1, R.id.tvDirectoryTotalVideo).getCurrentTextColor());
        assertEquals(lastplay, text(list, 2, R.id.tvDirectoryName).getCurrentTextColor());
        assertEquals(lastplay, text(list, 2, R.id.tvDirectoryTotalVideo).getCurrentTextColor());
        // The row's text is drawn in the font asset that the layout names.
        assertNotEquals(new TextView(activity).getTypeface(), text(list, 1, R.id.tvDirectoryName).getTypeface());

        // Clicking row 2's main_view reaches onFolderSelected, which starts VideoListActivity with
        // the bucket name.
        list.getChildAt(2).findViewById(R.id.main_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Trips", opened.getStringExtra("bucket"));
    }

    @Test
    public void searchFiltersFoldersIgnoringCaseAndEmptyTextRestoresAll() throws Exception {
        Videos.file(videos.getRoot(), "Trips/a.mp4");
        Videos.file(videos.getRoot(), "Music/c.mp4");
        FolderListActivity activity = start();
        RecyclerView list = list(activity);
        EditText search = activity.findViewById(R.id.etSearch);

        // "TRI" finds Trips, and the filtered list holds just that one folder, with no ad slot.
        Videos.search(search, "TRI");
        assertEquals(1, list.getAdapter().getItemCount());
        // A layout pass rebuilds the children after filtering, so getChildAt(0) is the filtered
        // row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Trips", text(list, 0, R.id.tvDirectoryName).getText().toString());

        Videos.search(search, "");
        // Empty text restores both folders and the ad slot at position 0.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(2, list.getAdapter().getItemViewType(0));
    }

    @Test
    public void adSlotsStandAtEveryTenthPosition() throws Exception {
        // Makes eleven buckets, Folder0 to Folder10, with one video each.
        for (int i = 0; i < 11; i++) {
            Videos.file(videos.getRoot(), "Folder" + i + "/v.mp4");
        }
        RecyclerView.Adapter<?> adapter = list(start()).getAdapter();

        // 11 folders plus ad slots at positions 0 and 10 make 13 items; position 11 is a folder
        // again.
        assertEquals(13, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(10));
        assertEquals(1, adapter.getItemViewType(11));
    }

    @Test
    public void noVideosGivesAnEmptyList() throws Exception {
        // With no video files the query gives no rows, and not even an ad slot is listed.
        assertEquals(0, list(start()).getAdapter().getItemCount());
    }

    @Test
    public void asksForTheVideoPermissionBeforeReading() throws Exception {
        Videos.file(videos.getRoot(), "Trips/a.mp4");
        // Without Videos.grantRead the permission is not held, so onCreate requests it and sets no
        // adapter.
        MediaStoreProvider.register(videos.getRoot());
        FolderListActivity activity = Robolectric.setupActivity(FolderListActivity.class);

        assertNull(list(activity).getAdapter());
        // This assertion needs an SDK level of 33 or later, where VIDEO_PERMISSION is
        // READ_MEDIA_VIDEO.
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Delivering the grant runs showFolders: one bucket plus the ad slot gives 2 items.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }
}
