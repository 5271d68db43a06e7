// Stand-in for the Android-RTEditor library (com.onegravity.rteditor), which no Maven registry
// serves: the row holding the toolbar controls in the layout. RTManager.registerToolbar finds the
// controls in it by their ids (toolbar_bold, toolbar_fontcolor, ...) and wires them to an editor.
package com.onegravity.rteditor.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HorizontalRTToolbar extends LinearLayout {
    public HorizontalRTToolbar(Context context) {
        super(context);
    }

    public HorizontalRTToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
