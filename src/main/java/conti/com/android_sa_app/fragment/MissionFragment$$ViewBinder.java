/*
 * Connects MissionFragment to the views of its inflated layout. bind looks up each id in the
 * source through the finder, casts the view to the field's type and stores it on the target. It
 * also attaches click handlers that call the target's filter and search methods. unbind later
 * clears the stored view fields. bind must run before the target touches any of these fields, and
 * each field is null again after unbind.
 */
package conti.com.android_sa_app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xiaosu.pulllayout.PullLayout;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.ui.LoadingView;

/**
 * Each lookup passes a description naming the field or method it serves. The finder uses that text
 * in its error when a required id is absent from the layout, so a missing view fails at bind time
 * rather than later as a null field.
 */
public class MissionFragment$$ViewBinder<T extends MissionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mission_wait_confirm, "field 'mTvWaitConfirm'");
    target.mTvWaitConfirm = finder.castView(view, R.id.tv_mission_wait_confirm, "field 'mTvWaitConfirm'");
    view = finder.findRequiredView(source, R.id.tv_mission_already_confirm, "field 'mTvAlreadyConfirm'");
    target.mTvAlreadyConfirm = finder.castView(view, R.id.tv_mission_already_confirm, "field 'mTvAlreadyConfirm'");
    view = finder.findRequiredView(source, R.id.tv_mission_already_finish, "field 'mTvAlreadyFinish'");
    target.mTvAlreadyFinish = finder.castView(view, R.id.tv_mission_already_finish, "field 'mTvAlreadyFinish'");
    view = finder.findRequiredView(source, R.id.tv_mission_already_cancel, "field 'mTvAlreadyCancel'");
    target.mTvAlreadyCancel = finder.castView(view, R.id.tv_mission_already_cancel, "field 'mTvAlreadyCancel'");
    view = finder.findRequiredView(source, R.id.tv_mission_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_mission_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.pull_layout, "field 'mPullLayout'");
    target.mPullLayout = finder.castView(view, R.id.pull_layout, "field 'mPullLayout'");
    view = finder.findRequiredView(source, R.id.list_mission, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_mission, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ly_mission_header, "field 'mLyHeader'");
    target.mLyHeader = finder.castView(view, R.id.ly_mission_header, "field 'mLyHeader'");
    view = finder.findRequiredView(source, R.id.ly_mission_footer, "field 'mLyFooter'");
    target.mLyFooter = finder.castView(view, R.id.ly_mission_footer, "field 'mLyFooter'");
    // One lookup serves both the mLyFinished field and the flitrFinishedOnClick handler, so the
    // same view is first cast and stored and then given the listener.
    view = finder.findRequiredView(source, R.id.ly_mission_flitr_finished, "field 'mLyFinished' and method 'flitrFinishedOnClick'");
    target.mLyFinished = finder.castView(view, R.id.ly_mission_flitr_finished, "field 'mLyFinished'");
    // DebouncingOnClickListener drops a repeated click that comes before the first one is handled,
    // so a quick double tap reaches flitrFinishedOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.flitrFinishedOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mission_flitr_finished, "field 'mTvFinished'");
    target.mTvFinished = finder.castView(view, R.id.tv_mission_flitr_finished, "field 'mTvFinished'");
    view = finder.findRequiredView(source, R.id.loading_mission, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.loading_mission, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.tv_mission_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_mission_empty_view, "field 'mTvEmptyView'");
    // This id and iv_mission_search have no field, so their views are used only to attach the
    // click handler and are not kept on the target.
    view = finder.findRequiredView(source, R.id.ly_mission_flitr_time, "method 'flitrTimeOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.flitrTimeOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mission_search, "method 'searchOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchOnClick();
      }
    });
  }

  /**
   * Sets to null all thirteen view fields that bind filled, releasing the target's hold on the
   * layout. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvWaitConfirm = null;
    target.mTvAlreadyConfirm = null;
    target.mTvAlreadyFinish = null;
    target.mTvAlreadyCancel = null;
    target.mTvTime = null;
    target.mPullLayout = null;
    target.mListView = null;
    target.mLyHeader = null;
    target.mLyFooter = null;
    target.mLyFinished = null;
    target.mTvFinished = null;
    target.mLoadingView = null;
    target.mTvEmptyView = null;
  }
}
