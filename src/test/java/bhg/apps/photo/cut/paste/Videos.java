package bhg.apps.photo.cut.paste;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    static void grantRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Types into the search field and waits for the filter's thread and its published results.
     */
    static void search(EditText field, String text) {
        field.setText(text);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
