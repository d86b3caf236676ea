/*
 * Lists the trail names saved for the current user and opens TrailDetailActivity for the tapped
 * one. onCreate reads the user name from DatabaseUtils and asks MyTrailModel for the names.
 * downLoadTrailSuccess takes the returned list, reverses it, and only then calls initView to build
 * the adapter and item listener. The listener indexes the same list field, so a row position maps
 * to the reversed order on screen.
 */
package cn.tormebex.navigation.ui.achieve.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewTrailAdapter;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.achieve.model.MyTrailModel;
import cn.tormebex.navigation.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

public class MyTrailActivity extends BaseActivity implements MyTrailModel.TrailModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.lv_trail)
    ListView lvTrail;
    private Context mContext;
    private String readUserName;
    /**
     * Empty placeholder only; downLoadTrailSuccess replaces it with the model's list before any
     * adapter reads it.
     */
    private ArrayList<String> list = new ArrayList<String>();
    private MyTrailModel model;
    private ListViewTrailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trail);
        ButterKnife.bind(this);
        mContext = this;

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        readUserName = DatabaseUtils.getInstance().readUserName();
        model = new MyTrailModel(this, this);
        // The list view has no adapter until this request answers, because initView runs only from
        // the success callback.
        model.getuserroutinename(readUserName);
    }

    private void initView() {
        adapter = new ListViewTrailAdapter(this, list);
        lvTrail.setAdapter(adapter);
        lvTrail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the reversed list: if the model returns [a, b, c], the first
                // row is c and tapping it sends "c" as routine_name.
                Intent intent = new Intent(mContext, TrailDetailActivity.class);
                intent.putExtra("routine_name", list.get(i));
                startActivity(intent);
            }
        });
    }

    /**
     * Unused here, since onCreate only asks the model for names.
     */
    @Override
    public void downLoadTrailDetailSuccess(String response) {

    }

    @Override
    public void downLoadTrailSuccess(ArrayList<String> listName) {
        // After this assignment the field refers to the model's own list, so Collections.reverse
        // reorders that list in place.
        list = listName;
        Collections.reverse(list);
        // initView runs after the reverse so the adapter and the click handler both see the final
        // order; each success call builds a fresh adapter.
        initView();
    }

    @Override
    public void TrailError() {

    }

    @Override
    public void downLoadTrailFail() {

    }
}
