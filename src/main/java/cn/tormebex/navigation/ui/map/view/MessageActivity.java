/*
 * Shows the notice list and keeps it in step with the notice-type filter. onCreate binds the
 * views, creates MessageDownLoadModel with this activity as its callback, attaches the adapter to
 * messageBeanList and requests the notices. The request is built from the three notice_type
 * preferences, which MessageTypeActivity edits. When control returns from either the type screen
 * or a notice detail screen, the list is fetched again. The model reports results back through
 * messageDownLoadSuccess, which refills the shown list.
 */
package cn.tormebex.navigation.ui.map.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.tormebex.navigation.adapter.MessageListAdapter;
import cn.tormebex.navigation.beanRequest.DownLoadNoticeClass;
import cn.tormebex.navigation.beanResponse.DownLoadMessageListBean;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.map.model.MessageDownLoadModel;
import cn.tormebex.navigation.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements MessageDownLoadModel.MessageDownLoadInteface {
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.lv_message)
    ListViewForScrollView lvMessage;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.ll_footView)
    LinearLayout llFootView;
    private Context mContext;
    private
    List<DownLoadMessageListBean.NoticeListBean> messageBeanList = new ArrayList<>();
    private MessageDownLoadModel messageDownLoadModel;
    /**
     * Cached copies of the preferences, reloaded on every download.
     */
    private boolean notice_type0;
    private boolean notice_type1;
    private boolean notice_type2;
    /**
     * Type filter sent with each download; rebuilt from scratch each time.
     */
    private List<DownLoadNoticeClass.NoticeTypeBean> notice_type_list = new ArrayList<>();
    private MessageListAdapter messageListNewsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initAdapter();
        downLoadNoticeList();
    }

    private void initView() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setImageResource(R.drawable.message_kind_img);
        tvRight.setContentDescription("类型");
        tvTitleName.setText("更多");
        messageDownLoadModel = new MessageDownLoadModel(mContext, this);
    }

    private void initAdapter() {
        messageListNewsAdapter = new MessageListAdapter(mContext, messageBeanList);
        lvMessage.setAdapter(messageListNewsAdapter);
        lvMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A notice that is still unread is marked read on the server before its detail
                // screen opens; already-read notices skip the call.
                if(!messageBeanList.get(position).isRead_status()){
                    messageDownLoadModel.changereadnoticestatus(messageBeanList.get(position).getNotice_id(), readUserName);
                }
                DownLoadMessageListBean.NoticeListBean noticeListBean = messageBeanList.get(position);
                // Request code 2 makes onActivityResult reload the list, so a changed read status
                // shows on return.
                startActivityForResult(new Intent(mContext, WebViewActivity.class).putExtra("noticeListBean",noticeListBean), 2);
            }
        });
    }

    private void downLoadNoticeList() {
        // Keys shared with MessageTypeActivity; a type that was never set defaults to true, so on
        // first use all three types are requested.
        notice_type0 = SPUtils.getBoolean(mContext, "notice_type0", true);
        notice_type1 = SPUtils.getBoolean(mContext, "notice_type1", true);
        notice_type2 = SPUtils.getBoolean(mContext, "notice_type2", true);
        // Only enabled types are added, so if all three are switched off the request carries an
        // empty type list.
        notice_type_list.clear();
        if (notice_type0){
            DownLoadNoticeClass.NoticeTypeBean noticeTypeBean0 = new DownLoadNoticeClass.NoticeTypeBean(0);
            notice_type_list.add(noticeTypeBean0);
        }
        if (notice_type1){
            DownLoadNoticeClass.NoticeTypeBean noticeTypeBean1 = new DownLoadNoticeClass.NoticeTypeBean(1);
            notice_type_list.add(noticeTypeBean1);
        }
        if (notice_type2){
            DownLoadNoticeClass.NoticeTypeBean noticeTypeBean2 = new DownLoadNoticeClass.NoticeTypeBean(2);
            notice_type_list.add(noticeTypeBean2);
        }
        messageDownLoadModel.downloadnoticetypelist(readUserName, notice_type_list);
    }

    @OnClick({R.id.tv_back, R.id.tv_title_name, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_name:
                break;
            case R.id.tv_right:
                // Request code 1 triggers a reload with the new filter when the type screen
                // closes.
                startActivityForResult(new Intent(mContext,MessageTypeActivity.class), 1);
                break;
        }
    }

    @Override
    public void changeReadStatusSuccess(Integer notice_id, String user_name) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload the list whatever resultCode is, including when the user just
        // backs out.
        if(requestCode == 1){
            downLoadNoticeList();
        }
        if(requestCode == 2){
            downLoadNoticeList();
        }
    }

    @Override
    public void messageDownLoadSuccess(List<DownLoadMessageListBean.NoticeListBean> notice_list) {
        // A null result leaves the current list on screen, while a non-null empty list clears it.
        if (notice_list != null){
            messageBeanList.clear();
            messageBeanList.addAll(notice_list);
            messageListNewsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void messageDownLoadFail() {

    }

    @Override
    public void changeReadStatusFail() {

    }
}
