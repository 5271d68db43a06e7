// Stand-in for the Android-RTEditor library (com.onegravity.rteditor), which no Maven registry
// serves: one toolbar button. RTManager sets its click action and marks it selected while the
// effect (bold, italic, ...) applies at the cursor.
package com.onegravity.rteditor.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class RTToolbarImageButton extends ImageButton {
    public RTToolbarImageButton(Context context) {
        super(context);
    }

    public RTToolbarImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
