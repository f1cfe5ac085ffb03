/*
 * Applies a custom typeface to a text view, taking a font asset path from an XML attribute. All
 * three constructors call the same font step after the superclass setup, so only inflation with
 * attributes can set a font.
 */
package bhg.apps.photo.cut.paste.Adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import bhg.apps.photo.cut.paste.ResourceIds;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);

        applyFont(null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyFont(attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyFont(attrs);
    }

    /**
     * Index 0 of the styleable array is read as an asset path. With no attributes or no path, the
     * default typeface stays. The TypedArray is recycled inside the null check, because it is only
     * obtained there.
     */
    private void applyFont(AttributeSet attrs) {

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds.StyleableIds.CustomTextView);
            String typefaceAssetPath = a.getString(0);

            if (typefaceAssetPath != null) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), typefaceAssetPath);
                setTypeface(typeface);
            }
            a.recycle();
        }
    }
}
