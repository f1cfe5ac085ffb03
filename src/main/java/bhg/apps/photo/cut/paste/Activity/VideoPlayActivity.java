/*
 * Plays one file full screen in a VideoView from a given position, with a button that moves
 * playback to the floating player. The list of videos comes in through the static setVideoList
 * before launch and is passed on to FloatingService by startPopup, which VideoListActivity also
 * calls. The button finishes the activity only when the service actually started, so while the
 * overlay permission is still needed the player stays open behind the settings screen.
 */
package bhg.apps.photo.cut.paste.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.VideoView;

import bhg.apps.photo.cut.paste.Activity.Model.FloatingService;
import bhg.apps.photo.cut.paste.Activity.Model.VideoItem;
import bhg.apps.photo.cut.paste.R;

import java.util.ArrayList;

/**
 * Full-screen player of the "video_path" extra, from the "current_position" extra (ms).
 */
public class VideoPlayActivity extends Activity {

    /**
     * Static, so the list outlives each activity instance; the last setVideoList call wins.
     */
    private static ArrayList<VideoItem> videoList = new ArrayList<>();
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        final String path = getIntent().getStringExtra("video_path");
        videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(path);
        // Without the extra, playback starts at 0 ms.
        videoView.seekTo(getIntent().getIntExtra("current_position", 0));
        videoView.start();
        findViewById(R.id.btnPopup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at the click, so the popup resumes where full screen had
                // reached.
                if (startPopup(VideoPlayActivity.this, path, videoView.getCurrentPosition(), videoList)) {
                    finish();
                }
            }
        });
    }

    public static void setVideoList(ArrayList<VideoItem> list) {
        videoList = list;
    }

    /**
     * Hands the video over to the floating popup player, or asks for the draw-over-other-apps
     * permission first where Android requires it. Returns whether the player was started.
     */
    static boolean startPopup(Context context, String path, int position, ArrayList<VideoItem> list) {
        // canDrawOverlays exists from API 23 (M); before that, drawing over other apps needs no
        // runtime grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
            return false;
        }
        // Set before the service is started, so the list is in place when it starts.
        FloatingService.setPlaylist(list);
        // On API 26 and later this calls startForegroundService, which requires the service to
        // call startForeground soon after. Earlier versions get a plain startService.
        ContextCompat.startForegroundService(context, new Intent(context, FloatingService.class)
                .putExtra("video_path", path)
                .putExtra("current_position", position));
        return true;
    }
}
