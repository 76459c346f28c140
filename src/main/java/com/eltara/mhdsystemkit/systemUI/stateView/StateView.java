/*
 * Keeps one BaseView and its key; setData decides by key between refreshing the current view and
 * building a new one by reflection from the key's class. clearState is the one teardown path, used
 * on replacement and on the owner's ON_DESTROY.
 */
package com.eltara.mhdsystemkit.systemUI.stateView;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Shows one {@link BaseView} at a time: the class mapped to the key given to setData. The same key
 * again refreshes the shown view with the new data; another key replaces it. Views are destroyed
 * when replaced or when the hosting activity is destroyed.
 */
public class StateView extends FrameLayout {

    private String mKey;
    private BaseView mStateView;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Found by unwrapping the context; with no LifecycleOwner in the chain, views are only
        // torn down when replaced.
        LifecycleOwner owner = findLifecycleOwner(context);
        if (owner != null) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        clearState();
                    }
                }
            });
        }
    }

    private static LifecycleOwner findLifecycleOwner(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setData(String key, HashMap<String, Class> map) {
        setData(key, map, null);
    }

    public void setData(String key, HashMap<String, Class> map, Object data) {
        // TextUtils.equals is null-safe. Example: setData("empty", map) then setData("empty", map,
        // list) calls bind(list, true) on the same view; setData("error", map) destroys it and
        // builds the error view.
        if (mStateView != null && TextUtils.equals(key, mKey)) {
            mStateView.bind(data, true);
            return;
        }
        // Cleared before the lookup, so a key missing from the map leaves the view empty.
        clearState();
        Class viewClass = map.get(key);
        if (viewClass == null) {
            return;
        }
        BaseView view = newView(viewClass, data);
        mKey = key;
        mStateView = view;
        // Added to the layout before the first bind, which runs with isRefresh false.
        addView(view.getView());
        view.bind(data, false);
    }

    private BaseView newView(Class viewClass, Object data) {
        try {
            // The view's class needs a public (Context, Object, ViewGroup) constructor; this
            // StateView is passed in as the parent for inflation.
            return (BaseView) viewClass.getConstructor(Context.class, Object.class, ViewGroup.class)
                    .newInstance(getContext(), data, this);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked exceptions from the constructor are rethrown as they are; checked ones and
            // errors are wrapped.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(viewClass + " needs a (Context, Object, ViewGroup) constructor", e);
        }
    }

    private void clearState() {
        if (mStateView != null) {
            mStateView.onDestroy();
            removeView(mStateView.getView());
            mStateView = null;
            // Both are reset, so the same key later builds a fresh view instead of refreshing.
            mKey = null;
        }
    }
}
