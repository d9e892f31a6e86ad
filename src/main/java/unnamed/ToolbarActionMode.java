/*
 * Action mode that shows its title, subtitle and custom view in an ActionBarContextView and hands
 * menu clicks, menu preparation and finishing to the callback. Text setters write straight to the
 * view; the resource-id variants first resolve the string through context. finish runs the
 * callback's finishMode at most once per instance.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends BaseActionMode implements ActionModeListener {
    public Context context;
    public ActionBarContextView contextView;
    public ContactCache callback;
    public boolean finished;
    /**
     * Held weakly so the action mode does not keep a detached custom view reachable. getCustomView
     * returns null once the view is collected.
     */
    public WeakReference customViewRef;
    public Item menu;

    @Override
    public final boolean onMenuItemSelected(Item actionMode, MenuItem menuItem) {
        return ((MultiHolder) this.callback.delegate).onActionItemClicked2(this, menuItem);
    }

    @Override
    public final void finish() {
        // The finished flag turns repeated calls into no-ops, so finishMode is called once.
        if (!this.finished) {
            this.finished = true;
            this.callback.finishMode(this);
        }
    }

    @Override
    public final void onActionModeDestroyed(Item menu) {
        // Runs prepareMode on the current menu again, then asks the context view's presenter, if
        // there is one, to show its overflow menu.
        invalidate();
        OverflowMenuPresenter presenter = this.contextView.q;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final Item getMenu() {
        return this.menu;
    }

    @Override
    public final ContextMenuInflater createMenuBuilder() {
        return new ContextMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Lets the callback update the items of menu; the same menu instance is passed on every
        // call.
        this.callback.prepareMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.F;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitleRes(int i) {
        setSubtitleText(this.context.getString(i));
    }

    @Override
    public final void setSubtitleText(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitleText(this.context.getString(i));
    }

    @Override
    public final void setTitleText(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalFlag(boolean z) {
        // Stores the flag in the inherited field and also on the view. isTitleOptional reads the
        // view, while the base class keeps its own copy.
        this.titleOptionalHint = z;
        this.contextView.setTitleOptional(z);
    }
}
