// Stand-in for card-stack-view's Direction (com.yuyakaido card-stack-view is not served): the sides a card leaves by.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
