/*
 * Message center with two tabs, messages and tutorials, each a ListView page inside a ViewPager.
 * onCreate builds the pages and adapters, then creates MessageDownLoadModel with this activity as
 * its callback and requests both lists. Success callbacks refill the lists the adapters already
 * hold. Selecting a tab re-requests that tab's list. Tapping an unread message asks the model to
 * mark it read, and a successful mark reloads messages while tab 0 is current. Returning from a
 * message page with result code 11 and data also reloads messages.
 */
package cn.tormebex.navigation.ui.navigation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.MessageListNewsAdapter;
import cn.tormebex.navigation.adapter.MessageListStudyAdapter;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.customview.MyPagerAdapter;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.jsonBean.DownLoadMessageListBean;
import cn.tormebex.navigation.jsonBean.DownLoadStudyListBean;
import cn.tormebex.navigation.jsonBean.MessageInfo;
import cn.tormebex.navigation.ui.navigation.model.MessageDownLoadModel;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:我的消息中心
 */

public class NaviMessageActivity extends BaseActivity implements MessageDownLoadModel.MessageDownLoadInteface{

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.vp_view)
    ViewPager mViewPager;

    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Supplies both the tab labels and the page titles; index 0 is messages and index 1 is
     * tutorials, matching the switch in onTabSelected.
     */
    private String[] mTitleList = new String[]{"消息", "教程"};

    private LayoutInflater mInflater;
    private View view1;
    private View view2;

    private ListViewForScrollView lv_message_news;
    private ListViewForScrollView lv_message_study;

    private MessageListNewsAdapter messageListNewsAdapter;
    private MessageListStudyAdapter messageListStudyAdapter;


    private List<View> mViewList = new ArrayList<>();


    private Context mContext;

    private MessageDownLoadModel messageDownLoadModel;
    private String readUserName;  //当前用户名


    /**
     * The adapters keep these same list objects, so the callbacks must clear and addAll in place
     * rather than assign new lists.
     */
    private List<DownLoadMessageListBean.MessageListBean> messageListNews = new ArrayList<>();

    private List<DownLoadStudyListBean.CourseListBean> messageListStudy = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        ButterKnife.bind(this);

        mContext = this;

        // Must run before the model is created, because the download callbacks call
        // notifyDataSetChanged on adapters that viewChange builds.
        viewChange();


        readUserName = DatabaseUtils.getInstance().readUserName();

        messageDownLoadModel = new MessageDownLoadModel(mContext, this);

        messageDownLoadModel.downloadmessagelist(readUserName);

        messageDownLoadModel.downloadcourselist(readUserName);


    }


    @OnClick({R.id.tv_back, R.id.tv_title_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_name:
                break;
        }
    }

    private void viewChange() {
        tvTitleName.setText("消息中心");

        mInflater = LayoutInflater.from(this);
        view1 = mInflater.inflate(R.layout.activity_search_list_item_message_news, null);
        view2 = mInflater.inflate(R.layout.activity_search_list_item_message_study, null);

        lv_message_news = (ListViewForScrollView) view1.findViewById(R.id.lv_message_news);
        lv_message_study = (ListViewForScrollView) view2.findViewById(R.id.lv_message_study);

        messageListNewsAdapter = new MessageListNewsAdapter(mContext, messageListNews);
        messageListStudyAdapter = new MessageListStudyAdapter(mContext, messageListStudy);


        lv_message_news.setAdapter(messageListNewsAdapter);
        lv_message_study.setAdapter(messageListStudyAdapter);


        lv_message_news.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                LogUtils.e("lv_message_news ", "onItemClick " + position + " " + messageListNews.get(position).getMessage_id()
                        + " " + messageListNews.get(position).isRead_status());

                //去掉红点
                if (!messageListNews.get(position).isRead_status()) {
                    // Sends the read-status change only for unread items; success leads to
                    // changeReadStatusSuccess, which reloads the list to clear the red dot.
                    messageDownLoadModel.changereadmessagestatus(messageListNews.get(position).getMessage_id(), readUserName);

                }

                // The final 0 marks a message entry; tutorial taps build the same object with 1.
                MessageInfo messageInfo = new MessageInfo(messageListNews.get(position).getMessage_header(),
                        messageListNews.get(position).getMessage_id(), 0);


                // Started for a result with request code 11 so onActivityResult can refresh the
                // message list on return.
                startActivityForResult(new Intent(mContext, WebViewActivity.class).putExtra("messageInfo", messageInfo), 11);

            }
        });

        lv_message_study.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tutorials have no read status, so they are opened with plain startActivity and
                // no refresh follows.
                MessageInfo messageInfo = new MessageInfo(messageListStudy.get(position).getCourse_header(),
                        messageListStudy.get(position).getCourse_id(), 1);

                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("messageInfo", messageInfo));

            }
        });


        // Page order must match mTitleList: the messages view first, then the tutorials view.
        mViewList.add(view1);
        mViewList.add(view2);

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[1]));

        MyPagerAdapter mAdapter = new MyPagerAdapter(mViewList, mTitleList);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);


        //添加监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //切换TabLayout项时重新加载对应列表

                LogUtils.e("onTabSelected= ", tab.getPosition() + "");
                // Saved so the read-status and activity-result callbacks reload messages only
                // while the messages tab is showing.
                tabPosition = tab.getPosition();

                switch (tab.getPosition()) {
                    case 0:
                        //消息
                        messageDownLoadModel.downloadmessagelist(readUserName);
                        break;
                    case 1:
                        //教程
                        messageDownLoadModel.downloadcourselist(readUserName);
                        break;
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

    @Override
    public void messageDownLoadSuccess(List<DownLoadMessageListBean.MessageListBean> message_list) {
        // A null list is ignored, so the old entries stay on screen; the failure callbacks
        // likewise leave the lists as they were.
        if (message_list != null) {
            messageListNews.clear();
            messageListNews.addAll(message_list);
            messageListNewsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void messageDownLoadFail() {

    }

    @Override
    public void studyDownLoadSuccess(List<DownLoadStudyListBean.CourseListBean> course_list) {
        if (course_list != null) {
            messageListStudy.clear();
            messageListStudy.addAll(course_list);
            messageListStudyAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void studyDownLoadFail() {

    }

    @Override
    public void changeReadStatusSuccess(int message_id, String user_name) {

        // Reloads only when the messages tab is current; otherwise the next selection of tab 0
        // reloads it through onTabSelected.
        if (tabPosition == 0) {
            messageDownLoadModel.downloadmessagelist(readUserName);
        }
    }

    @Override
    public void changeReadStatusFail() {

    }


    /**
     * Defaults to 0, which matches the messages tab shown first.
     */
    private int tabPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checks resultCode rather than requestCode; both data and a result code of 11 are needed
        // to trigger the reload.
        if (data != null) {
            if (resultCode == 11) {
                if (tabPosition == 0) {
                    messageDownLoadModel.downloadmessagelist(readUserName);
                }
            }
        }
    }
}
