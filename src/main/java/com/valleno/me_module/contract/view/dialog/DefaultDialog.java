/*
 * Builds a titled message dialog with at most one button. The Builder collects title, message and
 * button text with its listener, either as strings or as resource ids, and create() inflates the
 * layout, fills it in and wires up the button. Setters can be chained in any order, and only
 * create() reads the values, so a setter called after create() does not change a dialog that was
 * already built. Every dialog from create() uses the R.style.DefaultDialog theme.
 */
package com.valleno.me_module.contract.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valleno.me_module.R;

public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context) {
        super(context);
    }

    public DefaultDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the values until create() runs; each setter returns this Builder so calls can be
     * chained.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String negative;
        private String message;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message =message;
            return this;
        }

        /**
         * The resource-id overloads resolve the string right away through the Builder's context,
         * so the id must exist in that context's resources.
         */
        public Builder setMessage(int message) {
            this.message = context.getString(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The listener is stored together with the text, but create() attaches it only when the
         * text is non-null.
         */
        public Builder setNegativeButton(int negative,
                                         DialogInterface.OnClickListener listener) {
            this.negative = context.getString(negative);
            this.negativeButtonClickListener = listener;
            return this;
        }        public Builder setNegativeButton(String negative,
                                                  DialogInterface.OnClickListener listener) {
            this.negative = negative;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Reads the fields at the moment it is called, so each call builds a separate dialog from
         * the current values.
         */
        public DefaultDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DefaultDialog dialog = new DefaultDialog(context, R.style.DefaultDialog);

            View layout = inflater.inflate(R.layout.widget_face_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            // set the negative button
            if (negative != null) {
                ((TextView) layout.findViewById(R.id.dialog_button))
                        .setText(negative);
                // Without a listener, the button still shows its text but gets no click handler
                // from this code.
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_button)
                            .setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The listener receives this dialog and
                                            // BUTTON_NEGATIVE. Nothing here dismisses the dialog,
                                            // so the listener has to call dismiss() if the dialog
                                            // should close.
                                            negativeButtonClickListener
                                                    .onClick(dialog,
                                                            DialogInterface.BUTTON_NEGATIVE);
                                        }
                                    });
                }
            } else {
                // When no button text is set, the button is removed from the layout instead of
                // being left blank.
                layout.findViewById(R.id.dialog_button).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
