/*
 * Reads and writes string values in the app's private shared-preferences file, which is named
 * after the package.
 */
package bhg.apps.photo.cut.paste.Activity.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * The stored string, or "" when none is stored.
     */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a getString
        // right after already sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }
}
