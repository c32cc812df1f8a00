package G2;

import com.belralin.chatgptassist.dialog.StarRatingView;

/**
 * Runs when a star's animation ends: after star {@code index} grew ({@code kind} 0) it shrinks back;
 * after it shrank ({@code kind} 1) the next star grows, so the stars light up one after the other.
 */
public final class StarAnimationEndAction implements Runnable {
    private final int index;
    private final int kind;
    private final StarRatingView view;

    public StarAnimationEndAction(int index, int kind, StarRatingView view) {
        this.index = index;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.resetStar(index);
        } else if (index < 4) {
            view.highlightStar(index + 1);
        }
    }
}
