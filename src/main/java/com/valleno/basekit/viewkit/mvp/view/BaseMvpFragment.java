package com.valleno.basekit.viewkit.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.eltara.customtitleview.CommonTitleView;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.valleno.basekit.R;
import com.valleno.basekit.config.BaseConfig;
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter;
import com.valleno.basekit.viewkit.view.StateViewHelper;

import java.util.HashMap;

/**
 * MVP fragment: inflates getLayoutId() with data binding (inside a frame that also holds the state
 * views), then runs initStateMapConfig, the presenter and config, initImmersionBar, initView, init.
 */
public abstract class BaseMvpFragment<P extends BasePresenter, C extends BaseConfig, B extends ViewDataBinding>
        extends Fragment {

    protected B mBinding;

    protected P presenter;

    /** The title bar; null when the layout has none. */
    protected CommonTitleView base_title;

    /** State key (e.g. "NET_NO_DATA") to the BaseView class shown for it. */
    protected HashMap<String, Class> stateMapConfig = new HashMap<>();

    private FrameLayout mStateLayer;
    private StateViewHelper mStateHelper;

    protected abstract int getLayoutId();

    protected abstract P creatPresenter();

    protected abstract C creatConfig();

    protected abstract void initView();

    /** Reload, run when the user taps a state view. */
    protected abstract void replaceLoad();

    protected void init() {
    }

    protected void initImmersionBar() {
    }

    protected void initStateMapConfig() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mStateLayer = new FrameLayout(inflater.getContext());
        // 没有绑定类的普通布局直接加载
        View content = mBinding != null ? mBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        mStateLayer.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mStateLayer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        base_title = view.findViewById(R.id.base_title);
        mStateHelper = new StateViewHelper(requireActivity());
        initStateMapConfig();
        // A page whose view is rebuilt (ViewPager) keeps its presenter and attaches it again.
        if (presenter == null) {
            presenter = creatPresenter();
        }
        if (presenter != null) {
            presenter.onMvpAttachView(this, savedInstanceState);
        }
        C config = creatConfig();
        if (config != null) {
            config.makeConfig();
        }
        initImmersionBar();
        initView();
        init();
    }

    /** MainActivity calls this by hand when its tabs change; a shown page sets its status bar again. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            initImmersionBar();
        }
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
            mStateHelper.showState("NET_NO_DATA", stateMapConfig, mStateLayer, base_title, new Runnable() {
                @Override
                public void run() {
                    replaceLoad();
                }
            });
        }
    }

    public void toastMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onDestroy() {
        if (mStateHelper != null) {
            mStateHelper.destroy();
        }
        if (presenter != null) {
            presenter.onMvpDestory();
        }
        super.onDestroy();
    }
}
