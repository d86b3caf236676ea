/*
 * Shows the entertainment notices in a list and opens a tapped one in MyWebViewActivity. Views are
 * bound in onCreateView, the model and adapter are created in onActivityCreated, and onResume,
 * which comes after both, fetches the list with arguments (0, 0, 0). The success callback refills
 * mDataList, the same list object the adapter was built on, and refreshes the view. Tapping an
 * unread notice also asks the model to mark it read; the other model callbacks are empty.
 */
package cn.tormebex.navigation.ui.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.MessageListAdapter;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadNoticeListModel;
import cn.tormebex.navigation.model.FindMessageModel;
import cn.tormebex.navigation.ui.web.MyWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：娱乐界面消息fragment
 */

public class EntertainmentFragment extends Fragment implements FindMessageModel.FindMessageModelInterface {
    /**
     * Holds the ButterKnife binding so onDestroyView can release the view references.
     */
    Unbinder unbinder;
    private FindMessageModel findMessageModel;
    private static final String TAG = "EntertainmentFragment";
    @BindView(R.id.lv_entertainment)
    ListView lvCommonProblem;
    private MessageListAdapter adapter;
    /**
     * The adapter keeps this exact list, so it is cleared and refilled on each load; assigning a
     * new list here would leave the adapter showing the old entries.
     */
    private List<KrnaviDownloadNoticeListModel.DataBean.NoticeListBean> mDataList = new ArrayList<>();

    public static EntertainmentFragment newInstance(Bundle args) {
        EntertainmentFragment entertainmentFragment = new EntertainmentFragment();
        entertainmentFragment.setArguments(args);
        return entertainmentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_entertainment, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findMessageModel = new FindMessageModel(getContext(), this);
        adapter = new MessageListAdapter(getContext(), mDataList);
        lvCommonProblem.setAdapter(adapter);
        lvCommonProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight into mDataList because the adapter displays that same
                // list.
                KrnaviDownloadNoticeListModel.DataBean.NoticeListBean bean = mDataList.get(position);
                boolean read_status = bean.isRead_status();
                int notice_id = bean.getNotice_id();
                // The local bean's read flag is not changed here, and an already-read notice opens
                // without any request.
                if (!read_status) {//未读状态更新已读
                    findMessageModel.modifyReadNoticeStatus(notice_id);
                }
                MyWebViewActivity.actionStart(getContext(), bean, "0");//详情
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Running the load in onResume refetches the list every time the fragment comes back to
        // the front, such as after the web view closes.
        findMessageModel.downloadNoticeList(0, 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void downloadNoticeListSuccess(List<KrnaviDownloadNoticeListModel.DataBean.NoticeListBean> noticeListBean) {//消息中心获取消息通知
        mDataList.clear();
        mDataList.addAll(noticeListBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteNoticeStatusSuccess() {//删除消息

    }

    @Override
    public void modifyReadNoticeStatusSuccess() {//消息已读

    }

    /**
     * Empty failure callbacks leave the list showing whatever it last loaded.
     */
    @Override
    public void downloadNoticeListError() {

    }

    @Override
    public void downloadNoticeListFail(String errorMessage) {
    }

    @Override
    public void deleteNoticeStatusError() {

    }

    @Override
    public void deleteNoticeStatusFail(String errorMessage) {
    }

    @Override
    public void modifyReadNoticeStatusError() {

    }

    @Override
    public void modifyReadNoticeStatusFail(String errorMessage) {
    }
}
