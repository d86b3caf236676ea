/*
 * Lists the logged-in user's trail names in reverse of the order the model returns them. The user
 * name is read from the local database, MyTrailModel fetches the names, and the success callback
 * reverses them and builds the adapter. Tapping a row opens TrailDetailActivity with that name.
 * The list view gets its adapter and click listener only after a successful download; the fail and
 * error callbacks leave it empty.
 */
package cn.tormebex.navigation.ui.person.view;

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
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.person.model.MyTrailModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 我的足迹
 */
public class MyTrailActivity extends BaseActivity implements MyTrailModel.TrailModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.lv_trail)
    ListView lvTrail;

    private MyTrailModel model;
    private String readUserName;
    private ListViewTrailAdapter adapter;
    private ArrayList<String> list = new ArrayList<>();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trail);
        ButterKnife.bind(this);
        mContext = this;

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        downLoadTrail();
    }

    /**
     * 下载足迹
     */
    private void downLoadTrail() {
        readUserName = DatabaseUtils.getInstance().readUserName();
        model = new MyTrailModel(this, this);
        model.getuserroutinename(readUserName);
    }

    @Override
    public void downLoadTrailSuccess(ArrayList<String> trail_list) {
        // The received list replaces the field itself, so the reverse below reorders that same
        // list object. For a response [a, b, c] the rows show c, b, a.
        list = trail_list;
        //倒序显示足迹列表
        Collections.reverse(list);
        initView();
    }

    @Override
    public void downLoadTrailDetailSuccess(String TrailDetail) {

    }

    @Override
    public void TrailError() {

    }

    @Override
    public void downLoadTrailFail() {

    }


    private void initView() {
        // A new adapter is built on each successful download, bound to the list now held in the
        // field.
        adapter = new ListViewTrailAdapter(this, list);
        lvTrail.setAdapter(adapter);
        lvTrail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, TrailDetailActivity.class);
                // Position i indexes the same reversed list the adapter shows, so in the example
                // above tapping row 0 sends "c"; TrailDetailActivity reads it under the
                // "routine_name" key.
                intent.putExtra("routine_name", list.get(i));
                startActivity(intent);
            }
        });

    }

}
