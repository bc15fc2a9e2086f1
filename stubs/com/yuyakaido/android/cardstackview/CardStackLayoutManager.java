// Stand-in for card-stack-view's CardStackLayoutManager (not served): lays out the top card only; scrolling to the
// next position swipes it away (onCardDisappeared, then onCardSwiped and onCardAppeared for the new top card once
// the swipe is done), to an earlier one rewinds (onCardDisappeared, then onCardRewound and onCardAppeared), and a
// card that comes on top by a layout (the first items, a new top position, items arriving for an empty stack) tells
// onCardAppeared once. Swipes and rewinds are not animated; the look settings are kept but not drawn.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final CardStackListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int topPosition;
    /** The position onCardAppeared last told (-1: none), and whether a swipe or rewind still has to be told. */
    private int appearedPosition = -1;
    private boolean moving;
    private List<Direction> directions = Direction.HORIZONTAL;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private int visibleCount = 3;
    private float translationInterval, scaleInterval = 0.95f, swipeThreshold = 0.3f, maxDegree = 20f;
    private boolean canScrollHorizontal = true, canScrollVertical = true;
    private StackFrom stackFrom = StackFrom.None;
    private Interpolator overlayInterpolator;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (topPosition < state.getItemCount()) {
            View card = recycler.getViewForPosition(topPosition);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        if (!state.isPreLayout() && !moving && topPosition != appearedPosition) {
            appear();
        }
    }

    private void appear() {
        if (getTopView() != null) {
            appearedPosition = topPosition;
            listener.onCardAppeared(getTopView(), topPosition);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // One card at a time, and only to a position the stack has (the one after the last card empties it).
        if (position < 0 || position > getItemCount() || position == topPosition) {
            return;
        }
        final boolean swipe = position > topPosition;
        if (getTopView() != null) {
            listener.onCardDisappeared(getTopView(), topPosition);
        }
        topPosition += swipe ? 1 : -1;
        moving = true;
        requestLayout();
        handler.post(() -> {
            moving = false;
            if (swipe) {
                listener.onCardSwiped(directions.contains(Direction.Right) ? Direction.Right : directions.get(0));
            } else {
                listener.onCardRewound();
            }
            appear();
        });
    }

    public View getTopView() {
        return getChildCount() > 0 && topPosition < getItemCount() ? getChildAt(0) : null;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        appearedPosition = -1;
        requestLayout();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }
}
