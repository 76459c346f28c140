package com.valleno.basekit.viewkit.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltara.customtitleview.CommonTitleView;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.valleno.basekit.R;

import java.util.HashMap;

/**
 * Data-binding activity: inflates getLayoutDBId(), finds the title bar (id base_title, from the
 * included common_title / title layout), then runs the hooks in this order: initStateMapConfig,
 * initMvp, initConfig, initImmersionBar, initDBView, initDB.
 */
public abstract class BaseDBActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B mBinding;

    /** The title bar; null when the layout has none. */
    protected CommonTitleView base_title;

    /** State key (e.g. "NET_NO_DATA") to the BaseView class shown for it. */
    protected HashMap<String, Class> stateMapConfig = new HashMap<>();

    private StateViewHelper mStateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutDBId());
        base_title = findViewById(R.id.base_title);
        mStateHelper = new StateViewHelper(this);
        initStateMapConfig();
        initMvp(savedInstanceState);
        initConfig();
        initImmersionBar();
        initDBView();
        initDB();
    }

    protected abstract int getLayoutDBId();

    protected abstract void initMvp(Bundle savedInstanceState);

    protected abstract void initConfig();

    protected abstract void initImmersionBar();

    protected abstract void initDBView();

    protected abstract void initDB();

    /** Reload, run when the user taps a state view. */
    protected abstract void replaceDBLoad();

    protected void initStateMapConfig() {
    }

    /** Writes the text into the title bar. */
    public void setTitle(String title) {
        if (base_title != null) {
            base_title.setTitle(title);
        }
    }

    public void showProgressDialog() {
        mStateHelper.showLoading();
    }

    /** 1 = done (removes a state view), 2 = no data (shows "NET_NO_DATA"), other codes only hide. */
    public void hideProgressDialog(int code) {
        mStateHelper.hideLoading();
        if (1 == code) {
            mStateHelper.hideState();
        } else if (2 == code) {
            FrameLayout content = findViewById(android.R.id.content);
            mStateHelper.showState("NET_NO_DATA", stateMapConfig, content, base_title, new Runnable() {
                @Override
                public void run() {
                    replaceDBLoad();
                }
            });
        }
    }

    public void toastMessage(String message) {
        ToastUtils.showShort(message);
    }

    /** Hides the soft keyboard of the focused view. */
    protected void closeSoftKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        mStateHelper.destroy();
        super.onDestroy();
    }
}
