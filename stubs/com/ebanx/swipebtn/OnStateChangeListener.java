// Replacement for the listener of com.ebanx.swipebtn's swipe button (not served here), written
// from this app's callers: told when the button turns active (swiped to the end) or inactive.
package com.ebanx.swipebtn;

public interface OnStateChangeListener {
    void onStateChange(boolean active);
}
