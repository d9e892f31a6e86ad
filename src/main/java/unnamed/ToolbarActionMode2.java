/*
 * An action mode shown in a DecorActionBar's context view. Title, subtitle and custom view are
 * forwarded to that view, and the menu is an Item created here with this object as its callback.
 * Menu clicks and the prepare and destroy steps go to the ContactCache callback. The mode is live
 * only while actionBar.actionMode points at it: finish and invalidate do nothing otherwise, and
 * finish clears both the callback and that link.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode2 extends ActionModeBase implements ActionModeListener {
    /**
     * Set to null by finish; after that, menu clicks return false and onMenuModeChange does
     * nothing.
     */
    public ContactCache callback;
    public WeakReference customViewRef;
    public final DecorActionBar actionBar;
    public final Context context;
    public final Item menu;

    public ToolbarActionMode2(DecorActionBar decorActionBar, Context context, ContactCache contactCache) {
        this.actionBar = decorActionBar;
        this.context = context;
        this.callback = contactCache;
        Item item = new Item(context);
        item.showAsActionIfRoom = true;
        this.menu = item;
        // Registering this object as the menu callback routes item selection and mode changes back
        // into onMenuItemSelected and onMenuModeChange.
        item.callback = this;
    }

    @Override
    public final boolean onMenuItemSelected(Item d, MenuItem menuItem) {
        ContactCache contactCache = this.callback;
        if (contactCache != null) {
            return ((MultiHolder) contactCache.wrapped).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void finish() {
        DecorActionBar t = this.actionBar;
        if (t.actionMode != this) {
            return;
        }
        // While the bar defers destruction, this mode and its callback are parked on the bar
        // instead of calling onDestroyActionMode now. In both cases the callback field is cleared
        // next.
        if (t.deferDestroy) {
            t.deferredDestroyActionMode = this;
            t.deferredDestroyCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        this.callback = null;
        t.animateToMode(false);
        ActionBarContextView actionBarContextView = t.contextView;
        if (actionBarContextView.x == null) {
            actionBarContextView.e();
        }
        t.overlayLayout.setHideOnContentScrollEnabled(t.hideOnContentScroll);
        // The link is cleared last, so a second call to finish returns at the identity check
        // above.
        t.actionMode = null;
    }

    @Override
    public final void onMenuModeChange(Item d) {
        if (this.callback != null) {
            // The menu is prepared again first, and then the context view's overflow menu is shown
            // if it has a presenter.
            invalidate();
            OverflowMenuPresenter q = this.actionBar.contextView.q;
            if (q != null) {
                q.showOverflowMenu();
            }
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
    public final ModeMenuInflater getMenuInflater() {
        return new ModeMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBar.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBar.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.actionBar.actionMode != this) {
            return;
        }
        Item menu = this.menu;
        // Change dispatch is paused while the callback edits the menu and resumed in finally, so
        // an exception from onPrepareActionMode cannot leave it paused.
        menu.stopDispatchingItemsChanged();
        try {
            // callback is non-null here, because finish clears it only together with
            // actionBar.actionMode, which the check above requires to be this mode.
            this.callback.onPrepareActionMode(this, menu);
        } finally {
            menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBar.contextView.F;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBar.contextView.setCustomView(view);
        // Only a weak reference is kept, so getCustomView can return null once nothing else holds
        // the view.
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // The resource id is resolved through the action bar's context and then passed to the
        // CharSequence overload.
        setSubtitle(this.actionBar.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBar.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.actionBar.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBar.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        this.titleOptionalHint = z;
        this.actionBar.contextView.setTitleOptional(z);
    }
}
