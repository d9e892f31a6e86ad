package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

/**
 * Collects dialog settings in DialogParams through chained setters, and create() copies them into
 * the controller of a new AlertDialogImpl. The params context is the themed wrapper, used both for
 * resolving text resources and for building the dialog. Settings made after create() do not affect
 * a dialog already returned.
 */
public class AlertDialogBuilder {
    public final DialogParams params;
    public final int themeResId;

    public AlertDialogBuilder(Context context) {
        // Passing 0 lets resolveDialogTheme choose the theme.
        this(context, AlertDialogImpl.resolveDialogTheme(context, 0));
    }

    public AlertDialogBuilder(Context context, int i) {
        // The params get the resolved theme, but themeResId keeps the requested id, and create
        // passes that id to AlertDialogImpl.
        this.params = new DialogParams(new ContextThemeWrapper(context, AlertDialogImpl.resolveDialogTheme(context, i)));
        this.themeResId = i;
    }

    public AlertDialogImpl create() {
        DialogParams alertParams = this.params;
        AlertDialogImpl alertDialogImpl = new AlertDialogImpl((ContextThemeWrapper) alertParams.context, this.themeResId);
        View view = (View) alertParams.customPanelView;
        DialogController alertController = alertDialogImpl.controller;
        // A custom panel view takes precedence, so the title and icon are applied only when no
        // such view is set.
        if (view != null) {
            alertController.customPanelView = view;
        } else {
            CharSequence charSequence = (CharSequence) alertParams.title;
            if (charSequence != null) {
                alertController.title = charSequence;
                TextView textView = alertController.titleView;
                // If the title view already exists, its text is updated too.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = (Drawable) alertParams.icon;
            if (drawable != null) {
                alertController.icon = drawable;
                ImageView imageView = alertController.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so an icon shows even if the view was hidden.
                    imageView.setVisibility(0);
                    alertController.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = (CharSequence) alertParams.positiveButtonText;
        if (charSequence2 != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button is added
            // only when its text was set.
            alertController.setButton(-1, charSequence2, (DialogInterface.OnClickListener) alertParams.positiveButtonListener);
        }
        CharSequence charSequence3 = (CharSequence) alertParams.negativeButtonText;
        if (charSequence3 != null) {
            alertController.setButton(-2, charSequence3, (DialogInterface.OnClickListener) alertParams.negativeButtonListener);
        }
        if ((ListAdapter) alertParams.adapter != null) {
            AlertController$RecycleListView alertController$RecycleListView = (AlertController$RecycleListView) ((LayoutInflater) alertParams.inflater).inflate(alertController.listItemLayoutRes, null);
            int i3 = alertController.buttonPanelLayoutRes;
            // A single-choice list uses listLayoutRes as its item layout; otherwise
            // buttonPanelLayoutRes is used.
            if (alertParams.isSingleChoice) {
                i3 = alertController.listLayoutRes;
            }
            ListAdapter listAdapter = (ListAdapter) alertParams.adapter;
            if (listAdapter == null) {
                listAdapter = new ChoiceListAdapter((ContextThemeWrapper) alertParams.context, i3, android.R.id.text1, null);
            }
            alertController.adapter = listAdapter;
            alertController.checkedItem = alertParams.checkedItem;
            // An item click listener is attached only when one was given; choice mode 1 is
            // ListView.CHOICE_MODE_SINGLE.
            if (((DialogInterface.OnClickListener) alertParams.itemClickListener) != null) {
                alertController$RecycleListView.setOnItemClickListener(new DialogItemClickListener(alertParams, alertController));
            }
            if (alertParams.isSingleChoice) {
                alertController$RecycleListView.setChoiceMode(1);
            }
            alertController.listView = alertController$RecycleListView;
        }
        View view2 = (View) alertParams.customView;
        if (view2 != null) {
            alertController.customView = view2;
            // Setting a custom view also clears forceInverseBackground.
            alertController.forceInverseBackground = false;
        }
        // Always cancelable, also by touching outside, with no cancel or dismiss listener; only
        // the key listener comes from the params.
        alertDialogImpl.setCancelable(true);
        alertDialogImpl.setCanceledOnTouchOutside(true);
        alertDialogImpl.setOnCancelListener(null);
        alertDialogImpl.setOnDismissListener(null);
        DialogKeyListener onKeyListener = (DialogKeyListener) alertParams.keyListener;
        if (onKeyListener != null) {
            alertDialogImpl.setOnKeyListener(onKeyListener);
        }
        return alertDialogImpl;
    }

    public Context getContext() {
        return (ContextThemeWrapper) this.params.context;
    }

    public AlertDialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams alertParams = this.params;
        // The resource is resolved as text right away with the themed context; the builder is
        // returned for chaining.
        alertParams.negativeButtonText = ((ContextThemeWrapper) alertParams.context).getText(i);
        alertParams.negativeButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams alertParams = this.params;
        alertParams.positiveButtonText = ((ContextThemeWrapper) alertParams.context).getText(i);
        alertParams.positiveButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence charSequence) {
        // Ignored by create() when a custom panel view is set.
        this.params.title = charSequence;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        // Unlike the custom panel view, this view does not stop the title or icon from being
        // applied.
        this.params.customView = view;
        return this;
    }
}
