package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.binding.BindingRoot;

/** Exposes raw view references for a screen layout. */
public final class MainScreenBinding2 implements BindingRoot {
    public final ConstraintLayout root;

    public final ImageView imageView3;

    public final TextView Logo_text;

    public final ConstraintLayout constraintLayoutTop;

    public final ConstraintLayout mainBody;

    public final ConstraintLayout bottomFun;

    public final ConstraintLayout bottomPanel;

    public final ConstraintLayout backfolderLayout;

    public final ConstraintLayout pluginlayoutplugin;

    public final ConstraintLayout pluginlayoutarrange;

    public final ImageView backImageView;

    public final ImageView drawer;

    public final TextInputEditText question;

    public final ImageView mainWindowIconGone;

    public final ImageView mainWindowIcon;

    public final ImageView item62;

    public final ImageView screenshot;

    public final ImageView fun;

    public final TextView text1;

    public final TextView inputText;

    public final ScrollView messagesScrollView;

    public final TextView categoryfrontTextView;

    public final TextView chattCateNameTextView60;

    public final TextView chattimeTextView60dashborad;

    public final TextView chattimeTextView61dashboradbg;

    public final TextView Errortext;

    public final View view17;

    public MainScreenBinding2(ConstraintLayout root, ImageView imageView3, TextView Logo_text,
            ConstraintLayout constraintLayoutTop, ConstraintLayout mainBody, ConstraintLayout bottomFun,
            ConstraintLayout bottomPanel, ConstraintLayout backfolderLayout, ConstraintLayout pluginlayoutplugin,
            ConstraintLayout pluginlayoutarrange, ImageView backImageView, ImageView drawer,
            TextInputEditText question, ImageView mainWindowIconGone, ImageView mainWindowIcon,
            ImageView item62, ImageView screenshot, ImageView fun, TextView text1, TextView inputText,
            ScrollView messagesScrollView, TextView categoryfrontTextView, TextView chattCateNameTextView60,
            TextView chattimeTextView60dashborad, TextView chattimeTextView61dashboradbg, TextView Errortext,
            View view17) {
        this.root = root;
        this.imageView3 = imageView3;
        this.Logo_text = Logo_text;
        this.constraintLayoutTop = constraintLayoutTop;
        this.mainBody = mainBody;
        this.bottomFun = bottomFun;
        this.bottomPanel = bottomPanel;
        this.backfolderLayout = backfolderLayout;
        this.pluginlayoutplugin = pluginlayoutplugin;
        this.pluginlayoutarrange = pluginlayoutarrange;
        this.backImageView = backImageView;
        this.drawer = drawer;
        this.question = question;
        this.mainWindowIconGone = mainWindowIconGone;
        this.mainWindowIcon = mainWindowIcon;
        this.item62 = item62;
        this.screenshot = screenshot;
        this.fun = fun;
        this.text1 = text1;
        this.inputText = inputText;
        this.messagesScrollView = messagesScrollView;
        this.categoryfrontTextView = categoryfrontTextView;
        this.chattCateNameTextView60 = chattCateNameTextView60;
        this.chattimeTextView60dashborad = chattimeTextView60dashborad;
        this.chattimeTextView61dashboradbg = chattimeTextView61dashboradbg;
        this.Errortext = Errortext;
        this.view17 = view17;
    }

    // The views under the names the report screen reads them by.

    /** The first report tag's check mark. */
    public ImageView getSendIcon() {
        return mainWindowIconGone;
    }

    /** The second report tag's check mark. */
    public ImageView getAttachIcon() {
        return mainWindowIcon;
    }

    /** The third report tag's check mark. */
    public ImageView getMicIcon() {
        return item62;
    }

    /** The fourth report tag's check mark. */
    public ImageView getCameraIcon() {
        return screenshot;
    }

    /** The fifth report tag's check mark. */
    public ImageView getEmojiIcon() {
        return fun;
    }

    /** The avatar of the first reported message (the user's). */
    public ImageView getBackIcon() {
        return backImageView;
    }

    /** The first reported message (the user's). */
    public TextView getHintText() {
        return text1;
    }

    /** The avatar of the second reported message (the assistant's). */
    public ImageView getMenuIcon() {
        return drawer;
    }

    /** The second reported message (the assistant's). */
    public TextView getStatusText() {
        return inputText;
    }

    /** The first report tag's row. */
    public ConstraintLayout getFooterLayout() {
        return bottomFun;
    }

    /** The second report tag's row. */
    public ConstraintLayout getSidebarLayout() {
        return bottomPanel;
    }

    /** The third report tag's row. */
    public ConstraintLayout getPanelLayout() {
        return backfolderLayout;
    }

    /** The fourth report tag's row. */
    public ConstraintLayout getDrawerLayout() {
        return pluginlayoutplugin;
    }

    /** The fifth report tag's row. */
    public ConstraintLayout getOverlayLayout() {
        return pluginlayoutarrange;
    }

    /** The send button. */
    public TextView getTitleText() {
        return Logo_text;
    }

    /** The back button. */
    public ImageView getLogoView() {
        return imageView3;
    }

    /** The messages' card. */
    public ConstraintLayout getHeaderLayout() {
        return constraintLayoutTop;
    }

    /** The tags' scroll view. */
    public ScrollView getScrollView() {
        return messagesScrollView;
    }

    /** The tags' card. */
    public ConstraintLayout getContentLayout() {
        return mainBody;
    }

    /** The report's free text. */
    public TextInputEditText getInputField() {
        return question;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
