/*
 * Wires AppointmentDetailActivity's views and click handlers to its layout. bind looks up each
 * view id in source through the Finder, casts it to the type of the matching field and stores it
 * on the target; four of those views and the back icon also get a click listener that calls a
 * handler method on the target. unbind clears every field that bind set, so the target must not
 * use those fields after it.
 */
package conti.com.android_sa_app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.ui.LoadingView;
import conti.com.android_sa_app.ui.RatingBarView;

/**
 * T is the activity or a subclass, and the code below reads and writes its fields and handler
 * methods directly, so those members cannot be private in the activity.
 */
public class AppointmentDetailActivity$$ViewBinder<T extends AppointmentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a content view that lacks any of these ids
   * makes binding fail with the quoted description naming the field or method, rather than leaving
   * a field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so a listener is always attached to the view just
    // found, before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    // castView converts the found view to the declared field type, here TextView; the same
    // description appears in the failure if the view has another type.
    target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus'");
    target.mTvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_date_time_year, "field 'mTvDateTimeYear'");
    target.mTvDateTimeYear = finder.castView(view, R.id.tv_date_time_year, "field 'mTvDateTimeYear'");
    view = finder.findRequiredView(source, R.id.tv_date_time_month, "field 'mTvDateTimeMonth'");
    target.mTvDateTimeMonth = finder.castView(view, R.id.tv_date_time_month, "field 'mTvDateTimeMonth'");
    view = finder.findRequiredView(source, R.id.tv_date_time_day, "field 'mTvDateTimeDay'");
    target.mTvDateTimeDay = finder.castView(view, R.id.tv_date_time_day, "field 'mTvDateTimeDay'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum'");
    target.mTvCarNum = finder.castView(view, R.id.tv_car_num, "field 'mTvCarNum'");
    // This description names both the field and onPhoneClicked because one view serves both, so a
    // missing id reports both uses at once.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onPhoneClicked'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still pending, so a fast double tap calls onPhoneClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPhoneClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_services, "field 'mTvServices'");
    target.mTvServices = finder.castView(view, R.id.tv_services, "field 'mTvServices'");
    view = finder.findRequiredView(source, R.id.tv_car_model, "field 'mTvCarModel'");
    target.mTvCarModel = finder.castView(view, R.id.tv_car_model, "field 'mTvCarModel'");
    view = finder.findRequiredView(source, R.id.tv_vin, "field 'mTvVin'");
    target.mTvVin = finder.castView(view, R.id.tv_vin, "field 'mTvVin'");
    view = finder.findRequiredView(source, R.id.tv_error_label, "field 'mTvErrorLabel'");
    target.mTvErrorLabel = finder.castView(view, R.id.tv_error_label, "field 'mTvErrorLabel'");
    // ll_error is cast to LinearLayout, the container that loadCarInfo later fills with one
    // TextView per fault code.
    view = finder.findRequiredView(source, R.id.ll_error, "field 'mLLError'");
    target.mLLError = finder.castView(view, R.id.ll_error, "field 'mLLError'");
    view = finder.findRequiredView(source, R.id.tv_mileage_label, "field 'mTvMileageLabel'");
    target.mTvMileageLabel = finder.castView(view, R.id.tv_mileage_label, "field 'mTvMileageLabel'");
    view = finder.findRequiredView(source, R.id.et_mileage, "field 'mEtMileage'");
    target.mEtMileage = finder.castView(view, R.id.et_mileage, "field 'mEtMileage'");
    view = finder.findRequiredView(source, R.id.tv_km, "field 'mTvKm'");
    target.mTvKm = finder.castView(view, R.id.tv_km, "field 'mTvKm'");
    view = finder.findRequiredView(source, R.id.tv_mileage, "field 'mTvMileage'");
    target.mTvMileage = finder.castView(view, R.id.tv_mileage, "field 'mTvMileage'");
    view = finder.findRequiredView(source, R.id.tv_comments_time, "field 'mTvCommentsTime'");
    target.mTvCommentsTime = finder.castView(view, R.id.tv_comments_time, "field 'mTvCommentsTime'");
    // RatingBarView is the app's own view class; the cast requires the element with this id to be
    // that class or a subclass.
    view = finder.findRequiredView(source, R.id.rb_comments_environment, "field 'mRbCommentsEnvironment'");
    target.mRbCommentsEnvironment = finder.castView(view, R.id.rb_comments_environment, "field 'mRbCommentsEnvironment'");
    view = finder.findRequiredView(source, R.id.rb_comments_service, "field 'mRbCommentsService'");
    target.mRbCommentsService = finder.castView(view, R.id.rb_comments_service, "field 'mRbCommentsService'");
    view = finder.findRequiredView(source, R.id.rb_comments_speed, "field 'mRbCommentsSpeed'");
    target.mRbCommentsSpeed = finder.castView(view, R.id.rb_comments_speed, "field 'mRbCommentsSpeed'");
    view = finder.findRequiredView(source, R.id.tv_comments, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.tv_comments, "field 'mTvComments'");
    view = finder.findRequiredView(source, R.id.tv_feedback_time, "field 'mTvFeedbackTime'");
    target.mTvFeedbackTime = finder.castView(view, R.id.tv_feedback_time, "field 'mTvFeedbackTime'");
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'mTvFeedback'");
    target.mTvFeedback = finder.castView(view, R.id.tv_feedback, "field 'mTvFeedback'");
    view = finder.findRequiredView(source, R.id.ll_services_content, "field 'mLlServicesContent'");
    target.mLlServicesContent = finder.castView(view, R.id.ll_services_content, "field 'mLlServicesContent'");
    view = finder.findRequiredView(source, R.id.rl_feedback, "field 'mRlFeedback'");
    target.mRlFeedback = finder.castView(view, R.id.rl_feedback, "field 'mRlFeedback'");
    view = finder.findRequiredView(source, R.id.tv_cancel_reason, "field 'mCancelReason'");
    target.mCancelReason = finder.castView(view, R.id.tv_cancel_reason, "field 'mCancelReason'");
    view = finder.findRequiredView(source, R.id.tv_cancel_reason_other, "field 'mTvCancelReasonOther'");
    target.mTvCancelReasonOther = finder.castView(view, R.id.tv_cancel_reason_other, "field 'mTvCancelReasonOther'");
    view = finder.findRequiredView(source, R.id.ll_btn_bar, "field 'mLlBtnBar'");
    target.mLlBtnBar = finder.castView(view, R.id.ll_btn_bar, "field 'mLlBtnBar'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.btn_left, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.btn_right, "field 'mBtnRight'");
    // btn_feedback both fills mBtnFeedBack and routes its clicks to onFeedBackClicked.
    view = finder.findRequiredView(source, R.id.btn_feedback, "field 'mBtnFeedBack' and method 'onFeedBackClicked'");
    target.mBtnFeedBack = finder.castView(view, R.id.btn_feedback, "field 'mBtnFeedBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFeedBackClicked();
        }
      });
    // tv_title_right goes into a field typed TextView despite the field's name; the cast follows
    // the field type, not the name.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mBtnTitleRight' and method 'onTitleRightClicked'");
    target.mBtnTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mBtnTitleRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTitleRightClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_remark, "field 'mRlRemark'");
    target.mRlRemark = finder.castView(view, R.id.rl_remark, "field 'mRlRemark'");
    view = finder.findRequiredView(source, R.id.rl_comments, "field 'mRlComments'");
    target.mRlComments = finder.castView(view, R.id.rl_comments, "field 'mRlComments'");
    // ll_send_feed_back goes into mRlFeedBack, a LinearLayout, while rl_feedback went into
    // mRlFeedback, a RelativeLayout; the two field names differ only in the case of one letter.
    view = finder.findRequiredView(source, R.id.ll_send_feed_back, "field 'mRlFeedBack'");
    target.mRlFeedBack = finder.castView(view, R.id.ll_send_feed_back, "field 'mRlFeedBack'");
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'mEtFeedback'");
    target.mEtFeedback = finder.castView(view, R.id.et_feedback, "field 'mEtFeedback'");
    // tv_send both fills mTvSend and triggers onFeedbackSendClicked.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onFeedbackSendClicked'");
    target.mTvSend = finder.castView(view, R.id.tv_send, "field 'mTvSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFeedbackSendClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.sv_content, "field 'mSvContent'");
    target.mSvContent = finder.castView(view, R.id.sv_content, "field 'mSvContent'");
    view = finder.findRequiredView(source, R.id.tv_appoinment_num, "field 'mTvAppoinmentNum'");
    target.mTvAppoinmentNum = finder.castView(view, R.id.tv_appoinment_num, "field 'mTvAppoinmentNum'");
    // The id's pattern does not match the field name here, so a search by field name will not find
    // this id.
    view = finder.findRequiredView(source, R.id.load_appoinment_detail, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.load_appoinment_detail, "field 'mLoadingView'");
    // iv_title_back has no field, only a click handler, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_title_back, "method 'onBackClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackClicked();
        }
      });
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order. Click listeners stay attached to
   * their views and each holds the target, so the target stays reachable as long as those views
   * are.
   */
  @Override
  public void unbind(T target) {
    target.mTvOrderId = null;
    target.mTvOrderStatus = null;
    target.mTvDateTimeYear = null;
    target.mTvDateTimeMonth = null;
    target.mTvDateTimeDay = null;
    target.mTvName = null;
    target.mTvCarNum = null;
    target.mTvPhone = null;
    target.mTvServices = null;
    target.mTvCarModel = null;
    target.mTvVin = null;
    target.mTvErrorLabel = null;
    target.mLLError = null;
    target.mTvMileageLabel = null;
    target.mEtMileage = null;
    target.mTvKm = null;
    target.mTvMileage = null;
    target.mTvCommentsTime = null;
    target.mRbCommentsEnvironment = null;
    target.mRbCommentsService = null;
    target.mRbCommentsSpeed = null;
    target.mTvComments = null;
    target.mTvFeedbackTime = null;
    target.mTvFeedback = null;
    target.mLlServicesContent = null;
    target.mRlFeedback = null;
    target.mCancelReason = null;
    target.mTvCancelReasonOther = null;
    target.mLlBtnBar = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mBtnFeedBack = null;
    target.mBtnTitleRight = null;
    target.mRlRemark = null;
    target.mRlComments = null;
    target.mRlFeedBack = null;
    target.mEtFeedback = null;
    target.mTvSend = null;
    target.mSvContent = null;
    target.mTvAppoinmentNum = null;
    target.mLoadingView = null;
  }
}
