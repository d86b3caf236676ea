/*
 * Lists help problems from HelpModel in a ListView and opens HelpProblemDetailTabActivity for the
 * tapped row. onActivityCreated creates the model, requests the list with page_index and 10000,
 * then attaches the adapter over problemList. downloadProblemsSuccess refills that same list and
 * notifies the adapter. The list is requested again when onActivityResult sees request code 1. Of
 * the HelpModelInterface callbacks, only downloadProblemsSuccess acts; the others leave the screen
 * unchanged.
 */
package cn.tormebex.navigation.ui.help;

import android.content.Intent;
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
import cn.tormebex.navigation.adapter.HelpProblemAdapter;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadMyFeedbackModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadProblemsModel;
import cn.tormebex.navigation.model.HelpModel;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemFragment extends Fragment implements HelpModel.HelpModelInterface {


    Unbinder unbinder;
    @BindView(R.id.lv_common_problem)
    ListView lvCommonProblem;

    private List<KrnaviDownloadProblemsModel.DataBean.ProblemListBean> problemList = new ArrayList<>();
    private HelpModel helpModel;
    private HelpProblemAdapter helpProblemAdapter;
    private static final String TAG = "CommonProblemFragment";
    /**
     * Never changed here, so every request sends the same page_index value, 0.
     */
    private int page_index = 0;

    public CommonProblemFragment() {
        // Required empty public constructor
    }

    public static CommonProblemFragment newInstance(Bundle args) {
        CommonProblemFragment fragment = new CommonProblemFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_common_problem, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        helpModel = new HelpModel(getContext(), this);
        // The request goes out before helpProblemAdapter is assigned two lines below, and
        // downloadProblemsSuccess calls notifyDataSetChanged on it, so the result must arrive
        // after onActivityCreated returns.
        helpModel.downloadProblems(page_index, 10000);

        helpProblemAdapter = new HelpProblemAdapter(getContext(), problemList);
        lvCommonProblem.setAdapter(helpProblemAdapter);

        lvCommonProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes problemList directly, so the rows shown must match its
                // order; this holds while the list changes only through downloadProblemsSuccess.
                KrnaviDownloadProblemsModel.DataBean.ProblemListBean problemListBean = problemList.get(position);

                HelpProblemDetailTabActivity.actionStart(getContext(), problemListBean);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored; a reload with the same arguments replaces the whole
        // list.
        if (requestCode==1){
            helpModel.downloadProblems(page_index, 10000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void downloadProblemsSuccess(KrnaviDownloadProblemsModel.DataBean dataBean) {
        // Clearing first makes a reload replace the list rather than append to it; if
        // getProblem_list() returns null, ArrayList.addAll throws NullPointerException after the
        // list has already been emptied.
        problemList.clear();
        problemList.addAll(dataBean.getProblem_list());
        helpProblemAdapter.notifyDataSetChanged();
    }



    @Override
    public void downloadProblemsFail(String message) {

    }

    @Override
    public void downloadProblemsError() {

    }

    @Override
    public void uploadProblemHelpfulSuccess() {

    }

    @Override
    public void uploadProblemHelpfulFail(String message) {

    }

    @Override
    public void uploadProblemHelpfulError() {

    }

    @Override
    public void uploadMyFeedbackSuccess() {

    }

    @Override
    public void uploadMyFeedbackFail(String message) {

    }

    @Override
    public void uploadMyFeedbackError() {

    }

    @Override
    public void downloadMyFeedbackSuccess(KrnaviDownloadMyFeedbackModel.DataBean dataBean) {

    }

    @Override
    public void downloadMyFeedbackFail(String jsonString) {

    }

    @Override
    public void downloadMyFeedbackError() {

    }

    @Override
    public void uploadReplyFeedbackSatisfySuccess() {

    }

    @Override
    public void uploadReplyFeedbackSatisfyFail(String jsonString) {

    }

    @Override
    public void uploadReplyFeedbackSatisfyError() {

    }
}
