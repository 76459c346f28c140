package com.valleno.basekit.viewkit.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Camera / gallery chooser. The listener gets position 0 for the camera and 1 for the gallery; the
 * item views belong to the activity, so view.getContext() is that activity.
 */
public class PhotoSelectDialog {
    private static final String[] DEFAULT_ITEMS = {"拍照", "从相册选择"};

    /** Item clicks of the chooser. */
    public interface SelectDialogListener extends AdapterView.OnItemClickListener {
    }

    /** items: the labels, null for camera and gallery. */
    public static void showDialog(Activity activity, final SelectDialogListener listener, String[] items) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                items == null ? DEFAULT_ITEMS : items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                listener.onItemClick(parent, view, position, id);
            }
        });
        dialog.setContentView(list);
        dialog.show();
    }
}
