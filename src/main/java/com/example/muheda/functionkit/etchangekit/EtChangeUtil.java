/*
 * Wires two EditTexts to two separate listener interfaces, reporting each field's text after every
 * edit. Both watchers extend one private adapter class that leaves the before-change and on-change
 * hooks empty, so afterTextChanged is the only hook either watcher implements.
 */
package com.example.muheda.functionkit.etchangekit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框内容监听
 */
public class EtChangeUtil {

    /**
     * 同时监听两个输入框：第一个的变化交给 listener，第二个的交给 listeners；
     * 回调参数是去掉首尾空格后的内容，非空走 onSkip/onSkips，空走 onNoSkip/onNoSkips
     */
    public static void etDoubleChange(EditText firstEt, EditText secondEt,
                                      final ChangeListener<String> listener, final ChangesListener<String> listeners) {
        // Each call adds a new watcher and removes none, so calling etDoubleChange twice on the
        // same fields makes every edit fire each callback twice.
        firstEt.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Because of the trim, input made only of spaces such as "   " counts as empty and
                // reaches onNoSkip as "".
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    listener.onNoSkip(text);
                } else {
                    listener.onSkip(text);
                }
            }
        });
        secondEt.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    listeners.onNoSkips(text);
                } else {
                    listeners.onSkips(text);
                }
            }
        });
    }

    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
