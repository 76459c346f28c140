/*
 * Adds message2 to AlertDlg's fields; its Builder reuses the whole AlertDlg chain and adds one
 * setter.
 */
package com.eltara.mhdsystemkit.systemUI.dialog;

import android.view.View;
import android.widget.TextView;

import com.eltara.mhdsystemkit.R;

/**
 * AlertDlg with a second message line under the first, hidden when not set.
 */
public class GeneralDlg extends AlertDlg {

    String message2;

    @Override
    protected int getLayoutId() {
        return R.layout.mhd_dialog_general;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvMessage2 = mRootView.findViewById(R.id.dialog_message2);
        tvMessage2.setText(message2);
        // null hides the line; an empty string keeps it visible but blank.
        tvMessage2.setVisibility(message2 == null ? View.GONE : View.VISIBLE);
    }

    public static class Builder extends AbsBuilder<Builder, GeneralDlg> {
        public Builder() {
            super(new GeneralDlg());
        }

        public Builder setMessage2(String message2) {
            dlg.message2 = message2;
            // Builder is already the S type, so returning this keeps the chain typed.
            return this;
        }
    }
}
