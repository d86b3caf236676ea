/*
 * Shows the help center as two swipeable pages, common problems and the user's own feedback, each
 * a list filled from HelpModel downloads. The activity is its own HelpModel listener: both lists
 * load in onCreate, reload whenever a tab is selected, and reload again when a child screen
 * returns. Success callbacks refill the shared lists in place and notify the adapters. Failure
 * callbacks do nothing, so a list keeps its previous contents. Problem rows open a detail screen,
 * handled feedback rows open a feedback detail, and the title-bar button opens the form for new
 * feedback.
 */
package cn.tormebex.navigation.ui.help.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.HelpFeedBackAdapter;
import cn.tormebex.navigation.adapter.HelpProblemAdapter;
import cn.tormebex.navigation.beanResponse.DownLoadMyFeedBackBean;
import cn.tormebex.navigation.beanResponse.DownLoadProblemListBean;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.customview.MyPagerAdapter;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.help.model.HelpModel;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HelpActivity extends BaseActivity implements HelpModel.HelpModelInterface {



    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_feedBack)
    TextView tvFeedBack;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    private ListViewForScrollView lvFeedback;
    private ListViewForScrollView lvProblem;
    private HelpProblemAdapter helpProblemAdapter;
    private HelpFeedBackAdapter helpFeedBackAdapter;
    private HelpModel helpModel;
    private Context mContext;
    /**
     * Backing lists handed to the adapters in viewChange; they are cleared and refilled, never
     * reassigned, so the adapters built with these exact objects see the current data.
     */
    List<DownLoadProblemListBean.ProblemListBean> problem_list = new ArrayList<>();
    List<DownLoadMyFeedBackBean.FeedbackListBean> feedback_list = new ArrayList<>();
    /**
     * Tab titles: index 0 is problems and index 1 is feedback, matching the order of views added
     * to mViewList and the positions checked in onTabSelected.
     */
    private String[] mTitleList = new String[] {"常见问题","我的反馈"};
    private List<View> mViewList = new ArrayList<>();
    private View view3;
    private View view4;
    /**
     * Position of the last selected tab, written by the tab listener; 0 means problems, 1 means
     * feedback.
     */
    private int listviewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        mContext = this;
        initModel();
        viewChange();
    }

    /**
     * Creates the model with this activity as listener and starts both downloads at once, so each
     * page has data before its tab is ever selected.
     */
    private void initModel() {
        tvTitleName.setText("帮助中心");
        helpModel = new HelpModel(mContext,this);
        helpModel.downloadproblemlist();
        helpModel.downloadmyfeedback(readUserName);

    }

    private void viewChange() {
        // Both pages inflate the same layout, so each page holds its own list under the id
        // lv_view_pager; the lookups must go through view3 and view4, not through the activity.
        view3 = View.inflate(mContext,R.layout.activity_list_view_pager,null);
        view4 = View.inflate(mContext,R.layout.activity_list_view_pager,null);
        lvProblem = (ListViewForScrollView)view3.findViewById(R.id.lv_view_pager);
        lvFeedback = (ListViewForScrollView)view4.findViewById(R.id.lv_view_pager);

        helpProblemAdapter = new HelpProblemAdapter(mContext,problem_list);
        lvProblem.setAdapter(helpProblemAdapter);
        lvProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DownLoadProblemListBean.ProblemListBean problemListBean = problem_list.get(position);
                startActivityForResult(new Intent(mContext,HelpProblemDetailActivity.class).putExtra("problemListBean",problemListBean),1);

            }
        });
        helpFeedBackAdapter = new HelpFeedBackAdapter(mContext,feedback_list);
        lvFeedback.setAdapter(helpFeedBackAdapter);
        lvFeedback.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DownLoadMyFeedBackBean.FeedbackListBean feedbackListBean = feedback_list.get(position);
                // Only feedback whose deal status is true opens the detail screen; taps on other
                // entries do nothing.
                if (feedbackListBean.isFeedback_deal_status()){
                    startActivityForResult(new Intent(mContext,HelpFeedbackDetailActivity.class).putExtra("feedbackListBean",feedbackListBean),2);
                }
            }
        });

        mViewList.add(view3);
        mViewList.add(view4);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.addTab(tabs.newTab().setText(mTitleList[0]));
        tabs.addTab(tabs.newTab().setText(mTitleList[1]));
        // The TabLayout's first child is the strip that holds the tab views, so setting dividers
        // on it draws a line between the two tabs.
        LinearLayout linearLayout = (LinearLayout) tabs.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        MyPagerAdapter mAdapter = new MyPagerAdapter(mViewList, mTitleList);
        vpView.setAdapter(mAdapter);
        // setupWithViewPager links swiping and tab selection in both directions and rebuilds the
        // tabs from the pager adapter, which was given the same titles.
        tabs.setupWithViewPager(vpView);


        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection reloads that page's list; for example, switching to position 1
                // requests the feedback list again for readUserName.
                listviewId  = tab.getPosition();
                LogUtils.e("onTabSelected= ",listviewId+"");
                if (listviewId==0){
                    helpModel.downloadproblemlist();
                }else if (listviewId==1){
                    helpModel.downloadmyfeedback(readUserName);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });




    }


    @OnClick({R.id.tv_back, R.id.tv_feedBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_feedBack:
                startActivityForResult(new Intent(mContext, HelpMyFeedBackActivity.class), 3);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, not the result code, decides the reload: 1 returns from a problem
        // detail, 2 from a feedback detail and 3 from the new-feedback form, so the list refreshes
        // even when the child was closed with back.
        if (requestCode==1){
            helpModel.downloadproblemlist();
        }else if (requestCode==2){
            helpModel.downloadmyfeedback(readUserName);
        }else  if (requestCode==3){
            // Moving to page 1 can also fire onTabSelected, which starts its own feedback
            // download; each success clears and refills the list, so a second response only
            // repaints it.
            vpView.setCurrentItem(1);
            tabs.getTabAt(1).select();
            helpModel.downloadmyfeedback(readUserName);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void downloadHelpError() {

    }

    @Override
    public void downloadproblemlistSuccess(DownLoadProblemListBean downLoadProblemListBean) {
        problem_list.clear();
        // Whatever was shown before is dropped and replaced by the downloaded problem list.
        problem_list.addAll(downLoadProblemListBean.getProblem_list());
        helpProblemAdapter.notifyDataSetChanged();
    }

    @Override
    public void downloadHelpFail() {

    }

    @Override
    public void downloadmyfeedbackSuccess(DownLoadMyFeedBackBean downLoadMyFeedBackBean) {
        feedback_list.clear();
        feedback_list.addAll(downLoadMyFeedBackBean.getFeedback_list());
        // Feedback appears in the reverse of the response order; for example, entries a, b, c
        // arrive and are shown as c, b, a.
        Collections.reverse(feedback_list);
        helpFeedBackAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadproblemhelpfulSuccess() {

    }

    @Override
    public void uploadproblemhelpfulFail() {

    }

    @Override
    public void downloadproblemhelpfulnumberSucess(int helpfuless) {

    }

    @Override
    public void uploadfeedbacksatisfySuccess() {

    }

    @Override
    public void uploadMyfeedbackSuccess() {

    }
}
