/*
 * Checks that a CustomTextView built without the font attribute keeps the typeface a plain
 * TextView gets, through either constructor.
 */
package bhg.apps.photo.cut.paste;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import bhg.apps.photo.cut.paste.Adapter.CustomTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTextViewTest {

    @Test
    public void keepsTheDefaultTypefaceWithoutTheFontAttribute() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Object plain = new TextView(activity).getTypeface();

        assertEquals(plain, new CustomTextView(activity).getTypeface());
        // An empty attribute set must leave the typeface as the one-argument constructor does.
        assertEquals(plain, new CustomTextView(activity, Robolectric.buildAttributeSet().build()).getTypeface());
    }
}
