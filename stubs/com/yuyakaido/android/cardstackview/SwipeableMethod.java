// Stand-in for card-stack-view's SwipeableMethod (not served): whether cards move by code, by hand, or both.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual
}
