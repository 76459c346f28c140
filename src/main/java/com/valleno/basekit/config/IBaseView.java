package com.valleno.basekit.config;

/**
 * Base view of every MVP contract. hideProgressDialog codes: 1 = done, 2 = no data (the base shows
 * its "NET_NO_DATA" state view), 4 = error.
 */
public interface IBaseView<T> {
    void resetView(T t);

    void toastMessage(String message);

    void showProgressDialog();

    void hideProgressDialog(int code);
}
