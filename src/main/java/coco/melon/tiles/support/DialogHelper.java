/*
 * Wraps a Dialog whose content is a data-bound layout. The factories only store the settings. The
 * first show inflates the layout, builds the Dialog with the theme and wires its cancel and
 * dismiss listeners. Every show, first or later, calls the callback's onBind with the same binding
 * before showing, so the views can be refilled each time. A callback must be set before show,
 * since build leaves it unset.
 */
package coco.melon.tiles.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A full-screen dialog with a data-bound layout. It is built on the first show and kept; each show
 * binds it afresh through the current callback.
 */
public class DialogHelper<B extends ViewDataBinding> {

    private final Activity activity;
    private final int theme;
    private final int layoutId;
    private final boolean cancelable;
    /**
     * Read when an event fires, not when the listeners are made, so a later setCallback takes
     * effect for the kept dialog.
     */
    private DialogCallback<B> callback;
    private Dialog dialog;
    private B binding;

    private DialogHelper(Activity activity, int theme, int layoutId, boolean cancelable) {
        this.activity = activity;
        this.theme = theme;
        this.layoutId = layoutId;
        this.cancelable = cancelable;
    }

    public static <B extends ViewDataBinding> DialogHelper<B> createDialog(Activity activity,
            int theme, int layoutId, boolean cancelable, DialogCallback<B> callback) {
        DialogHelper<B> helper = new DialogHelper<>(activity, theme, layoutId, cancelable);
        helper.setCallback(callback);
        return helper;
    }

    /** A cancelable dialog. */
    public static <B extends ViewDataBinding> DialogHelper<B> create(Activity activity, int theme,
            int layoutId, DialogCallback<B> callback) {
        return createDialog(activity, theme, layoutId, true, callback);
    }

    /** A cancelable dialog whose callback is set before it shows. */
    public static <B extends ViewDataBinding> DialogHelper<B> build(Activity activity, int theme,
            int layoutId) {
        return new DialogHelper<>(activity, theme, layoutId, true);
    }

    public void setCallback(DialogCallback<B> callback) {
        this.callback = callback;
    }

    public void show() {
        if (dialog == null) {
            // Inflated without a parent, so layout params on the layout's root are not applied.
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false);
            dialog = new Dialog(activity, theme);
            dialog.setContentView(binding.getRoot());
            // Set once on the kept dialog; later shows reuse this setting.
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // A cancel is followed by a dismiss, so both callbacks run, onCancel first.
                    callback.onCancel(dialog);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    callback.onDismiss(dialog);
                }
            });
        }
        // Runs on every show so the binding can be refilled with current values.
        callback.onBind(dialog, binding);
        dialog.show();
    }

    /** Binds the dialog's views, and hears of its cancel and dismiss. */
    public abstract static class DialogCallback<B extends ViewDataBinding> {
        public abstract void onBind(DialogInterface dialog, B binding);

        public void onDismiss(DialogInterface dialog) {
        }

        public void onCancel(DialogInterface dialog) {
        }
    }
}
