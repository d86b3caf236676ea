/*
 * Presents twenty announcement-category check boxes and a select-all box for free walking, loading
 * the saved selection from the database on creation and rewriting it on every pause. The twenty
 * boxes are gathered into one ordered list, and reading, writing and the all/none tests all
 * iterate that list. A single box click re-syncs the select-all box, while clicking select-all
 * copies its own state to all twenty. Leaving by the back arrow or the back key sends back an all,
 * none or partial summary with result code 8 and also stores it in preferences under
 * "freeWalkSet".
 */
package cn.tormebex.navigation.ui.setings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SetFreeWalkActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkboxAll)
    CheckBox checkboxAll;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.checkbox5)
    CheckBox checkbox5;
    @BindView(R.id.checkbox6)
    CheckBox checkbox6;
    @BindView(R.id.checkbox7)
    CheckBox checkbox7;
    @BindView(R.id.checkbox8)
    CheckBox checkbox8;
    @BindView(R.id.checkbox9)
    CheckBox checkbox9;
    @BindView(R.id.checkbox10)
    CheckBox checkbox10;
    @BindView(R.id.checkbox11)
    CheckBox checkbox11;
    @BindView(R.id.checkbox12)
    CheckBox checkbox12;
    @BindView(R.id.checkbox13)
    CheckBox checkbox13;
    @BindView(R.id.checkbox14)
    CheckBox checkbox14;
    @BindView(R.id.checkbox15)
    CheckBox checkbox15;
    @BindView(R.id.checkbox16)
    CheckBox checkbox16;
    @BindView(R.id.checkbox17)
    CheckBox checkbox17;
    @BindView(R.id.checkbox18)
    CheckBox checkbox18;
    @BindView(R.id.checkbox19)
    CheckBox checkbox19;
    @BindView(R.id.checkbox20)
    CheckBox checkbox20;
    private Context mContext;
    /**
     * Holds checkbox1 to checkbox20 in that order, never checkboxAll. It is filled once from
     * initView, so each box appears once.
     */
    private ArrayList<CheckBox> checkBoxArrayList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_free_walk);
        // Binding must come before initView, because every view field is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView(){
        tvTitleName.setText("随意走播报类型设置");
        addCheckBoxToList();
        // Must run after addCheckBoxToList. On an empty list nothing would be ticked, and
        // isAllChecked would return true and wrongly tick select-all.
        readFreeWalkKind();
    }


    private void addCheckBoxToList(){
        checkBoxArrayList.add(checkbox1);
        checkBoxArrayList.add(checkbox2);
        checkBoxArrayList.add(checkbox3);
        checkBoxArrayList.add(checkbox4);
        checkBoxArrayList.add(checkbox5);
        checkBoxArrayList.add(checkbox6);
        checkBoxArrayList.add(checkbox7);
        checkBoxArrayList.add(checkbox8);
        checkBoxArrayList.add(checkbox9);
        checkBoxArrayList.add(checkbox10);
        checkBoxArrayList.add(checkbox11);
        checkBoxArrayList.add(checkbox12);
        checkBoxArrayList.add(checkbox13);
        checkBoxArrayList.add(checkbox14);
        checkBoxArrayList.add(checkbox15);
        checkBoxArrayList.add(checkbox16);
        checkBoxArrayList.add(checkbox17);
        checkBoxArrayList.add(checkbox18);
        checkBoxArrayList.add(checkbox19);
        checkBoxArrayList.add(checkbox20);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps the database in step whether the screen is left, covered or
        // sent to the background.
        writeFreeWalkKind();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //写入数据库
    private void writeFreeWalkKind(){
        // Rows are deleted first and then one row is written per ticked box, so afterwards the
        // table holds exactly the ticked labels. If nothing is ticked, it stays empty. Rows are
        // keyed by each box's displayed text, so renaming a label in the layout leaves its old row
        // unmatched.
        DatabaseUtils.getInstance().deleteFreeWalkKind();
        for (CheckBox c :checkBoxArrayList){
            if (c.isChecked()){
                DatabaseUtils.getInstance().writeFreeWalkKind(c.getText().toString());
            }
        }
    }

    //从数据库读取
    private void readFreeWalkKind(){
        // Each box is compared with every stored string, and stored strings that match no label
        // are ignored. Boxes are only ever ticked here, never cleared, so unmatched boxes keep
        // their layout default.
        List<String> setKindList = DatabaseUtils.getInstance().readFreeWalkKind();
        for (CheckBox c : checkBoxArrayList){
            for (String setKindString : setKindList)
                if (setKindString.equals(c.getText().toString() + "")) {
                    c.setChecked(true);
                }
        }
        // Select-all is ticked only when all twenty boxes ended up ticked. Otherwise it keeps its
        // layout state.
        if (isAllChecked()){
            checkboxAll.setChecked(true);
        }
    }

    private boolean isAllChecked(){
        boolean isAll = true;
        // Stops at the first unticked box and returns false. An empty list gives true.
        for (CheckBox c : checkBoxArrayList){
            if (!c.isChecked()){
                isAll = false;
                break;
            }
        }
        return isAll;
    }

    private boolean isNoChecked(){
        boolean isNo = false;
        // Returns true only when every box is unticked, and gives up at the first ticked one. An
        // empty list gives false.
        for (CheckBox c : checkBoxArrayList){
            if (c.isChecked()){
                isNo = false;
                break;
            }else {
                isNo = true;
            }

        }
        return isNo;
    }

    private void setCheckBoxAll(){
        if (!isAllChecked()){
            checkboxAll.setChecked(false);
        }else {
            checkboxAll.setChecked(true);
        }
    }


    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked here already reflects
     * the tap that caused this call.
     */
    @OnClick({R.id.tv_back,R.id.checkboxAll,R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4, R.id.checkbox5, R.id.checkbox6, R.id.checkbox7, R.id.checkbox8, R.id.checkbox9, R.id.checkbox10, R.id.checkbox11, R.id.checkbox12, R.id.checkbox13, R.id.checkbox14, R.id.checkbox15, R.id.checkbox16, R.id.checkbox17, R.id.checkbox18, R.id.checkbox19, R.id.checkbox20})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                setResultForParent();
                finish();
                break;
            case R.id.checkboxAll:
                // This is checkboxAll's state after the tap. Checking it pushes that state to all
                // twenty boxes, without a re-sync in the other direction.
                if (checkboxAll.isChecked()){
                    for (CheckBox c : checkBoxArrayList){
                        c.setChecked(true);
                    }
                }else {
                    for (CheckBox c : checkBoxArrayList){
                        c.setChecked(false);
                    }
                }
                break;
            // Every individual box takes the same path: after the tap, recompute whether all
            // twenty are ticked and mirror that on select-all.
            case R.id.checkbox1:
                setCheckBoxAll();
                break;
            case R.id.checkbox2:
                setCheckBoxAll();
                break;
            case R.id.checkbox3:
                setCheckBoxAll();
                break;
            case R.id.checkbox4:
                setCheckBoxAll();
                break;
            case R.id.checkbox5:
                setCheckBoxAll();
                break;
            case R.id.checkbox6:
                setCheckBoxAll();
                break;
            case R.id.checkbox7:
                setCheckBoxAll();
                break;
            case R.id.checkbox8:
                setCheckBoxAll();
                break;
            case R.id.checkbox9:
                setCheckBoxAll();
                break;
            case R.id.checkbox10:
                setCheckBoxAll();
                break;
            case R.id.checkbox11:
                setCheckBoxAll();
                break;
            case R.id.checkbox12:
                setCheckBoxAll();
                break;
            case R.id.checkbox13:
                setCheckBoxAll();
                break;
            case R.id.checkbox14:
                setCheckBoxAll();
                break;
            case R.id.checkbox15:
                setCheckBoxAll();
                break;
            case R.id.checkbox16:
                setCheckBoxAll();
                break;
            case R.id.checkbox17:
                setCheckBoxAll();
                break;
            case R.id.checkbox18:
                setCheckBoxAll();
                break;
            case R.id.checkbox19:
                setCheckBoxAll();
                break;
            case R.id.checkbox20:
                setCheckBoxAll();
                break;
        }
    }

    private void setResultForParent(){
        String argument;
        // The all test comes first. For example, 20 ticked gives the all string, 0 ticked gives
        // the none string, and 5 ticked fails both tests and gives the partial string.
        if (isAllChecked()){
            argument = "全选";
        }else if (isNoChecked()){
            argument = "未选中";
        }else {
            argument = "部分选择";
        }
        // The caller reads the summary from the "argument" extra. The same string is saved so it
        // survives after this screen closes.
        setResult(8, new Intent().putExtra("argument", argument));
        SPUtils.putString(mContext,"freeWalkSet",argument);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The result is set before super handles the back key and the activity finishes,
            // because a result set after finishing would not reach the caller.
            setResultForParent();
        }
        return super.onKeyDown(keyCode, event);
    }


}
