/*
 * Plays one video file in a draggable overlay window drawn over other apps, and runs as a
 * foreground service on Android O and later. onCreate builds the overlay and wires its controls
 * before onStartCommand reads the path and start position from the intent, so the views exist when
 * a video is loaded. A runnable on progressHandler reposts itself to refresh the time label and
 * seek bar every half second. Clearing that handler stops it, which happens on pause and while the
 * seek bar is dragged. The full-screen button passes the path, the position and the static
 * playlist to VideoPlayActivity, then stops the service.
 */
package bhg.apps.photo.cut.paste.Activity.Model;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import bhg.apps.photo.cut.paste.Activity.Utility.NotificationHelper;
import bhg.apps.photo.cut.paste.Activity.Utility.FileDeleter;
import bhg.apps.photo.cut.paste.Activity.VideoPlayActivity;
import bhg.apps.photo.cut.paste.R;

import java.io.File;
import java.util.ArrayList;

public class FloatingService
        extends Service
        implements
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Shared static list that setPlaylist replaces. It is forwarded to VideoPlayActivity when the
     * user switches to full screen, and every service instance sees the same list.
     */
    public static ArrayList<VideoItem> playlist = new ArrayList<>();
    SeekBar seekBar;
    Runnable progressUpdater;
    private WindowManager windowManager;
    private View floatingView;
    private VideoView videoView;
    private ImageView closeButton, playPauseButton, fullScreenButton, backwardButton, forwardButton;
    private TextView durationText;
    private LinearLayout optionLayout;
    /**
     * Stays empty until onStartCommand reads the intent. An empty value makes the service stop
     * itself.
     */
    private String videoPath = "";
    private int currentPosition = 0;
    /**
     * Both handlers belong to the thread that constructs the service, so their runnables run on
     * its looper and may touch views. Calling removeCallbacksAndMessages(null) on either one
     * clears everything that handler holds.
     */
    Handler hideHandler = new Handler();
    /**
     * Refresh period, in milliseconds, for the time label and the seek bar.
     */
    int progressIntervalMs = 500;
    Handler progressHandler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent.getExtras() != null) {
                videoPath = intent.getExtras().getString("video_path", "");
                // getInt without a default gives 0 when the extra is absent, so playback then
                // starts from the beginning.
                currentPosition = intent.getExtras().getInt("current_position");
            } else {
                stopSelf();
            }
        } catch (Exception e) {
            stopSelf();
        }
        // The path must be non-empty and must name an existing, non-empty file. Otherwise the
        // service stops itself and nothing plays.
        if (videoPath.equalsIgnoreCase(""))
            stopSelf();
        else if (!new File(videoPath).exists())
            stopSelf();
        else if (new File(videoPath).length() == 0)
            stopSelf();
        else {
            try {
                // videoView was set up in onCreate, which the system runs before the first
                // onStartCommand.
                videoView.setVideoURI(Uri.parse(videoPath));
                videoView.seekTo(currentPosition);
                videoView.start();
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // When the video ends, the button goes back to the play icon and the
                        // controls are shown so the user can start again.
                        playPauseButton.setImageResource(R.drawable.ic_play);
                        setOptionsVisible(true);
                    }
                });
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // The seek bar max is the duration in milliseconds, so seek bar progress
                        // and player positions share one unit. For example, a 90-second clip gives
                        // a max of 90000.
                        seekBar.setMax(videoView.getDuration());
                    }
                });
            } catch (Exception e) {
                Log.i("TAG", e.toString());
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Service Foreground
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a started service has to become foreground. The notification
            // uses id 1.
            startForeground(1, NotificationHelper.createNotification(getApplicationContext()));
        }

        //init view
        floatingView = LayoutInflater.from(this).inflate(R.layout.layout_floating_widget, null);

        //Add the view to the window.
        final int LAYOUT_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                WindowManager.LayoutParams.TYPE_PHONE;

        // The window is full width and as tall as its content. TYPE_APPLICATION_OVERLAY is used
        // from Android O on and TYPE_PHONE before that. FLAG_NOT_FOCUSABLE leaves key input and
        // focus to the app underneath. The touch listener captures these params and moves the
        // window by changing their x and y.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        //Add the view to the window
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(floatingView, params);

        // Close button
        closeButton = floatingView.findViewById(R.id.btnClose);
        closeButton.setOnClickListener(this);
        videoView = floatingView.findViewById(R.id.servicePlayer);
        optionLayout = floatingView.findViewById(R.id.optionView);
        playPauseButton = floatingView.findViewById(R.id.btnPlayPause);
        playPauseButton.setOnClickListener(this);
        fullScreenButton = floatingView.findViewById(R.id.btnFullScreen);
        fullScreenButton.setOnClickListener(this);
        backwardButton = floatingView.findViewById(R.id.btnBackward);
        backwardButton.setOnClickListener(this);
        forwardButton = floatingView.findViewById(R.id.btnForward);
        forwardButton.setOnClickListener(this);
        seekBar = floatingView.findViewById(R.id.videoSeek);
        seekBar.setOnSeekBarChangeListener(this);
        // Reads the player's position and duration, shows them as "position / duration" and moves
        // the seek bar. It then posts itself again, so the loop runs until progressHandler is
        // cleared.
        progressUpdater = new Runnable() {
            @Override
            public void run() {
                String duration = FileDeleter.formatDuration(videoView.getCurrentPosition()) + " / " + FileDeleter.formatDuration(videoView.getDuration());
                durationText.setText(duration);
                seekBar.setProgress(videoView.getCurrentPosition());
                progressHandler.postDelayed(this, progressIntervalMs);
            }
        };

        // The first run is delayed, so durationText, assigned just below, is set before the
        // runnable reads it.
        progressHandler.postDelayed(progressUpdater, progressIntervalMs);
        durationText = floatingView.findViewById(R.id.tvVideoDuration);


        //Drag and move floating view using user's touch action; a short tap toggles the controls.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            // The window position and the raw touch point at ACTION_DOWN, which serve as the base
            // for the drag offset.
            private int initialX;

            private int initialY;

            private float initialTouchX;

            private float initialTouchY;

            private long timeInMillis;

            // Press length in milliseconds below which a release counts as a tap.
            private int clickThreshold = 200;

            @Override

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        timeInMillis = System.currentTimeMillis();

                        //remember the initial position.
                        initialX = params.x;
                        initialY = params.y;
                        //get the touch location
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A press released within 200 ms toggles the controls. Longer presses,
                        // such as slow drags, leave the controls as they are.
                        if ((System.currentTimeMillis() - timeInMillis) < clickThreshold) {
                            if (optionLayout.getVisibility() == View.GONE)
                                setOptionsVisible(true);
                            else optionLayout.setVisibility(View.GONE);
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        //Calculate the X and Y coordinates of the view.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);

                        //Update the layout with new X & Y coordinate
                        windowManager.updateViewLayout(floatingView, params);
                        return true;
                }
                return false;
            }
        });
    }


    /**
     * Passing true shows the controls at once. Passing false cancels any pending hide on
     * hideHandler and schedules a new hide after 2 seconds, so only the latest request counts.
     */
    public void setOptionsVisible(boolean visible
    ) {
        if (!visible
        ) {
            Runnable hideRunnable = new Runnable() {
                @Override
                public void run() {
                    // The hide also clears progressHandler, which stops the progress loop.
                    progressHandler.removeCallbacksAndMessages(null);
                    optionLayout.setVisibility(View.GONE);
                }
            };
            hideHandler.removeCallbacksAndMessages(null);
            hideHandler.postDelayed(hideRunnable, 2000);
        } else optionLayout.setVisibility(View.VISIBLE);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the overlay here is how stopSelf from the close and full-screen buttons takes
        // the window off the screen.
        if (floatingView != null) windowManager.removeView(floatingView);
        // The progress updater reschedules itself, so it and any pending hide end with the service.
        progressHandler.removeCallbacksAndMessages(null);
        hideHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                stopSelf();
                break;
            case R.id.btnPlayPause:
                // Resuming restarts the progress loop. Pausing clears progressHandler so the label
                // and seek bar stop updating.
                if (!videoView.isPlaying()) {
                    progressHandler.postDelayed(progressUpdater, progressIntervalMs);
                    videoView.start();
                    playPauseButton.setImageResource(R.drawable.ic_pause);
                } else {
                    progressHandler.removeCallbacksAndMessages(null);
                    videoView.pause();
                    playPauseButton.setImageResource(R.drawable.ic_play);
                }
                break;
            case R.id.btnBackward:
                // Jumps back 10 seconds only when more than 10 seconds have played. At 25000 ms it
                // seeks to 15000; at 8000 ms it does nothing.
                if (videoView.getCurrentPosition() > 10 * 1000) {
                    videoView.seekTo(videoView.getCurrentPosition() - 10 * 1000);
                }
                break;
            case R.id.btnFullScreen:
                // The full-screen activity gets the playlist through a static setter. It gets the
                // path and position under the same extra keys that onStartCommand reads.
                VideoPlayActivity.setVideoList(playlist);
                Intent intent = new Intent(getApplicationContext(), VideoPlayActivity.class);
                intent.putExtra("video_path", videoPath);
                intent.putExtra("current_position", videoView.getCurrentPosition());
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                // service context rather than from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                stopSelf();
                break;
            case R.id.btnForward:
                // Jumps ahead 10 seconds only if at least that much remains. In a 60000 ms video
                // at 52000 ms, only 8000 ms remain, so nothing happens.
                if (videoView.getDuration() - videoView.getCurrentPosition() >= 10 * 1000) {
                    videoView.seekTo(videoView.getCurrentPosition() + 10 * 1000);
                }
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the progress loop while the user drags, so the loop does not pull the thumb back
        // to the playing position.
        progressHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        progressHandler.postDelayed(progressUpdater, progressIntervalMs);
        // The progress value is a position in milliseconds because the max was set to the
        // duration.
        videoView.seekTo(seekBar.getProgress());
    }

    public static void setPlaylist(ArrayList<VideoItem> playlist) {
        FloatingService.playlist = playlist;
    }
}
