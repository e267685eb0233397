/*
 * A dialog built from a given layout that is sized and placed when created and forwards clicks on
 * chosen child views to one listener. The constructor inflates and sets the content at once, so
 * setTextView works before show(). onCreate later applies the gravity, width and cancel rules and
 * attaches click handling to each id in listenedItem. A click dismisses the dialog before passing
 * it and the clicked view to the listener.
 */
package com.quavavel.nm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavavel.nm.R;

public class CustomDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View rootView;
    private OnCenterItemClickListener listener;
    private int layoutResID;//要显示的layou布局
    private int[] listenedItem;//要监听的Item
    private int gravity = Gravity.CENTER;
    private boolean isCancel = false;

    public CustomDialog(Context context, int layoutResID, int[] listenedItem, int gravity, boolean cancel) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layoutResID = layoutResID;
        this.listenedItem = listenedItem;
        this.gravity = gravity;
        this.isCancel = cancel;
        rootView = getLayoutInflater().inflate(layoutResID, null);
        setContentView(rootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(gravity);

        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();  //获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        // Bottom dialogs span the full screen width and others take four fifths: a 1080-pixel-wide
        // screen gives 864.
        if (gravity == Gravity.BOTTOM) {
            p.width = d.getWidth(); //宽度设置为屏幕宽度
        } else {
            p.width = d.getWidth() * 4 / 5; //宽度设置为屏幕的0.8
        }

        getWindow().setAttributes(p);     //设置生效
        setCanceledOnTouchOutside(isCancel);
        // isCancel governs both outside touches and cancelling such as the back key.
        setCancelable(isCancel);

        if (listenedItem != null) {
            for (int id : listenedItem) {
                // Each listed id must exist in the layout, because findViewById returns null
                // otherwise.
                findViewById(id).setOnClickListener(this);
            }
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The listener must be set before any listened item is clicked; it runs after the dialog
        // is dismissed.
        listener.OnCenterItemClick(this, v);
    }

    public void setTextView(int id, String value) {
        View v = rootView.findViewById(id);

        if (v instanceof TextView) {
            ((TextView) v).setText(value);
        }
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CustomDialog dialog, View view);
    }
}
