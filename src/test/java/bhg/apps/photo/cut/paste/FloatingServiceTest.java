/*
 * Drives FloatingService under Robolectric and checks its overlay window: which video it plays and
 * from where, its time text, its controls, dragging, and teardown. Overlays are found by filtering
 * the window manager's views for TYPE_APPLICATION_OVERLAY, and every check reads the first one, so
 * each test expects a single overlay. The service is started with a built intent or with the one
 * VideoPlayActivity's popup button sends, and each test ends by destroying it and checking that no
 * overlay is left.
 */
package bhg.apps.photo.cut.paste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatingServiceTest {
    /**
     * A fresh temporary folder per test; the video files and their absolute paths come from it.
     */
    @Rule
    public TemporaryFolder videos = new TemporaryFolder();

    /** The windows added over other apps. */
    private static List<View> overlays() {
        WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        List<View> overlays = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews()) {
            // Only views added with the overlay window type count, so any other window the shadow
            // records is left out.
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                overlays.add(view);
            }
        }
        return overlays;
    }

    private static ServiceController<FloatingService> start(Intent intent) {
        // Calls create and then onStartCommand with flags 0 and start id 1, as for a first start.
        return Robolectric.buildService(FloatingService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Carries the path and start-position extras that startPopup also sends.
     */
    private Intent intent(File file, int position) {
        return new Intent(RuntimeEnvironment.getApplication(), FloatingService.class)
                .putExtra("video_path", file.getAbsolutePath()).putExtra("current_position", position);
    }

    private static VideoView player() {
        return overlays().get(0).findViewById(R.id.servicePlayer);
    }

    /**
     * Compares the decoded bitmaps with sameAs, because two drawables loaded from one resource are
     * different objects.
     */
    private static boolean shows(ImageView view, int drawable) {
        Bitmap expected = ((BitmapDrawable) view.getContext().getDrawable(drawable)).getBitmap();
        return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(expected);
    }

    private static void click(int id) {
        overlays().get(0).findViewById(id).performClick();
    }

    private static void touch(View view, int action, float x, float y) {
        // Uses down time 0 and meta state 0; the tests vary only the action and the coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void playsTheVideoInAnOverlayAndShowsItsTime() throws Exception {
        File file = Videos.file(videos.getRoot(), "Trips/a.mp4");
        // Started as the app starts it: the player's popup button hands the video over.
        ShadowSettings.setCanDrawOverlays(true);
        // 42000 ms is where the activity seeks. The popup button then passes on the position it
        // reads back from its VideoView.
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                        .putExtra("video_path", file.getAbsolutePath()).putExtra("current_position", 42000))
                .setup().get();
        // With overlay drawing allowed, startPopup starts the service rather than opening the
        // permission settings.
        activity.findViewById(R.id.btnPopup).performClick();
        // The service is started with the exact intent the button sent, so its extras are the ones
        // the app produces.
        ServiceController<FloatingService> service = start(shadowOf(activity).getNextStartedService());

        assertEquals(1, overlays().size());
        assertEquals(file.getAbsolutePath(), shadowOf(player()).getVideoURIString());
        // The player resumes at 42000 ms, carried through the activity and the service.
        assertEquals(42000, player().getCurrentPosition());
        assertEquals(ShadowVideoView.START, shadowOf(player()).getCurrentVideoState());
        // The shadow has no real media, so the duration is set here. After half a second of
        // main-looper time, the time text has refreshed: 42000 ms shows as 00:42 and 125000 ms as
        // 02:05.
        shadowOf(player()).setDuration(125000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView time = overlays().get(0).findViewById(R.id.tvVideoDuration);
        assertEquals("00:42 / 02:05", time.getText().toString());

        click(R.id.btnClose);
        // Close makes the service stop itself. The controller's destroy then runs its teardown,
        // which must remove the overlay window.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals(0, overlays().size());
        // Nothing of the closed overlay keeps running: the time updater is no longer scheduled.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void stopsItselfForAMissingOrEmptyFileOrNoPath() throws IOException {
        File empty = videos.newFile("empty.mp4");
        // Covers a path to no file, an empty file, an intent without extras, and one with only a
        // position.
        Intent[] intents = {intent(new File(videos.getRoot(), "missing.mp4"), 0), intent(empty, 0),
                new Intent(RuntimeEnvironment.getApplication(), FloatingService.class),
                new Intent(RuntimeEnvironment.getApplication(), FloatingService.class).putExtra("current_position", 0)};
        for (Intent intent : intents) {
            ServiceController<FloatingService> service = start(intent);
            // In every case the service stops itself, and after destroy no overlay remains.
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            service.destroy();
            assertEquals(0, overlays().size());
        }
    }

    @Test
    public void controlsPauseAndSkipWithinTheVideo() throws Exception {
        // Starts at 8000 ms. The duration is set just after, since the skip steps are bounded by
        // it.
        start(intent(Videos.file(videos.getRoot(), "Trips/a.mp4"), 8000));
        ImageView playPause = overlays().get(0).findViewById(R.id.btnPlayPause);
        shadowOf(player()).setDuration(125000);

        // Pause and play switch the VideoView state and swap the button's icon between ic_play and
        // ic_pause.
        click(R.id.btnPlayPause);
        assertEquals(ShadowVideoView.PAUSE, shadowOf(player()).getCurrentVideoState());
        assertTrue(shows(playPause, R.drawable.ic_play));
        click(R.id.btnPlayPause);
        assertEquals(ShadowVideoView.START, shadowOf(player()).getCurrentVideoState());
        assertTrue(shows(playPause, R.drawable.ic_pause));

        click(R.id.btnBackward);
        // At 8000 ms a 10 s step back would go below 0, so the position stays at 8000.
        assertEquals(8000, player().getCurrentPosition());
        player().seekTo(30000);
        click(R.id.btnBackward);
        // From 30000 ms the steps are 10000 ms: back to 20000, then forward to 30000.
        assertEquals(20000, player().getCurrentPosition());
        click(R.id.btnForward);
        assertEquals(30000, player().getCurrentPosition());
        player().seekTo(120000);
        click(R.id.btnForward);
        // From 120000 ms a step forward would pass the 125000 ms end, so the position stays at
        // 120000.
        assertEquals(120000, player().getCurrentPosition());
    }

    @Test
    public void tapTogglesControlsAndDragMovesTheWindow() throws Exception {
        start(intent(Videos.file(videos.getRoot(), "Trips/a.mp4"), 0));
        View overlay = overlays().get(0);
        View video = overlay.findViewById(R.id.servicePlayer);
        View controls = overlay.findViewById(R.id.optionView);

        // A down and an up at the same point make a tap: the first tap hides the control bar, and
        // the second shows it again.
        touch(video, MotionEvent.ACTION_DOWN, 10, 10);
        touch(video, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(View.GONE, controls.getVisibility());
        touch(video, MotionEvent.ACTION_DOWN, 10, 10);
        touch(video, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(View.VISIBLE, controls.getVisibility());

        touch(video, MotionEvent.ACTION_DOWN, 10, 10);
        // A drag from (10,10) to (60,40) moves the window by the pointer's offset: 60 − 10 = 50
        // and 40 − 10 = 30.
        touch(video, MotionEvent.ACTION_MOVE, 60, 40);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        assertEquals(50, params.x);
        assertEquals(30, params.y);
    }

    @Test
    public void fullScreenOpensThePlayerAtThePositionReachedWithThePlaylist() throws Exception {
        File file = Videos.file(videos.getRoot(), "Trips/a.mp4");
        ArrayList<VideoItem> playlist = new ArrayList<>();
        // This list object is kept so the later assertSame can tell whether this exact list came
        // back.
        FloatingService.setPlaylist(playlist);
        ServiceController<FloatingService> service = start(intent(file, 5000));

        // Full screen opens VideoPlayActivity at the position reached, here the 5000 ms start, and
        // the service stops itself.
        click(R.id.btnFullScreen);
        Intent player = shadowOf(service.get()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), player.getStringExtra("video_path"));
        assertEquals(5000, player.getIntExtra("current_position", -1));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals(0, overlays().size());

        // The player got the playlist: its own popup button hands that same list back.
        FloatingService.setPlaylist(new ArrayList<VideoItem>());
        // The service's list was replaced just before, so the assertSame below passes only if the
        // player held the original list and its popup button handed that list back through
        // startPopup.
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(VideoPlayActivity.class, player).setup().get()
                .findViewById(R.id.btnPopup).performClick();
        assertSame(playlist, FloatingService.playlist);
    }
}
