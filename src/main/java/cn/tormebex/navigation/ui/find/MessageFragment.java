/*
 * Lists the user's own messages, opens a tapped one in MyWebViewActivity and deletes one after a
 * long press and confirmation. Setup follows the entertainment list: binding in onCreateView,
 * model and adapter in onActivityCreated, and a load with arguments (2, 0, 0) on every onResume
 * that refills the list the adapter shares. A confirmed delete calls deleteNoticeStatus; on
 * success the fragment speaks a confirmation, reloads the list and asks the host BaseTabActivity
 * to refresh its unread count, and on failure it speaks a network notice and logs the message.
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

/**
 * 描    述：用户消息fragment
 */

public class MessageFragment extends Fragment implements FindMessageModel.FindMessageModelInterface {
    Unbinder unbinder;
    @BindView(R.id.lv_message)
    ListView lvCommonProblem;
    private FindMessageModel findMessageModel;
    private MessageListAdapter adapter;
    private List<KrnaviDownloadNoticeListModel.DataBean.NoticeListBean> mDataList = new ArrayList<>();
    private TTSUtils ttsUtils;

    public static MessageFragment newInstance(Bundle args) {
        MessageFragment messageFragment = new MessageFragment();
        messageFragment.setArguments(args);
        return messageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Because the long-click listener below returns true, a long press is consumed there and
        // shows the delete dialog.
        registerForContextMenu(lvCommonProblem);          //注册上下文菜单
        // Text-to-speech helper used to voice the delete result; taken from the host activity
        // here, before any delete can be triggered.
        ttsUtils = TTSUtils.getInstance(getActivity());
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
                KrnaviDownloadNoticeListModel.DataBean.NoticeListBean bean = mDataList.get(position);
                boolean read_status = bean.isRead_status();
                int notice_id = bean.getNotice_id();
                if (!read_status) {
                    findMessageModel.modifyReadNoticeStatus(notice_id);
                }
                MyWebViewActivity.actionStart(getContext(), bean, "2");
            }
        });
        //长按事件：删除消息
        lvCommonProblem.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The notice id is captured when the dialog opens, so the delete targets that item
                // even if the list reloads before the user confirms.
                showDialogOut(mDataList.get(position).getNotice_id());//删除消息
                // Returning true marks the long press as handled, so the item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Differs from the entertainment list's load only in its first argument, 2 instead of 0.
        findMessageModel.downloadNoticeList(2, 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void showDialogOut(final int notice_id) {
        DialogUtils.getInstance().showDialog(getActivity(), R.layout.dialog_delete_item, new DialogUtils.DialogUtilsFunc() {
            @Override
            public void positive() {
                // Only the positive button deletes; cancel and editText do nothing.
                findMessageModel.deleteNoticeStatus(notice_id);
            }

            @Override
            public void cancel() {//取消不做处理
            }
            @Override
            public void editText() {
            }
        });
    }

    @Override
    public void downloadNoticeListSuccess(List<KrnaviDownloadNoticeListModel.DataBean.NoticeListBean> noticeListBean) {//用户获取消息列表
        mDataList.clear();
        mDataList.addAll(noticeListBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteNoticeStatusSuccess() {//删除消息成功
        ttsUtils.TTSSpeak("删除成功");
        // Reload so the deleted item disappears, since nothing is removed from mDataList locally;
        // the cast below needs the host to be a BaseTabActivity, as MessageActivity is.
        findMessageModel.downloadNoticeList(2, 0, 0);
        ((BaseTabActivity) getActivity()).downLoadUnReadNumber();
    }

    @Override
    public void modifyReadNoticeStatusSuccess() {//消息已读
    }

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
        // Only the fail path speaks and logs; deleteNoticeStatusError stays silent.
        ttsUtils.TTSSpeak("当前网络异常，请稍后重试");
        LogUtils.e("deleteNoticeStatusFail: ", errorMessage);
    }

    @Override
    public void modifyReadNoticeStatusError() {

    }

    @Override
    public void modifyReadNoticeStatusFail(String errorMessage) {

    }
}
