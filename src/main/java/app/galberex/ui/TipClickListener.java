/*
 * Click handler for a TipsAdapter row: it looks up the two strings stored for the clicked item and
 * passes them to the adapter's primary or secondary TipAction, selected by mode.
 */
package app.galberex.ui;

import android.view.View;

import java.util.List;

public final class TipClickListener implements View.OnClickListener {
    public final int mode;
    public final TipViewHolder holder;
    public final TipsAdapter owner;

    public TipClickListener(TipsAdapter tipsAdapter, TipViewHolder tipViewHolder, int i) {
        this.mode = i;
        this.owner = tipsAdapter;
        this.holder = tipViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // mode 0 hands the pair on in order, any other mode swaps it
        switch (this.mode) {
            case 0: {
                TipsAdapter owner = this.owner;
                int position = holder.getItemPosition();
                // Negative positions, as for an unbound holder, and positions past the list end
                // make the click a no-op rather than an index error.
                if (position < 0 || position >= owner.items.size()) {
                    return;
                }
                // Items must be Lists holding Strings at 0 and 1, so item ["x", "y"] gives
                // primaryAction("x", "y"); the call is skipped when no action is set.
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
                TipsAdapter owner = this.owner;
                int position = holder.getItemPosition();
                if (position < 0 || position >= owner.items.size()) {
                    return;
                }
                List list = (List) owner.items.get(position);
                String first = (String) list.get(0);
                String second = (String) list.get(1);
                // The pair is reversed here: ["x", "y"] gives secondaryAction("y", "x"), and a
                // null action means the click is ignored.
                TipAction secondaryAction = owner.secondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke(second, first);
                }
                return;
            }
        }
    }
}
