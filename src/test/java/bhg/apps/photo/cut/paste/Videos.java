/*
 * Builds fixture files and drives list searches for the tests. file() creates the videos that
 * MediaStoreProvider.register later indexes. grantRead() gives the test application
 * READ_MEDIA_VIDEO. search() proves filtering is deferred, then types and idles the main looper so
 * the results are delivered.
 */
package bhg.apps.photo.cut.paste;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Filterable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Test helpers: video files for the media-store stand-in, and typing in a list's search field.
 */
final class Videos {

    /**
     * A non-empty file at root/name, indexed with the others by MediaStoreProvider.register.
     */
    static File file(File root, String name) throws IOException {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        // Three bytes keep the file's recorded size above zero.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    static void grantRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Types into the search field and waits for the published results. Robolectric's filter runs
     * both steps at once, so the worker thread's step is first run alone: until its results are
     * published on the main thread, the list's rows stay as they were.
     */
    static void search(EditText field, String text) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) field.getRootView().findViewById(R.id.recyclerView)).getAdapter();
        // The row count before filtering is compared after the worker step to show that nothing
        // has been published yet.
        int rows = adapter.getItemCount();
        ReflectionHelpers.callInstanceMethod(((Filterable) adapter).getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, text));
        assertEquals(rows, adapter.getItemCount());
        field.setText(text);
        // Idling runs the posted publishResults, so the adapter holds the filtered rows when
        // search returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
