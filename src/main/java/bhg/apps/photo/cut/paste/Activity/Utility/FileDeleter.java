/*
 * Holds the mm:ss formatter that the video list rows use for durations.
 */
package bhg.apps.photo.cut.paste.Activity.Utility;

import java.util.concurrent.TimeUnit;

public class FileDeleter {

    /**
     * Milliseconds as mm:ss, as the video list rows show them: minutes are not wrapped into hours.
     */
    public static String formatDuration(int duration) {
        // 3725000 ms gives 62 minutes and 3725 % 60 = 5 seconds, so "62:05"; 125000 ms gives
        // "02:05".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) % 60);
    }
}
