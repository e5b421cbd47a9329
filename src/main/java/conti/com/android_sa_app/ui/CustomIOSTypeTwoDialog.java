/*
 * Wraps an AlertDialog that shows a title and one confirm button from a custom layout. The dialog
 * is shown on construction, and callers then set its texts and the click handler.
 */
package conti.com.android_sa_app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import conti.com.android_sa_app.R;

/**
 * Description:自定义IOS消息提示窗口2
 */
public class CustomIOSTypeTwoDialog {
    private AlertDialog mDialog;
    private TextView mTvDialogTitle;
    private TextView mTvDialogSure;

    public CustomIOSTypeTwoDialog(Activity context){
        mDialog = new AlertDialog.Builder(context).create();
        // Shown before setContentView so the custom layout replaces the content AlertDialog
        // installs on first show.
        mDialog.show();
        mDialog.setContentView(R.layout.dialog_type_two);
        Window window = mDialog.getWindow();
        mTvDialogTitle = window.findViewById(R.id.tv_dialog2_title);
        mTvDialogSure = window.findViewById(R.id.tv_dialog2_sure);
    }

    public void setTitle(String title){
        mTvDialogTitle.setText(title);
    }

    /**
     * Clicking does not dismiss the dialog; the listener has to call dismissDialog.
     */
    public void setSureOnClick(String sureText,View.OnClickListener listener){
        mTvDialogSure.setText(sureText);
        mTvDialogSure.setOnClickListener(listener);
    }

    public void dismissDialog(){
        mDialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean isCancel){
        mDialog.setCanceledOnTouchOutside(isCancel);
    }
}
