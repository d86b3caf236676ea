/*
 * Shows the user's notices in a ListView and lets the user open, mark read or delete them through
 * FindMessageModel, which replies through the FindMessageModelInterface callbacks below. Views are
 * bound in onCreateView, and the model, adapter and listeners are created in onActivityCreated.
 * Every onResume asks the model for a fresh list. mDataList is the one list object handed to the
 * adapter: downloadNoticeListSuccess refills it in place, and the click handlers index into it by
 * row position. A successful delete downloads the list again and asks the host BaseTabActivity to
 * refresh its unread count.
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
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadNoticeListModel;
import cn.tormebex.navigation.model.FindMessageModel;
import cn.tormebex.navigation.ui.web.MyWebViewActivity;
import cn.tormebex.navigation.utils.DialogUtils;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.TTSUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment implements FindMessageModel.FindMessageModelInterface {


    private FindMessageModel findMessageModel;
    private TTSUtils ttsUtils;
    @BindView(R.id.lv_common_problem)
    ListView lvCommonProblem;

    Unbinder unbinder;
    private MessageListAdapter adapter;
    //数据集合
    private List<KrnaviDownloadNoticeListModel.DataBean.NoticeListBean> mDataList = new ArrayList<>();
    private int notice_id;

    public NotificationFragment() {
        // Required empty public constructor
    }

    public static NotificationFragment newInstance(Bundle args) {
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        registerForContextMenu(lvCommonProblem);
        ttsUtils = TTSUtils.getInstance(getActivity());
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onResume runs after onActivityCreated, so findMessageModel is already set when onResume
        // first calls downloadNoticeList.
        findMessageModel = new FindMessageModel(getContext(), this);
        adapter = new MessageListAdapter(getContext(), mDataList);
        lvCommonProblem.setAdapter(adapter);

        lvCommonProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KrnaviDownloadNoticeListModel.DataBean.NoticeListBean noticeListBean = mDataList.get(position);
                boolean read_status = noticeListBean.isRead_status();
                notice_id = noticeListBean.getNotice_id();
                // The read-status request is sent only for an unread notice; the web page opens in
                // either case, without waiting for the model's reply.
                if (!read_status) {
                    findMessageModel.modifyReadNoticeStatus(notice_id);
                }
                MyWebViewActivity.actionStart(getContext(), noticeListBean, "1");
            }
        });
        lvCommonProblem.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                int notice_id = mDataList.get(position).getNotice_id();
                showDialogOut(notice_id);
                // Returning true consumes the long press, so the ListView does not also deliver an
                // item click that would open the notice.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a notice marked read before opening MyWebViewActivity shows its
        // new status on return.
        findMessageModel.downloadNoticeList(1, 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The id is captured by the anonymous callback; only the positive button acts, by sending the
     * delete request, while cancel and editText do nothing.
     */
    private void showDialogOut(int id) {
        DialogUtils.getInstance().showDialog(getActivity(), R.layout.dialog_delete_item, new DialogUtils.DialogUtilsFunc() {
            @Override
            public void positive() {
                findMessageModel.deleteNoticeStatus(id);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void editText() {

            }
        });
    }

    @Override
    public void modifyReadNoticeStatusSuccess() {

    }

    @Override
    public void modifyReadNoticeStatusFail(String message) {

    }

    @Override
    public void modifyReadNoticeStatusError() {

    }

    @Override
    public void downloadNoticeListSuccess(List<KrnaviDownloadNoticeListModel.DataBean.NoticeListBean> noticeListBeans) {
        // Clear then addAll keeps the adapter's list object, and the download replaces the whole
        // list, so a notice deleted on the server disappears here.
        mDataList.clear();
        mDataList.addAll(noticeListBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void downloadNoticeListFail(String message) {

    }

    @Override
    public void downloadNoticeListError() {

    }

    @Override
    public void deleteNoticeStatusSuccess() {
        ttsUtils.TTSSpeak("删除成功");
        findMessageModel.downloadNoticeList(1, 0, 0);
        // The host activity must be a BaseTabActivity, or this cast throws ClassCastException.
        BaseTabActivity baseTabActivity = (BaseTabActivity) getActivity();
        baseTabActivity.downLoadUnReadNumber();
    }

    @Override
    public void deleteNoticeStatusFail(String message) {
        // The spoken text is a fixed network-error phrase, whatever the server message says; only
        // the log carries that message.
        ttsUtils.TTSSpeak("当前网络异常，请稍后重试");
        LogUtils.e("deleteNoticeStatusFail: ", message);
    }

    @Override
    public void deleteNoticeStatusError() {

    }
}
