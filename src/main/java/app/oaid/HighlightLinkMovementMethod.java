/*
 * Link movement method that recolours a clickable span while it is touched and fires its click
 * when the finger lifts. Each touch event is mapped to a text offset by getClickableSpans. A press
 * or release on a link is consumed, touches elsewhere clear the selection and fall back to Touch
 * scrolling, and other actions only scroll. A colour of 0 turns off the highlight for that phase.
 */
package app.oaid;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class HighlightLinkMovementMethod extends LinkMovementMethod {
    public final int releaseColor;
    public final int pressColor;

    public HighlightLinkMovementMethod(int releaseColor, int pressColor) {
        this.releaseColor = releaseColor;
        this.pressColor = pressColor;
    }

    /**
     * Converts view coordinates to layout coordinates by removing the padding and adding the
     * scroll. For example, x 50 with left padding 10 and scrollX 0 gives 40. The line under that y
     * is then found, and the character offset under that x. The returned array is empty when no
     * clickable span covers that offset.
     */
    public static ClickableSpan[] getClickableSpans(TextView view, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int totalPaddingLeft = view.getTotalPaddingLeft();
        int totalPaddingTop = view.getTotalPaddingTop();
        int scrollX = x - totalPaddingLeft + view.getScrollX();
        int scrollY = y - totalPaddingTop + view.getScrollY();
        Layout layout = view.getLayout();
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), (float) scrollX);
        return buffer.getSpans(off, off, ClickableSpan.class);
    }

    @Override
    public final boolean onTouchEvent(TextView view, Spannable spannable, MotionEvent event) {
        ForegroundColorSpan foregroundColorSpan;
        ClickableSpan[] clickableSpans;
        int action = event.getAction();
        // Action 1 is ACTION_UP and action 0 is ACTION_DOWN, so every other action, such as a
        // move, only scrolls.
        if (action != 1) {
            if (action != 0) {
                return Touch.onTouchEvent(view, spannable, event);
            }
            clickableSpans = getClickableSpans(view, spannable, event);
            if (clickableSpans.length != 0) {
                // A zero press colour skips the highlight, but the press is still consumed so the
                // later release reaches this method.
                if (this.pressColor == 0) {
                    return true;
                }
                foregroundColorSpan = new ForegroundColorSpan(this.pressColor);
                // Only the first matching span is coloured. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
                // the colour.
                spannable.setSpan(foregroundColorSpan, spannable.getSpanStart(clickableSpans[0]), spannable.getSpanEnd(clickableSpans[0]), 33);
                return true;
            }
            // Returning false for a touch outside any link leaves the event free for the view's
            // other handling.
            Selection.removeSelection(spannable);
            Touch.onTouchEvent(view, spannable, event);
            return false;
        }
        clickableSpans = getClickableSpans(view, spannable, event);
        if (clickableSpans.length != 0) {
            // The click fires before any recolouring and only on release, so a press alone never
            // triggers the link.
            clickableSpans[0].onClick(view);
            if (this.releaseColor == 0) {
                return true;
            }
            foregroundColorSpan = new ForegroundColorSpan(this.releaseColor);
            spannable.setSpan(foregroundColorSpan, spannable.getSpanStart(clickableSpans[0]), spannable.getSpanEnd(clickableSpans[0]), 33);
            return true;
        }
        Selection.removeSelection(spannable);
        Touch.onTouchEvent(view, spannable, event);
        return false;
    }
}
