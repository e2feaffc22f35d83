/*
 * Wraps a RecyclerView, taken as child 0, so that dragging past the list's top or bottom end
 * shifts the list by 0.42 of the finger travel and slides it back when the finger lifts or leaves
 * the list's band. onLayout stores the list's rest bounds in initialRect, and dispatchTouchEvent
 * uses that rect both as the vertical band where touches are handled and as the origin for the
 * shifted layout. The moved flag records whether the list is displaced, and dispatchingToChild
 * records whether the list currently owns the gesture. These flags decide when snap-back runs and
 * when the child is sent a cancel. onFinishInflate must run before any layout, because every later
 * method uses the list field.
 */
package com.selvirel.browser.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.selvirel.video.qkdbase.widget.dialog.CrashCatchLinearManager;

/**
 * 类描述：阻尼滑动效果
 *
 * @package com.selvirel.browser.widget
 */
public class DampingScrollLayout extends LinearLayout {

    /**
     * Share of finger travel applied to the list while overscrolling; a 100 px drag moves it
     * (int)(100 * 0.42) = 42 px.
     */
    private static final float dampingFactor = 0.42f;
    private static final int animationDuration = 400;

    /**
     * Reference Y for the drag distance; it is reset on every event the list scrolls itself, so
     * overscroll is measured from where it began.
     */
    private float downY;

    private RecyclerView recyclerView;

    /**
     * List bounds from the last layout pass: the rest position that offsets start from and that
     * snap-back returns to.
     */
    private Rect initialRect = new Rect();
    /**
     * True while the list is laid out away from initialRect.
     */
    private boolean moved = false;
    /**
     * True once events are being forwarded to the list, so up or cancel is passed on and a cancel
     * is sent when the drag takes over.
     */
    private boolean dispatchingToChild = false;

    private ScrollListener scrollListener;

    public DampingScrollLayout(Context context) {
        this(context, null);
    }

    public DampingScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DampingScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must put the RecyclerView first; any other child type fails this cast.
        recyclerView = (RecyclerView) getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Read after super.onLayout, so it holds the position the LinearLayout assigned and not a
        // dragged offset.
        initialRect.set(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        float y = ev.getY();
        // Touches on or outside the list's original top/bottom edge are consumed and never reach
        // the child; an active drag snaps back instead, and a child that has the gesture gets a
        // cancel.
        if (y >= initialRect.bottom || y <= initialRect.top) {
            if (moved) {
                animateBackToOrigin();
            }
            if (dispatchingToChild) {
                dispatchCancelEvent(ev);
                dispatchingToChild = false;
            }
            return true;
        }
        switch (ev.getAction()) {
            // Other actions, such as extra pointers, are consumed and not forwarded.
            default:
                result = true;
                break;
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // falls through: a down event is handled like a move without offset
            case MotionEvent.ACTION_MOVE:
                // Positive means the finger moved down; with downY 300 and y 350 the distance is
                // 50, a pull down.
                int moveDistance = (int) (ev.getY() - downY);
                result = true;
                // Pulling down overscrolls only when the list is already at its top, and pulling
                // up only when it is at its bottom.
                boolean canUp = moveDistance > 0 && isAtTop();
                boolean canDown = moveDistance < 0 && isAtBottom();
                if (canUp || canDown) {
                    dispatchCancelEvent(ev);
                    // With moveDistance -200 this gives -84, so both edges of the list move up 84
                    // px and its height is unchanged.
                    int dampedDistance = (int) (moveDistance * dampingFactor);
                    recyclerView.layout(initialRect.left, initialRect.top + dampedDistance,
                            initialRect.right, initialRect.bottom + dampedDistance);
                    if (scrollListener != null) {
                        scrollListener.onDragging();
                    }
                    moved = true;
                    dispatchingToChild = false;
                } else {
                    // Moving the reference here makes a later overscroll start from offset zero
                    // instead of jumping by the distance the list scrolled itself.
                    downY = ev.getY();
                    if (moved) {
                        animateBackToOrigin();
                    }
                    dispatchingToChild = true;
                    result = super.dispatchTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    animateBackToOrigin();
                }
                // If the child never got the gesture, the up or cancel event is consumed here so
                // the child sees no unmatched up.
                result = !dispatchingToChild || super.dispatchTouchEvent(ev);
                break;
        }
        return result;
    }

    private void dispatchCancelEvent(MotionEvent ev) {
        // The caller's event is changed to a cancel; after this call the move branch only reads ev
        // for nothing else.
        ev.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(ev);
    }

    private void animateBackToOrigin() {
        // The layout snaps back at once while the animation starts at the old offset, so with top
        // 184 and rest top 100 the list slides visually from 84 px down to 0.
        TranslateAnimation anim = new TranslateAnimation(0, 0, recyclerView.getTop() - initialRect.top, 0);
        anim.setDuration(animationDuration);
        recyclerView.startAnimation(anim);
        recyclerView.layout(initialRect.left, initialRect.top,
                initialRect.right, initialRect.bottom);
        moved = false;
    }

    private boolean isAtTop() {
        final int firstChildPosition = 0;
        if (((CrashCatchLinearManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == firstChildPosition || recyclerView.getAdapter().getItemCount() == 0) {
            // With no children the top counts as 0, so an empty list is at its top.
            final int top = (recyclerView.getChildCount() > 0) ? recyclerView.getChildAt(0).getTop() : 0;
            return top >= 0;
        } else {
            return false;
        }
    }

    private boolean isAtBottom() {
        // An empty adapter gives -1 here, so any last visible position passes the check below.
        int lastItem = recyclerView.getAdapter().getItemCount() - 1;
        int lastVisibleItem = ((CrashCatchLinearManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (lastVisibleItem >= lastItem) {
            // Turns the adapter position into a child index: first visible 5 and last visible 9
            // give index 4, capped at the last child.
            int lastChildIndex = Math.min(lastVisibleItem - ((CrashCatchLinearManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(), recyclerView.getChildCount() - 1);
            final View bottomChild = recyclerView.getChildAt(lastChildIndex);
            // Child bounds are relative to the list, so the bottom is compared with the list's own
            // height.
            return bottomChild != null && bottomChild.getBottom() <= recyclerView.getBottom() - recyclerView.getTop();
        } else {
            return false;
        }
    }

    /**
     * Called on each move event that shifts the list.
     */
    public interface ScrollListener {
        void onDragging();
    }
}
