/*
 * Wraps an AlertDialog that shows a title, a content line and two buttons from a custom layout.
 * The dialog appears as soon as it is constructed, and the setters then fill in its views.
 */
package conti.com.android_sa_app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import conti.com.android_sa_app.R;

/**
 * 第一种样式的IOS风格的Dialog
 */
public class CustomIOSTypeOneDialog {

    private AlertDialog mDialog;
    private TextView mTvDialogTitle;
    private TextView mTvDialogContent;
    private TextView mTvDialogCommit;
    private TextView mTvDialogCancle;

    public CustomIOSTypeOneDialog(Activity context){
        mDialog = new AlertDialog.Builder(context).create();
        // show comes before setContentView so the custom layout replaces the content AlertDialog
        // installs when it is first shown; the views can only be found in the window after that.
        mDialog.show();
        mDialog.setContentView(R.layout.dialog_type_one);
        Window window = mDialog.getWindow();
        mTvDialogTitle = window.findViewById(R.id.tv_dialog2_title);
        mTvDialogContent = window.findViewById(R.id.tv_dialog2_content);
        mTvDialogCommit = window.findViewById(R.id.tv_dialog2_commit);
        mTvDialogCancle = window.findViewById(R.id.tv_dialog2_cancle);
    }

    public void setTitle(String title){
        mTvDialogTitle.setText(title);
    }

    public void setContent(String content){
        mTvDialogContent.setText(content);
    }

    /**
     * The left button is the view looked up as the commit view. The dialog does not close on
     * click; the listener must call dismissDialog if it should.
     */
    public void setLeftOnClick(String leftText,View.OnClickListener listener){
        mTvDialogCommit.setText(leftText);
        mTvDialogCommit.setOnClickListener(listener);
    }

    public void setRightOnClick(String rightText,View.OnClickListener listener){
        mTvDialogCancle.setText(rightText);
        mTvDialogCancle.setOnClickListener(listener);
    }

    public void dismissDialog(){
        mDialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean isCancel){
        mDialog.setCanceledOnTouchOutside(isCancel);
    }

    /**
     * Expects a View visibility constant such as View.GONE, which also frees the content line's
     * space.
     */
    public void setContentVisible(int visible){
        mTvDialogContent.setVisibility(visible);
    }
}
