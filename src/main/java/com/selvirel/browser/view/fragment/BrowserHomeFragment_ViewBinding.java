/*
 * Connects BrowserHomeFragment to its inflated layout. The constructor finds each required view in
 * the source view, stores it in the matching fragment field, and attaches click listeners that
 * forward to onSearchClick, onSearchBackTopClick and onTutorialClick. The three clickable views
 * are also kept here, so unbind can detach their listeners after clearing the fragment's fields.
 * unbind may run only once per instance.
 */
package com.selvirel.browser.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirel.browser.R;
import com.selvirel.video.qkdbase.manager.bubble.widget.ICoinBubbleCollectionView;

public class BrowserHomeFragment_ViewBinding implements Unbinder {
  private BrowserHomeFragment target;

  /**
   * Kept so unbind can remove the listener attached in the constructor.
   */
  private View searchKeywordView;

  private View searchBackTopView;

  private View tutorialView;

  @UiThread
  public BrowserHomeFragment_ViewBinding(final BrowserHomeFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers fail with the quoted description when the id is not found, and
    // the AsType and castView forms also check the view's class.
    target.mllAppBar = Utils.findRequiredViewAsType(source, R.id.ll_app_bar, "field 'mllAppBar'", AppBarLayout.class);
    target.mLlAppBarContent = Utils.findRequiredView(source, R.id.ll_app_bar_content, "field 'mLlAppBarContent'");
    target.mBbxImageView = Utils.findRequiredViewAsType(source, R.id.iv_bbx, "field 'mBbxImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_search_keyword, "field 'mSearchKeyWordView' and method 'onSearchClick'");
    target.mSearchKeyWordView = view;
    searchKeywordView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, then forwards the rest
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick(v);
      }
    });
    target.mSearchTextView = Utils.findRequiredViewAsType(source, R.id.tv_search_default_txt, "field 'mSearchTextView'", TextView.class);
    target.mllFragment = Utils.findRequiredView(source, R.id.ll_fragment_container, "field 'mllFragment'");
    target.mllBubble1 = Utils.findRequiredViewAsType(source, R.id.ll_bubble_1, "field 'mllBubble1'", ICoinBubbleCollectionView.class);
    target.mllBubble2 = Utils.findRequiredViewAsType(source, R.id.ll_bubble_2, "field 'mllBubble2'", ICoinBubbleCollectionView.class);
    target.mllBubble3 = Utils.findRequiredViewAsType(source, R.id.ll_bubble_3, "field 'mllBubble3'", ICoinBubbleCollectionView.class);
    // Looked up as a plain View first, so the same reference serves both the listener and the
    // typed field.
    view = Utils.findRequiredView(source, R.id.tv_search_back_top, "field 'tvSearchBackTop' and method 'onSearchBackTopClick'");
    target.tvSearchBackTop = Utils.castView(view, R.id.tv_search_back_top, "field 'tvSearchBackTop'", TextView.class);
    searchBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchBackTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_tutorial, "field 'tvTutorial' and method 'onTutorialClick'");
    target.tvTutorial = Utils.castView(view, R.id.tv_title_bar_tutorial, "field 'tvTutorial'", TextView.class);
    tutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTutorialClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserHomeFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllAppBar = null;
    target.mLlAppBarContent = null;
    target.mBbxImageView = null;
    target.mSearchKeyWordView = null;
    target.mSearchTextView = null;
    target.mllFragment = null;
    target.mllBubble1 = null;
    target.mllBubble2 = null;
    target.mllBubble3 = null;
    target.tvSearchBackTop = null;
    target.tvTutorial = null;

    // Removing the listeners stops these views from holding references to the fragment through the
    // anonymous listeners.
    searchKeywordView.setOnClickListener(null);
    searchKeywordView = null;
    searchBackTopView.setOnClickListener(null);
    searchBackTopView = null;
    tutorialView.setOnClickListener(null);
    tutorialView = null;
  }
}
