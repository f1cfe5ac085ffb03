/*
 * Application subclass whose onCreate only runs the platform's default startup.
 */
package bhg.apps.photo.cut.paste;

import android.app.Application;

public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
