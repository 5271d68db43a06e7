// Stand-in for the Android-RTEditor library (com.onegravity.rteditor), which no Maven registry
// serves: the formats RTEditText.getText(RTFormat) can export. The app only asks for HTML.
package com.onegravity.rteditor.api.format;

public enum RTFormat {
    HTML
}
