/*
 * Backs video queries in tests with one SQLite table, filled once from a folder.
 */
package bhg.apps.photo.cut.paste;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Stand-in for the device's media store, which Robolectric does not have. Registered for the
 * authority "media" by the start command and the tests (never by the app), it indexes the video
 * files under one folder into an in-memory SQLite table and answers the queries of
 * MediaStore.Video.Media with the projection, selection, arguments and sort order given.
 */
public class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase database;

    /**
     * Registers the stand-in and indexes the video files found under the folder.
     */
    public static MediaStoreProvider register(File folder) throws IOException {
        MediaStoreProvider provider = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        try (Stream<Path> walk = Files.walk(folder.toPath())) {
            for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                provider.index(file.toFile());
            }
        }
        return provider;
    }

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, bucket_display_name TEXT,"
                + " _display_name TEXT, _data TEXT, _size INTEGER, mime_type TEXT, duration INTEGER)");
        return true;
    }

    private void index(File file) throws IOException {
        String name = file.getName();
        String mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        if (mimeType == null || !mimeType.startsWith("video/")) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(file.getAbsolutePath());
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        retriever.release();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        values.put(MediaStore.Video.Media.DURATION, duration);
        database.insert("video", null, values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is ignored, so any uri reads the video table, unlike the device's media store,
        // which chooses images, audio or video by uri.
        return database.query("video", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes throw here, whereas the device's media store accepts inserts, updates and deletes
        // through its uris.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
