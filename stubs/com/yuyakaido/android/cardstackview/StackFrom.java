// Stand-in for card-stack-view's StackFrom (not served): the side the cards under the top one peek from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None
}
