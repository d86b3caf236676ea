/*
 * Lists six road-angle choices and stores the tapped one under "roadAngle", returning it with
 * result code 7 before closing. Labels and stored values live in two parallel arrays indexed by
 * row position. The label array feeds the adapter, and the click position selects from the value
 * array. The back arrow closes without setting a result.
 */
package cn.tormebex.navigation.ui.setings;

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
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

import java.util.ArrayList;

public class SetRoadAngleActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.lv_road_angle)
    ListView lvRoadAngle;
    private Context mContext;
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * Must stay the same length and order as mAngleList. Row i shows mAngleStringList[i] but
     * stores mAngleList[i].
     */
    private String[] mAngleStringList = {"不提示", "30度", "45度", "90度", "135度", "150度"};
    /**
     * The first row, the no-prompt label, is stored as "200" rather than as an angle. For example,
     * tapping row 2 stores "45".
     */
    private String[] mAngleList = {"200", "30", "45", "90", "135", "150"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_road_angle);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        // Clearing first keeps the rows from doubling if initView runs again.
        list.clear();
        for (String s : mAngleStringList) {
            list.add(s);
        }
        ListViewHeightAdapter listViewAdapter = new ListViewHeightAdapter(mContext, list);
        lvRoadAngle.setAdapter(listViewAdapter);
        lvRoadAngle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes the value array directly, so the adapter rows must
                // follow mAngleStringList order.
                String argument = mAngleList[i];
                setResult(7, new Intent().putExtra("argument", argument));
                SPUtils.putString(mContext, "roadAngle", argument);
                finish();

            }
        });

        tvBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


}
