/*
 * Stand-in for androidx.constraintlayout's ConstraintLayout (served only as an AAR): a ViewGroup
 * that places each child by the constraints in its LayoutParams (left/right/top/bottom edges tied
 * to the parent, PARENT_ID, or to a sibling's id, plus margins). A child tied on both sides is
 * centred between them, or stretched between them when its size is 0 (match constraint); tied on
 * one side it sits against that side; untied it sits at the parent's start. Wrap-content size is
 * the extent of the children.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    private static final int UNKNOWN = Integer.MIN_VALUE;

    private int[] childLefts = new int[0];
    private int[] childTops = new int[0];

    /**
     * Only the code constructor exists here, so this stub can't be inflated from XML. The
     * library's class has Context-and-AttributeSet constructors and reads its constraints from
     * layout attributes.
     */
    public ConstraintLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int[] widthSpecs = new int[count];
        int[] heightSpecs = new int[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            widthSpecs[i] = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin,
                    lp.width == 0 ? LayoutParams.WRAP_CONTENT : lp.width);
            heightSpecs[i] = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin,
                    lp.height == 0 ? LayoutParams.WRAP_CONTENT : lp.height);
            child.measure(widthSpecs[i], heightSpecs[i]);
        }

        Axis horizontal = solve(true, widthMeasureSpec);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && ((LayoutParams) child.getLayoutParams()).width == 0) {
                widthSpecs[i] = MeasureSpec.makeMeasureSpec(horizontal.size[i], MeasureSpec.EXACTLY);
                child.measure(widthSpecs[i], heightSpecs[i]);
            }
        }
        Axis vertical = solve(false, heightMeasureSpec);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && ((LayoutParams) child.getLayoutParams()).height == 0) {
                child.measure(widthSpecs[i], MeasureSpec.makeMeasureSpec(vertical.size[i], MeasureSpec.EXACTLY));
            }
        }
        childLefts = horizontal.start;
        childTops = vertical.start;
        setMeasuredDimension(horizontal.parentSize, vertical.parentSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), childLefts.length);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(childLefts[i], childTops[i],
                    childLefts[i] + child.getMeasuredWidth(), childTops[i] + child.getMeasuredHeight());
        }
    }

    // Places the children along one axis; an unknown (wrap-content) parent size becomes the
    // children's extent, bounded by an AT_MOST spec.
    private Axis solve(boolean horizontal, int spec) {
        int mode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return new Axis(horizontal, specSize).solveAll();
        }
        int extent = new Axis(horizontal, -1).solveAll().extent();
        extent = Math.max(extent, horizontal ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
        if (mode == MeasureSpec.AT_MOST) {
            extent = Math.min(extent, specSize);
        }
        return new Axis(horizontal, extent).solveAll();
    }

    private int indexOfChildId(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    private final class Axis {
        private static final byte NEW = 0;
        private static final byte VISITING = 1;
        private static final byte DONE = 2;

        final boolean horizontal;
        final int parentSize; // < 0: not known yet, so the parent's far edge ties nothing
        final int[] start;
        final int[] size;
        final byte[] state;

        Axis(boolean horizontal, int parentSize) {
            this.horizontal = horizontal;
            this.parentSize = parentSize;
            int count = getChildCount();
            start = new int[count];
            size = new int[count];
            state = new byte[count];
        }

        Axis solveAll() {
            for (int i = 0; i < start.length; i++) {
                solve(i);
            }
            return this;
        }

        int extent() {
            int extent = 0;
            for (int i = 0; i < start.length; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                extent = Math.max(extent, start[i] + size[i] + (horizontal ? lp.rightMargin : lp.bottomMargin));
            }
            return extent + padEnd();
        }

        private int padStart() {
            return horizontal ? getPaddingLeft() : getPaddingTop();
        }

        private int padEnd() {
            return horizontal ? getPaddingRight() : getPaddingBottom();
        }

        private void solve(int i) {
            if (state[i] != NEW) {
                return;
            }
            state[i] = VISITING;
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            boolean gone = child.getVisibility() == GONE;
            int measured = gone ? 0 : (horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight());
            boolean matchConstraint = !gone && (horizontal ? lp.width : lp.height) == 0;
            int s;
            int e;
            int startMargin;
            int endMargin;
            if (horizontal) {
                // The horizontal start edge can be tied only by leftToLeft here. The library also
                // ties it through leftToRight, supports start/end ties that follow the layout
                // direction, and has biases and chains; none of these exist in this stub.
                s = anchor(lp.leftToLeft, false);
                e = lp.rightToRight != LayoutParams.UNSET ? anchor(lp.rightToRight, true) : anchor(lp.rightToLeft, false);
                startMargin = lp.leftMargin;
                endMargin = lp.rightMargin;
            } else {
                s = lp.topToTop != LayoutParams.UNSET ? anchor(lp.topToTop, false) : anchor(lp.topToBottom, true);
                e = anchor(lp.bottomToBottom, true);
                startMargin = lp.topMargin;
                endMargin = lp.bottomMargin;
            }
            if (s != UNKNOWN) {
                s += startMargin;
            }
            if (e != UNKNOWN) {
                e -= endMargin;
            }
            int childSize = measured;
            int childStart;
            if (s != UNKNOWN && e != UNKNOWN) {
                if (matchConstraint) {
                    childSize = Math.max(0, e - s);
                    childStart = s;
                } else {
                    childStart = s + (e - s - childSize) / 2;
                }
            } else if (s != UNKNOWN) {
                childStart = s;
            } else if (e != UNKNOWN) {
                childStart = e - childSize;
            } else {
                childStart = padStart() + startMargin;
            }
            start[i] = childStart;
            size[i] = childSize;
            state[i] = DONE;
        }

        // The position of the edge a constraint ties to: the parent's near or far edge, or a
        // sibling's start or end edge; UNKNOWN when there is no such edge (yet).
        private int anchor(int target, boolean farEdge) {
            if (target == LayoutParams.UNSET) {
                return UNKNOWN;
            }
            if (target == LayoutParams.PARENT_ID) {
                if (!farEdge) {
                    return padStart();
                }
                return parentSize < 0 ? UNKNOWN : parentSize - padEnd();
            }
            int j = indexOfChildId(target);
            if (j < 0 || state[j] == VISITING) {
                return UNKNOWN;
            }
            solve(j);
            return farEdge ? start[j] + size[j] : start[j];
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;

        /**
         * Only these six constraints exist in this stub. The library's LayoutParams also has
         * leftToRight, bottomToTop, startToStart and similar ties, plus horizontalBias and
         * verticalBias, which move a centred child off the middle.
         */
        public int leftToLeft = UNSET;
        public int rightToRight = UNSET;
        public int rightToLeft = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToBottom = UNSET;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
