/*
 * Inflates and binds a separator list item that has one description text under a ConstraintLayout
 * root. inflate creates the view without attaching it to parent, finds the text by id, and throws
 * a NullPointerException naming the id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralin.chatgptassist.R;

import app.binding.BindingRoot;
import app.message.ViewFinder;
import app.shim.StringDecoder;

public final class SeparatorItemBinding implements BindingRoot {
    /**
     * inflate always sets this to 1; getRoot returns rootLayout for every value.
     */
    public final int viewType;
    public final ConstraintLayout rootLayout;
    public final TextView separatorDescription;

    public SeparatorItemBinding(ConstraintLayout rootView, TextView separatorDescription, int viewType) {
        this.viewType = viewType;
        this.rootLayout = rootView;
        this.separatorDescription = separatorDescription;
    }

    @Override
    public final View getRoot() {
        switch (viewType) {
            case 0: {
                return this.rootLayout;
            }
            case 1: {
                return this.rootLayout;
            }
        }
        return this.rootLayout;
    }

    public static SeparatorItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the view is not added to parent here; parent still supplies the
        // layout parameters for the root.
        View root = inflater.inflate(R.layout.separator_view_item, parent, false);
        int id = R.id.separator_description;
        TextView separatorDescription = (TextView) ViewFinder.find(id, root);
        if (separatorDescription == null) {
            String resName = root.getResources().getResourceName(id);
            byte[] pkg = new byte[]{};
            byte[] sep = new byte[]{};
            // The message is a decoded prefix joined to the full resource name of
            // separator_description.
            throw new NullPointerException(StringDecoder.decode(pkg, sep).concat(resName));
        }
        // Return the binding for the inflated view
        return new SeparatorItemBinding((ConstraintLayout) root, separatorDescription, 1);
    }
}
