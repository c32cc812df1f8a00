/*
 * Binds several layouts into one shape: a root ConstraintLayout plus two views whose types depend
 * on layoutVariant. inflateError builds variant 0 (retry button, message), bindInput variant 2
 * (edit text, send button), bindCards variant 3 (two inner ConstraintLayouts) and bindToolbar
 * variant 4 (title, toolbar); bind picks toolbar or input by whether a toolbar id resolves. Each
 * factory walks its ids in order and throws NullPointerException naming the first missing one. The
 * getters returning EditText, TextView or Toolbar only cast, so calling one that does not fit the
 * bound variant can fail with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralin.chatgptassist.R;

import app.message.ViewFinder;
import app.shim.StringDecoder;

public final class ChatLayoutBinding implements app.binding.BindingRoot {
    public final ConstraintLayout rootView;
    public final View firstView;
    public final View secondView;
    // Which of the layouts sharing this binding class was bound.
    public final int layoutVariant;

    /**
     * Only the root is typed; firstView and secondView are plain Views so every variant fits, and
     * layoutVariant tells a caller how to read them.
     */
    public ChatLayoutBinding(ConstraintLayout constraintLayout, View view, View view2, int i) {
        this.layoutVariant = i;
        this.rootView = constraintLayout;
        this.firstView = view;
        this.secondView = view2;
    }

    public static ChatLayoutBinding inflateError(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned root is not yet added to parent.
        View view = inflater.inflate(R.layout.chat_error_layout, parent, false);
        // viewId is updated before each lookup so the exception below names the id that failed.
        int viewId = R.id.btn_retry;
        TextView btn_retry = (TextView) ViewFinder.findView(viewId, view);
        if (btn_retry != null) {
            viewId = R.id.content_error_msg;
            TextView content_error_msg = (TextView) ViewFinder.findView(viewId, view);
            if (content_error_msg != null) {
                viewId = R.id.imageView4;
                // The CardView and icon must exist for success, but the binding keeps only the
                // button and the message.
                CardView imageView4 = (CardView) ViewFinder.findView(viewId, view);
                if (imageView4 != null) {
                    viewId = R.id.iv_icon;
                    ImageView iv_icon = (ImageView) ViewFinder.findView(viewId, view);
                    if (iv_icon != null) {
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        return new ChatLayoutBinding(rootView, btn_retry, content_error_msg, 0);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }


    public static ChatLayoutBinding bindInput(View rootView) {
        int viewId = R.id.messageEditText;
        EditText messageEditText = (EditText) ViewFinder.findView(viewId, rootView);
        if (messageEditText != null) {
            viewId = R.id.sendButton;
            ImageView sendButton = (ImageView) ViewFinder.findView(viewId, rootView);
            if (sendButton != null) {
                // The cast requires the passed view to be a ConstraintLayout; an included layout
                // with another root type fails here with ClassCastException.
                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                return new ChatLayoutBinding(rootView2, messageEditText, sendButton, 2);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }


    public static ChatLayoutBinding bindCards(View rootView) {
        // Six ids are required in nesting order; the first null result stops the walk and is
        // reported.
        int viewId = R.id.constraint_35;
        ConstraintLayout constraint35 = (ConstraintLayout) ViewFinder.findView(viewId, rootView);
        if (constraint35 != null) {
            viewId = R.id.constraint_4;
            ConstraintLayout constraint4 = (ConstraintLayout) ViewFinder.findView(viewId, rootView);
            if (constraint4 != null) {
                viewId = R.id.image19;
                TextView image19 = (TextView) ViewFinder.findView(viewId, rootView);
                if (image19 != null) {
                    viewId = R.id.image29;
                    TextView image29 = (TextView) ViewFinder.findView(viewId, rootView);
                    if (image29 != null) {
                        viewId = R.id.imageView18;
                        ImageView imageView18 = (ImageView) ViewFinder.findView(viewId, rootView);
                        if (imageView18 != null) {
                            viewId = R.id.imageView28;
                            ImageView imageView28 = (ImageView) ViewFinder.findView(viewId, rootView);
                            if (imageView28 != null) {
                                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                // The four text and image views above must resolve, but only the
                                // two inner layouts are kept.
                                return new ChatLayoutBinding(rootView2, constraint35, constraint4, 3);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }


    public static ChatLayoutBinding bindToolbar(View rootView) {
        // Title is checked before toolbar, so a view missing both reports the title id.
        int viewId = R.id.title;
        TextView title = (TextView) ViewFinder.findView(viewId, rootView);
        if (title != null) {
            viewId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findView(viewId, rootView);
            if (toolbar != null) {
                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                return new ChatLayoutBinding(rootView2, title, toolbar, 4);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }


    /** Binds an included layout: the toolbar (title and toolbar), or else the input bar. */
    public static ChatLayoutBinding bind(View rootView) {
        // A resolving toolbar id decides the variant: e.g. a root holding R.id.toolbar goes to
        // bindToolbar, while one without it goes to bindInput, which throws if messageEditText or
        // sendButton is missing too.
        if (ViewFinder.findView(R.id.toolbar, rootView) != null) {
            return bindToolbar(rootView);
        }
        return bindInput(rootView);
    }

    /** The title of a bound toolbar layout. */
    public TextView getToolbarTitle() {
        // Valid after bindToolbar; in the error variant firstView is also a TextView, the retry
        // button, so the cast passes but returns the wrong view.
        return (TextView) firstView;
    }

    /** The toolbar of a bound toolbar layout. */
    public Toolbar getToolbar() {
        return (Toolbar) secondView;
    }

    @Override
    public View getRoot() {
        // Every case, including the default, returns rootView.
        switch (this.layoutVariant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            case 3:
                return this.rootView;
            case 4:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /** The error row (chat_error_layout): its retry button and its message. */
    public static ChatLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Delegates unchanged, so the result is always variant 0.
        return inflateError(inflater, parent);
    }

    /** The text field of a bound input bar (edittext_send_button). */
    public EditText getInputEdit() {
        // A ClassCastException results when firstView holds a view that is not an EditText, as
        // with bindCards' inner layout.
        return (EditText) firstView;
    }

    /** {@link #getInputEdit()} under the name the chat callbacks use. */
    public EditText getEditInput() {
        return (EditText) firstView;
    }

    /** The send button of a bound input bar. */
    public View getSendButton() {
        // Returned without a cast, so it works for any variant, but it is the send button only
        // after bindInput; after bindToolbar, for example, it is the toolbar.
        return secondView;
    }
}
