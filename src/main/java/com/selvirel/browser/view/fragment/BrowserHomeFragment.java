/*
 * Runs the browser home screen. It has a collapsing app bar whose search box, hint text size,
 * margin and an image scale with scroll position, an embedded video fragment below it, and hourly
 * coin bubbles. setupAppBar registers an AppBarStateChangeListener whose onOffset passes the
 * content's top edge to applyScrollOffset on each scroll. A change to COLLAPSED sets the bar
 * content to 74dp and sets appBarAdjusted, which stops further scaling until expandAppBar restores
 * 244dp and clears the flag. The back-to-top button and a LoadTabEvent of type "browser_home" both
 * call expandAppBar. The video fragment is added at most once, from initView or from a cold start
 * event with status 0, unless the A/B flag disables it. bubbleManager is bound in initView,
 * refreshed on resume and when unhidden, and released on destroy.
 */
package com.selvirel.browser.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarel.framework.annotation.Route;
import com.norvarel.framework.router.Router;
import com.selvirel.browser.R;
import com.selvirel.browser.R2;
import com.selvirel.browser.view.IBrowserHomeView;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.config.ColdStartEvent;
import com.selvirel.sdk.video.model.ReportInfo;
import com.selvirel.util.DensityUtil;
import com.selvirel.video.qkdbase.base.BaseVisibleFragment;
import com.selvirel.video.qkdbase.config.H5PathUtil;
import com.selvirel.video.qkdbase.event.LoadTabEvent;
import com.selvirel.video.qkdbase.manager.bubble.HourCoinBubbleManager;
import com.selvirel.video.qkdbase.manager.bubble.widget.ICoinBubbleCollectionView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import statistic.report.ReportUtil;

@Route("qkan://app/fragment/browser_home_fragment")
public class BrowserHomeFragment extends BaseVisibleFragment implements IBrowserHomeView {

    @BindView(R2.id.ll_app_bar)
    AppBarLayout mllAppBar;
    @BindView(R2.id.ll_app_bar_content)
    View mLlAppBarContent;
    @BindView(R2.id.iv_bbx)
    ImageView mBbxImageView;
    @BindView(R2.id.view_search_keyword)
    View mSearchKeyWordView;
    @BindView(R2.id.tv_search_default_txt)
    TextView mSearchTextView;
    @BindView(R2.id.ll_fragment_container)
    View mllFragment;

    /**
     * Pixel limits converted once when the fragment is constructed. applyScrollOffset clamps each
     * scaled value between its min and max.
     */
    int minSearchHeight = DensityUtil.dip2px(42f);
    int maxSearchHeight = DensityUtil.dip2px(56f);
    /**
     * Set by setupAppBar from the screen width minus 16dp padding on each side, with the minimum
     * at 70% of the maximum. If the padding converts to 48 px on a 1080 px screen, max is 984 and
     * min is 984*7/10 = 688.
     */
    int minSearchWidth;
    int maxSearchWidth;
    int minBottomMargin = DensityUtil.dip2px(6f);
    int maxBottomMargin = DensityUtil.dip2px(12f);
    int horizontalPadding = DensityUtil.dip2px(16f);
    /**
     * Guards addVideoFragment so the calls from initView and the cold start event don't add the
     * child twice.
     */
    boolean videoFragmentAdded;
    /**
     * True while the bar content is held at its collapsed height. applyScrollOffset returns early
     * whenever it is set.
     */
    boolean appBarAdjusted;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browser_home;
    }

    @Override
    protected void initView(View rootView) {
        if (!AbTestManager.getInstance().isBrowserVideoDisabled()) {
            addVideoFragment();
        }
        setupAppBar();
        // Created only once, so a repeated initView binds the new bubble views to the same
        // manager.
        if (bubbleManager == null) {
            bubbleManager = new HourCoinBubbleManager();
        }
        bubbleManager.bindViews(mllBubble1, mllBubble2, mllBubble3);
    }

    private void addVideoFragment() {
        if (videoFragmentAdded) {
            return;
        }
        videoFragmentAdded = true;
        // commitNowAllowingStateLoss runs the add synchronously and does not throw if the
        // fragment's state was already saved.
        Fragment fragment = (Fragment) Router.build("qkan://app/fragment/video_fragment").getFragment(getContext());
        getChildFragmentManager().beginTransaction()
                .add(R.id.ll_fragment_container, fragment)
                .commitNowAllowingStateLoss();
    }

    private void setupAppBar() {
        int appBarCollapsedHeight = DensityUtil.dip2px(74f);
        mllAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // applyScrollOffset(0) runs before appBarAdjusted is set, so the box first drops
                // to its minimum size and the back-to-top button appears. After that, scroll
                // callbacks no longer rescale it. The height check stops repeated COLLAPSED
                // reports from requesting layout again.
                if (state == State.COLLAPSED) {
                    applyScrollOffset(0);
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mLlAppBarContent.getLayoutParams();
                    if (params != null && params.height != appBarCollapsedHeight) {
                        params.height = appBarCollapsedHeight;
                        mLlAppBarContent.setLayoutParams(params);
                        appBarAdjusted = true;
                    }
                }
            }

            @Override
            public void onOffset(AppBarLayout appBarLayout) {
                // Uses the content container's top as the header height still visible and ignores
                // non-positive values. Subtracting the collapsed height makes the offset 0 when
                // only the collapsed bar remains above the content, and negative below that.
                int offset = mllFragment.getTop();
                if (offset <= 0) {
                    return;
                }
                applyScrollOffset(offset - appBarCollapsedHeight);
            }
        });
        maxSearchWidth = DensityUtil.getScreenWidth(mContext) - horizontalPadding * 2;
        minSearchWidth = maxSearchWidth * 7 / 10;
    }

    private void expandAppBar() {
        if (mLlAppBarContent == null || mllAppBar == null) {
            return;
        }
        int appBarExpandedHeight = DensityUtil.dip2px(244f);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mLlAppBarContent.getLayoutParams();
        if (params != null) {
            params.height = appBarExpandedHeight;
            mLlAppBarContent.setLayoutParams(params);
            // Cleared before applyScrollOffset so that call is not cut short by its early return.
            appBarAdjusted = false;
            // a large offset drives the search box to its full size
            applyScrollOffset(5000);
            mllAppBar.setExpanded(true);
        }
    }

    // scales the search box, its text and margins with the visible height above the content
    private void applyScrollOffset(int offset) {
        if (mSearchKeyWordView == null || appBarAdjusted) {
            return;
        }
        // Each dimension grows linearly from its minimum at its own rate and is then clamped, and
        // negative offsets give the minimum. At offset 100 the deltas are 8 px in height, 61 px in
        // width and 3 px in margin.
        int delta = (int) (offset * 0.08);
        int height = Math.min(Math.max(minSearchHeight + delta, minSearchHeight), maxSearchHeight);

        delta = (int) (offset * 0.61);
        int width = Math.min(Math.max(minSearchWidth + delta, minSearchWidth), maxSearchWidth);

        delta = (int) (offset * 0.035);
        int bottomMargin = Math.min(Math.max(minBottomMargin + delta, minBottomMargin), maxBottomMargin);

        // At offset 0 the factor is 16/20 = 0.8, giving 16dip text. It grows 0.024/20 per pixel
        // and reaches the 1.0 clamp (20dip) at about offset 167. The 5000 passed by expandAppBar
        // gives 6.8, which clamps to 1.0.
        float sp = (float) (16 + offset * 0.024) / 20;
        sp = Math.min(Math.max(sp, 0.8f), 1.0f);
        mSearchTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20 * sp);

        // Compares the offset with the maximum bottom margin in pixels, so the image shows only
        // once the header is at least that much taller than its collapsed height.
        if (offset < maxBottomMargin) {
            mBbxImageView.setImageAlpha(0);
        } else {
            mBbxImageView.setImageAlpha(0xff);
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mSearchKeyWordView.getLayoutParams();
        // Layout is requested only when a value actually changed, not on every scroll callback.
        if (params != null && (params.height != height || params.width != width || params.bottomMargin != bottomMargin)) {
            params.width = width;
            params.height = height;
            params.bottomMargin = bottomMargin;
            mSearchKeyWordView.setLayoutParams(params);
        }

        // At exactly 0 the back-to-top button replaces the tutorial entry. Any other offset hides
        // that button and shows the tutorial only when its A/B flag is on, without hiding the
        // tutorial when the flag is off.
        if (offset == 0) {
            tvTutorial.setVisibility(View.GONE);
            tvSearchBackTop.setVisibility(View.VISIBLE);
        } else {
            if (AbTestManager.getInstance().isCleanTutorialEnabled()) {
                tvTutorial.setVisibility(View.VISIBLE);
            }
            tvSearchBackTop.setVisibility(View.GONE);
        }
    }

    @BindView(R2.id.tv_search_back_top)
    TextView tvSearchBackTop;
    @BindView(R2.id.tv_title_bar_tutorial)
    TextView tvTutorial;

    @BindView(R2.id.ll_bubble_1)
    ICoinBubbleCollectionView mllBubble1;
    @BindView(R2.id.ll_bubble_2)
    ICoinBubbleCollectionView mllBubble2;
    @BindView(R2.id.ll_bubble_3)
    ICoinBubbleCollectionView mllBubble3;

    private HourCoinBubbleManager bubbleManager;

    @Override
    protected void initData() {
        tvTutorial.setVisibility(AbTestManager.getInstance().isCleanTutorialEnabled() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onColdStartEvent(ColdStartEvent event) {
        if (!isActivityAlive()) {
            return;
        }
        // Only status 0 is handled here. addVideoFragment's flag stops this from adding a second
        // fragment after initView already added one.
        if (event.status == 0) {
            if (!AbTestManager.getInstance().isBrowserVideoDisabled()) {
                addVideoFragment();
            }
            tvTutorial.setVisibility(AbTestManager.getInstance().isCleanTutorialEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the hint only when the A/B default word is non-empty and differs from the text
        // shown, so an empty word leaves the current text in place.
        if (mSearchTextView != null && mSearchTextView.getText() != null && !TextUtils.isEmpty(AbTestManager.getInstance().getSearchDefaultWord())
                && !TextUtils.equals(mSearchTextView.getText().toString(), AbTestManager.getInstance().getSearchDefaultWord())) {
            mSearchTextView.setText(AbTestManager.getInstance().getSearchDefaultWord());
        }
        if (bubbleManager != null) {
            bubbleManager.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && bubbleManager != null) {
            bubbleManager.refresh();
        }
    }

    @Override
    public void onDestroy() {
        if (bubbleManager != null) {
            bubbleManager.release();
        }
        super.onDestroy();
    }

    @OnClick(R2.id.tv_title_bar_tutorial)
    public void onTutorialClick(View view) {
        if (!isActivityAlive()) {
            return;
        }
        String url = H5PathUtil.getInstance(mContext).getCleanTutorial();
        // With no tutorial URL the click does nothing, not even the report.
        if (!TextUtils.isEmpty(url)) {
            ReportUtil.reportBrowserHomeClick(ReportInfo.newInstance().setAction("0"));
            Router.build("qkan://app/web_activity")
                    .with("extra_web_url", url)
                    .go(mActivityRef.get());
        }
    }

    @OnClick(R2.id.view_search_keyword)
    public void onSearchClick(View view) {
        if (!isActivityAlive()) {
            return;
        }
        // The action codes are "0" for the tutorial, "1" for the search box and "2" for back to
        // top. The current hint text is passed on as se_title.
        ReportUtil.reportBrowserHomeClick(ReportInfo.newInstance().setAction("1"));
        Router.build("qkan://app/search_middle")
                .with("se_title", mSearchTextView.getText().toString())
                .go(mActivityRef.get());
    }

    @OnClick(R2.id.tv_search_back_top)
    public void onSearchBackTopClick(View view) {
        expandAppBar();
        ReportUtil.reportBrowserHomeClick(ReportInfo.newInstance().setAction("2"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadTabEvent event){
        if (TextUtils.equals(event.getType(), "browser_home")) {
            expandAppBar();
        }
    }

    /**
     * Turns raw offset callbacks into EXPANDED, COLLAPSED and IDLE states. onOffset fires on every
     * change, while onStateChanged fires only when the new state differs from the last one.
     */
    public static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        /**
         * Starts as IDLE, so a first offset in mid-range triggers no state callback, while a first
         * offset of 0 reports EXPANDED.
         */
        private State currentState = State.IDLE;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            onOffset(appBarLayout);
            if (verticalOffset == 0) {
                if (currentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                currentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                currentState = State.COLLAPSED;
            } else {
                if (currentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                currentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

        public abstract void onOffset(AppBarLayout appBarLayout);
    }
}
