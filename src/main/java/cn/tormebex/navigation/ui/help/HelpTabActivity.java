/*
 * Hosts the help screen: a ViewPager with two tabs whose titles come from string resources. The
 * problem tab is a CommonProblemFragment. The feedback tab is MyFeedbackFragment, which shows this
 * activity's feedbackList. HelpModel downloads the user's feedback on create and again when a
 * feedback screen returns. Each result refills feedbackList in place and tells the fragment to
 * refresh. Results for request code 1 are passed on to the problem fragment.
 */
package cn.tormebex.navigation.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.FragmentAdapter;
import cn.tormebex.navigation.adapter.HelpFeedBackAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadMyFeedbackModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadProblemsModel;
import cn.tormebex.navigation.model.HelpModel;
import cn.tormebex.navigation.utils.LogUtils;

/**
 * Help: the common problems (CommonProblemFragment) and the user's own feedback in two tabs;
 * "提交" opens a new feedback. Request codes: 1 problem detail, 2 feedback detail, 3 new feedback.
 */
public class HelpTabActivity extends BaseTabActivity implements HelpModel.HelpModelInterface {

    private static final String TAG = "HelpTabActivity";
    private HelpModel helpModel;
    private CommonProblemFragment commonProblemFragment;
    private MyFeedbackFragment myFeedbackFragment;
    /**
     * Shared with MyFeedbackFragment's adapter by reference, so it must be refilled in place and
     * never reassigned.
     */
    private List<KrnaviDownloadMyFeedbackModel.DataBean.FeedbackListBean> feedbackList = new ArrayList<>();

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, HelpTabActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.help_title);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the new-feedback screen; its return with request code 3 triggers a reload below.
        findViewById(R.id.tv_feedBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpMyFeedBackTabActivity.actionStart(mContext);
            }
        });
        // The model reports back to this activity, which only acts on the feedback download
        // callbacks.
        helpModel = new HelpModel(this, this);
        // Both fragments are created before the adapter so the two lists line up with titleList by
        // index: 0 is problems, 1 is feedback.
        commonProblemFragment = CommonProblemFragment.newInstance(null);
        myFeedbackFragment = new MyFeedbackFragment();
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.common_problem_title));
        titleList.add(getString(R.string.my_feedback_title));
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(commonProblemFragment);
        fragmentList.add(myFeedbackFragment);
        ViewPager vpView = (ViewPager) findViewById(R.id.vp_view);
        vpView.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titleList, fragmentList));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(vpView);
        // First load; results land in downloadMyFeedbackSuccess, usually after the fragments
        // exist.
        helpModel.downloadMyFeedback(0, 10000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Problem-detail results belong to the problem fragment, so they are handed on rather than
        // handled here.
        if (requestCode == 1) {
            commonProblemFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 2 || requestCode == 3) {
            helpModel.downloadMyFeedback(0, 10000);
        }
    }

    @Override
    public void downloadMyFeedbackSuccess(KrnaviDownloadMyFeedbackModel.DataBean data) {
        // Cleared and refilled rather than replaced, since the adapter keeps this exact list
        // object; a new list would leave the adapter showing the old one.
        feedbackList.clear();
        feedbackList.addAll(data.getFeedback_list());
        // Newest first.
        Collections.reverse(feedbackList);
        myFeedbackFragment.notifyChanged();
    }

    @Override
    public void downloadMyFeedbackFail(String msg) {
        // Failure only logs; the list keeps its previous contents.
        LogUtils.e(TAG, "downloadMyFeedbackFail " + msg);
    }

    @Override
    public void downloadMyFeedbackError() {
    }

    @Override
    public void uploadMyFeedbackSuccess() {
    }

    @Override
    public void uploadMyFeedbackFail(String msg) {
    }

    @Override
    public void uploadMyFeedbackError() {
    }

    @Override
    public void downloadProblemsSuccess(KrnaviDownloadProblemsModel.DataBean data) {
    }

    @Override
    public void downloadProblemsFail(String msg) {
    }

    @Override
    public void downloadProblemsError() {
    }

    @Override
    public void uploadProblemHelpfulSuccess() {
    }

    @Override
    public void uploadProblemHelpfulFail(String msg) {
    }

    @Override
    public void uploadProblemHelpfulError() {
    }

    @Override
    public void uploadReplyFeedbackSatisfySuccess() {
    }

    @Override
    public void uploadReplyFeedbackSatisfyFail(String msg) {
    }

    @Override
    public void uploadReplyFeedbackSatisfyError() {
    }

    /**
     * The feedback tab: the host's feedback list; a replied entry opens its detail to rate it.
     */
    public static class MyFeedbackFragment extends Fragment {

        private HelpFeedBackAdapter adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Reuses the problem tab's layout and list id; only the adapter and data differ.
            View rootView = inflater.inflate(R.layout.fragment_common_problem, container, false);
            ListView listView = (ListView) rootView.findViewById(R.id.lv_common_problem);
            // getActivity is cast, so this fragment works only inside HelpTabActivity.
            HelpTabActivity host = (HelpTabActivity) getActivity();
            // Points the host at the instance that owns the adapter, so notifyChanged reaches it
            // even if this instance differs from the one created in onCreate.
            host.myFeedbackFragment = this;
            // The same list object the host refills, so positions from the adapter index into
            // current data after each refresh.
            final List<KrnaviDownloadMyFeedbackModel.DataBean.FeedbackListBean> list = host.feedbackList;
            adapter = new HelpFeedBackAdapter(getActivity(), list);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only entries with a true deal status open the detail; others ignore the tap.
                    if (list.get(position).isFeedback_deal_status()) {
                        HelpFeedbackDetailTabActivity.actionStart(getActivity(), list.get(position));
                    }
                }
            });
            return rootView;
        }

        void notifyChanged() {
            // The adapter is null until onCreateView runs; a download that finishes earlier is
            // still shown, because the adapter is later built on the already-filled list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
