/*
 * Collects title, message and button settings in fields that a Builder writes before the dialog is
 * shown, then reads them once in initView when the view is created. onCreateView inflates the
 * layout without data binding, so the view is reached through mRootView and mBinding stays null.
 * The window is centred and sized to 80% of the screen width with wrapped height through
 * BaseDialogFragment.
 */
package com.eltara.mhdsystemkit.systemUI.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltara.mhdsystemkit.R;

/**
 * One- or two-button alert built with {@link Builder}. The buttons carry the ids
 * R.id.dialog_button_ok (positive) and R.id.dialog_button_cancel (negative); a click closes the
 * dialog and hands the clicked view to the button's listener.
 */
public class AlertDlg extends BaseDialogFragment<ViewDataBinding> {

    String title;
    boolean showTitle = true;
    boolean titleCenter;
    String message;
    /**
     * Default labels, used until setPositiveButton(text) or setNegativeButton(text) replaces them.
     */
    String positiveText = "确定";
    String negativeText = "取消";
    View.OnClickListener positiveListener;
    View.OnClickListener negativeListener;
    /**
     * Both buttons show unless hidden; setting either button's text or listener shows it again.
     */
    boolean showPositive = true;
    boolean showNegative = true;

    protected View mRootView;

    public AlertDlg() {
        setGravity(Gravity.CENTER);
        // 0.8 of the screen width; the height ratio 0 wraps the content.
        setDialogSizeRatio(0.8, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mhd_dialog_alert;
    }

    /** Plain layout, no binding. */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same order as the base class (inflate, init, initView) but with a plain inflate; values
        // the builder writes after this point do not reach the shown view.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        init();
        initView();
        return mRootView;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initView() {
        TextView tvTitle = mRootView.findViewById(R.id.dialog_title);
        tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
        // Left-aligned and vertically centred unless setTitleCenter was called.
        tvTitle.setGravity(titleCenter ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        ((TextView) mRootView.findViewById(R.id.dialog_message)).setText(message);

        initButton(R.id.dialog_button_ok, showPositive, positiveText, positiveListener);
        initButton(R.id.dialog_button_cancel, showNegative, negativeText, negativeListener);
        // The divider between the buttons only shows when both do.
        mRootView.findViewById(R.id.dialog_button_line)
                .setVisibility(showPositive && showNegative ? View.VISIBLE : View.GONE);
    }

    private void initButton(int id, boolean show, String text, final View.OnClickListener listener) {
        TextView button = mRootView.findViewById(id);
        button.setVisibility(show ? View.VISIBLE : View.GONE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the listener runs, so every button closes the dialog, and with
                // a null listener that is all it does.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /** The builder chain shared by AlertDlg and GeneralDlg; S is the concrete builder, D the dialog it builds. */
    public abstract static class AbsBuilder<S extends AbsBuilder<S, D>, D extends AlertDlg> {
        protected final D dlg;

        protected AbsBuilder(D dlg) {
            this.dlg = dlg;
        }

        /**
         * The cast holds because each concrete builder names itself as S, as Builder does with
         * AbsBuilder<Builder, AlertDlg>.
         */
        @SuppressWarnings("unchecked")
        protected S self() {
            return (S) this;
        }

        public S hideTitle() {
            dlg.showTitle = false;
            return self();
        }

        public S setTitle(String title) {
            dlg.title = title;
            // Also turns the title back on, so whichever of hideTitle and setTitle is called last
            // wins.
            dlg.showTitle = true;
            return self();
        }

        public S setTitleCenter() {
            dlg.titleCenter = true;
            return self();
        }

        public S setMessage(String message) {
            dlg.message = message;
            return self();
        }

        public S setPositiveButton(String text) {
            dlg.positiveText = text;
            dlg.showPositive = true;
            return self();
        }

        /**
         * Keeps the current label, the default one unless it was set.
         */
        public S setPositiveButton(View.OnClickListener listener) {
            dlg.positiveListener = listener;
            dlg.showPositive = true;
            return self();
        }

        public S setPositiveButton(String text, View.OnClickListener listener) {
            setPositiveButton(text);
            return setPositiveButton(listener);
        }

        public S setNegativeButton(String text) {
            dlg.negativeText = text;
            dlg.showNegative = true;
            return self();
        }

        public S setNegativeButton(String text, View.OnClickListener listener) {
            setNegativeButton(text);
            dlg.negativeListener = listener;
            return self();
        }

        public S hidePositiveButton() {
            dlg.showPositive = false;
            return self();
        }

        public S hideNegativeButton() {
            dlg.showNegative = false;
            return self();
        }

        public S setCancelable(boolean cancelable) {
            // Applied to the DialogFragment at once, not when the dialog is shown.
            dlg.setCancelable(cancelable);
            return self();
        }

        /**
         * Returns the same instance on every call, so builder calls made after create still change
         * that dialog until its view is created.
         */
        public D create() {
            return dlg;
        }
    }

    public static class Builder extends AbsBuilder<Builder, AlertDlg> {
        public Builder() {
            super(new AlertDlg());
        }
    }
}
