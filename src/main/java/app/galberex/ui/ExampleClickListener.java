/*
 * Click handler for a TopTipsAdapter row: it reads the two strings stored for the clicked item and
 * passes them to the adapter's primary or secondary TipAction, picked by mode.
 */
package app.galberex.ui;

import android.view.View;

import java.util.List;

public final class ExampleClickListener implements View.OnClickListener {

    public final TopTipsAdapter owner;

    public final TopTipViewHolder holder;

    public final int mode;

    public ExampleClickListener(TopTipsAdapter owner, TopTipViewHolder holder, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View it) {
        // mode 0 hands the pair on in order, any other mode swaps it
        switch (this.mode) {
            case 0: {
                TopTipsAdapter owner = this.owner;
                int position = holder.getItemPosition();
                // A negative position, as for a holder that is not currently bound, or one past
                // the list end drops the click instead of throwing.
                if (position < 0 || position >= owner.items.size()) {
                    return;
                }
                // Each item must be a List with Strings at 0 and 1, so item ["A", "B"] leads to
                // primaryAction("A", "B"); a null primary action makes the click a no-op.
                List list = (List) owner.items.get(position);
                String first = (String) list.get(0);
                String second = (String) list.get(1);
                TipAction primaryAction = owner.primaryAction;
                if (primaryAction != null) {
                    primaryAction.invoke(first.toString(), second.toString());
                }
                return;
            }
            default: {
                TopTipsAdapter owner = this.owner;
                int position = holder.getItemPosition();
                if (position < 0 || position >= owner.items.size()) {
                    return;
                }
                List list = (List) owner.items.get(position);
                String first = (String) list.get(0);
                String second = (String) list.get(1);
                // Here the pair is reversed: item ["A", "B"] yields secondaryAction("B", "A"), and
                // nothing happens if no secondary action is set.
                TipAction secondaryAction = owner.secondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke(second, first);
                }
                return;
            }
        }
    }
}
