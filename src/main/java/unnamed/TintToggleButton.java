/*
 * Toggle button that adds support tinting for its background and compound drawables and routes
 * caps, filters and emoji settings through a text helper. Background and compound changes go
 * through the two tint helpers, which reapply their tints. The emoji text helper is created on
 * first use. The super constructor may call overridden methods before the helper fields are
 * assigned, so most paths check for null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * ToggleButton that supports tinting of its background and compound drawables,
 * and emoji compat for its text.
 */
public final class TintToggleButton extends ToggleButton {
    /**
     * Both tint helpers stay null until the constructor body runs. Calls made during the super
     * constructor therefore skip tinting.
     */
    public final BackgroundTintHelper backgroundHelper;
    /**
     * This field has no initializer. A helper created during the super constructor therefore
     * survives instead of being reset to null.
     */
    public TextViewAutoSizeHelper emojiTextHelper;
    public final CompoundTintHelper compoundDrawablesHelper;

    public TintToggleButton(Context context, AttributeSet attrs) {
        // The same default style attribute goes to every helper, so all of them read the same
        // theme defaults as the button.
        super(context, attrs, android.R.attr.buttonStyleToggle);

        // Runs before the helpers are built and before their attributes are loaded.
        EmojiCompatInitializer.init(this, getContext());

        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);

        compoundDrawablesHelper = new CompoundTintHelper(this);
        compoundDrawablesHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);

        getEmojiTextViewHelper().loadAttributes(attrs, android.R.attr.buttonStyleToggle);
    }

    // The helpers may still be null while the super constructor runs.
    @Override
    public final void drawableStateChanged() {
        // Super runs first so the drawables already hold the new state when the tints are
        // reapplied.
        super.drawableStateChanged();
        if (backgroundHelper != null) backgroundHelper.applySupportBackgroundTint();
        if (compoundDrawablesHelper != null) compoundDrawablesHelper.applyCompoundDrawablesTints();
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null while the helper is not yet created, rather than a default tint.
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return compoundDrawablesHelper.getCompoundDrawableTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundDrawablesHelper.getCompoundDrawableTintMode();
    }

    @Override
    public void setAllCaps(boolean val) {
        super.setAllCaps(val);
        // Passes the caps flag on to the emoji helper so it tracks the current setting.
        getEmojiTextViewHelper().setEnabledInternal(val);
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        // Super installs the new drawable before the helper is told, so the helper works on the
        // replacement.
        super.setBackgroundDrawable(d);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The resource id is passed on after super has loaded it.
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Newly set drawables arrive untinted, so the current compound tint is applied to them at
        // once.
        super.setCompoundDrawables(left, top, right, bottom);
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);

        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundDrawablesTints();
        }
    }


    /**
     * Creates the helper lazily, so any caller, including the constructor, gets the same instance.
     */
    private TextViewAutoSizeHelper getEmojiTextViewHelper() {
        if (emojiTextHelper == null) {
            emojiTextHelper = new TextViewAutoSizeHelper(this);
        }

        return emojiTextHelper;
    }

    public void setEmojiCompatEnabled(boolean value) {
        getEmojiTextViewHelper().applyEnabled(value);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Passes the given filters through the emoji helper's wrapper before handing them to
        // super.
        super.setFilters(((EmojiInputFilterWrapper) getEmojiTextViewHelper().filterHelper.impl).wrapFilters(filters));
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        // Storing the tint list alone does not repaint, so the tints are applied right after.
        compoundDrawablesHelper.setCompoundDrawableTintList(tint);
        compoundDrawablesHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        compoundDrawablesHelper.setCompoundDrawableTintMode(tintMode);
        compoundDrawablesHelper.applyCompoundDrawablesTints();
    }
}
