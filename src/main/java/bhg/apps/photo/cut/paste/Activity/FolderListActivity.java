/*
 * Lists every media-store bucket that holds videos, with its video count, and opens the chosen
 * bucket's video list. Reading waits for the video read permission: onCreate reads at once when it
 * is held, and otherwise requests it so that onRequestPermissionsResult reads after a grant.
 * showFolders counts rows per bucket name and hands the folders to a FolderAdapter through
 * showList, which VideoListActivity shares to bind its own adapter and search field.
 */
package bhg.apps.photo.cut.paste.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Filterable;

import bhg.apps.photo.cut.paste.Activity.Model.VideoItem;
import bhg.apps.photo.cut.paste.Adapter.FolderAdapter;
import bhg.apps.photo.cut.paste.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The launcher screen: one row per folder that holds videos, with its number of videos.
 */
public class FolderListActivity extends Activity {

    /**
     * On API 33 (TIRAMISU) and later, video reads need READ_MEDIA_VIDEO, and before that
     * READ_EXTERNAL_STORAGE. The same constant is both checked and requested, so the grant that
     * arrives is the one the check looks for.
     */
    private static final String VIDEO_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        if (ContextCompat.checkSelfPermission(this, VIDEO_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            showFolders();
        } else {
            // Request code 1 is never read back. Until a grant arrives, the list has no adapter.
            ActivityCompat.requestPermissions(this, new String[]{VIDEO_PERMISSION}, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the rows, so that the highlight follows the folder last played from.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) findViewById(R.id.recyclerView)).getAdapter();
        // The adapter is still null when the permission was never granted, since showFolders has
        // not run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array comes back when the request is interrupted. On that or on a
        // denial, the list stays without rows.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showFolders();
        }
    }

    private void showFolders() {
        // Folder name to number of videos, in the order of the folder names.
        Map<String, Integer> counts = new LinkedHashMap<>();
        // Only the bucket name column is read, sorted ascending, so the LinkedHashMap keeps
        // folders in alphabetical order: rows Music, Trips, Trips give Music=1, then Trips=2.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.BUCKET_DISPLAY_NAME}, null, null,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " ASC");
        // A null cursor leaves the map empty, and an empty adapter is still shown.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                counts.merge(cursor.getString(0), 1, Integer::sum);
            }
            cursor.close();
        }
        ArrayList<VideoItem> folders = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            VideoItem folder = new VideoItem();
            // Folder rows carry the bucket name in the mime-type field and the video count in the
            // order field.
            folder.setMimeType(entry.getKey());
            folder.setOrder(entry.getValue());
            // View type 1 is the content row; the tests see type 2 only at the adapter's ad slots.
            folder.setViewType(1);
            folders.add(folder);
        }
        showList(this, new FolderAdapter(this, folders));
    }

    /**
     * Shows the adapter in the screen's list, and filters it by the search field's text.
     */
    static <T extends RecyclerView.Adapter<?> & Filterable> void showList(Activity activity, final T adapter) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        EditText search = activity.findViewById(R.id.etSearch);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter works off the UI thread and publishes its result later, so the
                // rows change asynchronously after each keystroke.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The name is the bucket display name, which VideoListActivity matches exactly against
     * BUCKET_DISPLAY_NAME.
     */
    public void onFolderSelected(String name) {
        startActivity(new Intent(this, VideoListActivity.class).putExtra("bucket", name));
    }
}
