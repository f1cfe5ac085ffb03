/*
 * Drives VideoPlayActivity under Robolectric with an intent that carries a video path and an
 * optional start position. It then checks what the shadowed VideoView was given and what the popup
 * button starts. With overlay permission granted, the button starts FloatingService with the same
 * path, the same position and the static playlist, and then finishes the activity. With the
 * permission denied, it opens the overlay-permission settings screen instead, starts no service
 * and leaves the activity running.
 */
package bhg.apps.photo.cut.paste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.VideoView;

import bhg.apps.photo.cut.paste.Activity.Model.FloatingService;
import bhg.apps.photo.cut.paste.Activity.Model.VideoItem;
import bhg.apps.photo.cut.paste.Activity.VideoPlayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    @Rule
    public TemporaryFolder videos = new TemporaryFolder();

    /**
     * setup() runs create, start, resume and visible, so the activity has already configured its
     * VideoView before a test inspects it.
     */
    private VideoPlayActivity play(Intent intent) {
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    /**
     * The absolute path is used because the tests compare it verbatim with what the VideoView and
     * the started service receive.
     */
    private Intent intent(File file) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("video_path", file.getAbsolutePath());
    }

    @Test
    public void playsFromPositionAndHandsOverToThePopupPlayer() throws Exception {
        File file = Videos.file(videos.getRoot(), "Trips/a.mp4");
        ArrayList<VideoItem> list = new ArrayList<>();
        // The list is installed before launch so that the hand-off can be checked to pass this
        // very instance (assertSame) on to FloatingService.playlist.
        VideoPlayActivity.setVideoList(list);
        ShadowSettings.setCanDrawOverlays(true);
        VideoPlayActivity activity = play(intent(file).putExtra("current_position", 42000));
        VideoView video = activity.findViewById(R.id.videoView);

        assertEquals(file.getAbsolutePath(), shadowOf(video).getVideoPath());
        // The 42000 ms comes straight from the current_position extra; the shadow reports the
        // position the activity sought to.
        assertEquals(42000, video.getCurrentPosition());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        // The click is only tested after the overlay flag was set true above, which selects the
        // service branch rather than the settings screen.
        activity.findViewById(R.id.btnPopup).performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(FloatingService.class.getName(), service.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), service.getStringExtra("video_path"));
        assertEquals(42000, service.getIntExtra("current_position", -1));
        assertSame(list, FloatingService.playlist);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsAtZeroWithoutPositionAndAsksForOverlayPermissionFirst() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        VideoPlayActivity activity = play(intent(Videos.file(videos.getRoot(), "Trips/a.mp4")));
        // With no current_position extra, playback starts at 0.
        assertEquals(0, ((VideoView) activity.findViewById(R.id.videoView)).getCurrentPosition());

        activity.findViewById(R.id.btnPopup).performClick();
        // A denied overlay permission sends the user to the system settings screen and returns
        // before any service or finish happens.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedService());
        assertFalse(activity.isFinishing());
    }
}
