/*
 * Lists road-angle choices and returns the one the user picks. Each display label in
 * mAngleStringList is copied into list for ListViewHeightAdapter. Tapping a row maps its position
 * to the value at the same index of mAngleList, returns it as result code 7 under argument, saves
 * it under roadAngle in SPUtils and closes the screen.
 */
package cn.tormebex.navigation.ui.naviset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewHeightAdapter;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

import java.util.ArrayList;

public class SetRoadAngleActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.lv_road_angle)
    ListView lvRoadAngle;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    private Context mContext;
    private ArrayList<String> list = new ArrayList<>();
    private String[] mAngleStringList = {"不提示","45度","90度", "135度","150度"};
    /**
     * Parallel to mAngleStringList: index i of this array is the value for label i, so both arrays
     * must keep the same length and order. Tapping the third row (position 2) stores "90".
     */
    private String[] mAngleList = {"200","45","90","135","150"};
    private int roadAngle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_road_angle);
        ButterKnife.bind(this);

        mContext = this;

        initView();
    }

    /**
     * 初始化道路夹角listview
     */
    private void initView() {

        tvTitleName.setText("道路夹角");

        // Clearing first prevents doubled rows if initView runs again on the same instance.
        list.clear();
        for (String anAngleList : mAngleStringList) {
            list.add(anAngleList);
        }
        ListViewHeightAdapter adapter = new ListViewHeightAdapter(mContext, list);
        lvRoadAngle.setAdapter(adapter);
        lvRoadAngle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                String string = mAngleList[position];
                setResult(7, new Intent().putExtra("argument", string));
                SPUtils.putString(mContext, "roadAngle", string);
                finish();
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back sets no result, so the caller gets a cancelled result and the saved
                // angle stays unchanged.
                finish();
            }
        });

    }
}
