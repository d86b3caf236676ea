/*
 * Lets the user choose which kinds are announced during free walking, using twenty labelled
 * checkboxes plus a select-all box. On creation the twenty boxes are collected into a list, and
 * each is ticked when its label matches a kind stored through DatabaseUtils. onPause replaces the
 * stored kinds with the labels of the ticked boxes. Clicking select-all ticks or clears every box,
 * and clicking a single box recomputes select-all. Leaving by the back arrow or the back key
 * returns a summary of all, none or some selected as result code 8 and saves it under freeWalkSet
 * in SPUtils.
 */
package cn.tormebex.navigation.ui.naviset;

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
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SetFreeWalkActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.checkboxAll)
    CheckBox checkboxAll;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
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
     * Holds checkbox1 to checkbox20 in order and never checkboxAll. Every loop that reads, saves
     * or counts the selection goes through this list, so a new box must be added here as well as
     * to the click annotation.
     */
    private ArrayList<CheckBox> checkBoxArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_free_walk);
        ButterKnife.bind(this);

        mContext = this;

        initView();
    }

    private void initView() {
        tvTitleName.setText("随意走播报设置");

        // The list must be filled before readFreeWalkKind runs. Otherwise its loops see no boxes,
        // and nothing is ticked now or saved later.
        addCheckBoxToList();
        readFreeWalkKind();//初始化查询随意走数据
    }

    private void addCheckBoxToList() {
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
        // Saving on every pause keeps the stored kinds in step with the boxes, however the screen
        // is left.
        writeFreeWalkKind();//保存随意走数据
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    private void writeFreeWalkKind() {

        // The stored kinds are cleared first and rebuilt from the ticked boxes, so unticked kinds
        // are removed. With nothing ticked, nothing is stored.
        DatabaseUtils.getInstance().deleteFreeWalkKind();

        for (CheckBox checkBox : checkBoxArrayList) {
            if (checkBox.isChecked()) {
                // Kinds are saved by their visible label text, so a label changed in the layout no
                // longer matches kinds saved under the old text.
                DatabaseUtils.getInstance().writeFreeWalkKind(checkBox.getText().toString());
            }
        }
    }

    /**
     * Compares every box label with every stored kind, and only ever ticks boxes; unmatched boxes
     * keep the state the layout gives them. For stored kinds A and C, the boxes labelled A and C
     * are ticked. Select-all is ticked only if all twenty match.
     */
    private void readFreeWalkKind() {
        String setKindString;
        List<String> readFreeWalkKindList = DatabaseUtils.getInstance().readFreeWalkKind();

        for (CheckBox checkBox : checkBoxArrayList) {
            for (int i = 0; i < readFreeWalkKindList.size(); i++) {
                setKindString = readFreeWalkKindList.get(i);
                if (setKindString.equals("" + checkBox.getText().toString())) {
                    checkBox.setChecked(true);
                }
            }
        }
        if (isAllChecked()) {
            checkboxAll.setChecked(true);
        }
    }

    /**
     * Returns false at the first unticked box, so an empty list counts as all checked. The log
     * line runs only for ticked boxes reached before that point.
     */
    private boolean isAllChecked() {
        for (CheckBox checkBox : checkBoxArrayList) {
            if (!checkBox.isChecked()) {
                return false;
            }
            LogUtils.e("isAllChecked= ", checkBox.isChecked() + " ");
        }
        return true;
    }

    /**
     * The mirror of isAllChecked: returns false at the first ticked box, and true when none are
     * ticked or the list is empty.
     */
    private boolean isNoChecked() {
        for (CheckBox checkBox : checkBoxArrayList) {
            if (checkBox.isChecked()) {
                return false;
            }
            LogUtils.e("isAllChecked= ", checkBox.isChecked() + " ");
        }
        return true;
    }

    /**
     * Keeps select-all consistent after a single box changes. Example: unticking one of twenty
     * ticked boxes clears select-all, and ticking the last unticked box sets it.
     */
    private void setCheckBoxAll() {
        if (!isAllChecked()) {
            checkboxAll.setChecked(false);
        } else {
            checkboxAll.setChecked(true);
        }
    }

    /**
     * A CheckBox toggles before its click listener runs, so isChecked here already reads the new
     * state of the clicked box.
     */
    @OnClick({R.id.tv_back, R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4, R.id.checkbox5, R.id.checkbox6, R.id.checkboxAll, R.id.checkbox7, R.id.checkbox8, R.id.checkbox9, R.id.checkbox10, R.id.checkbox11, R.id.checkbox12, R.id.checkbox13, R.id.checkbox14, R.id.checkbox15, R.id.checkbox16, R.id.checkbox17, R.id.checkbox18, R.id.checkbox19, R.id.checkbox20})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // The result is set before finish so the caller receives it.
                setResultForParent();//设置返回父栏目的值
                finish();
                break;
            case R.id.checkboxAll:
                // Select-all copies its own new state to all twenty boxes. setChecked does not
                // fire the click handlers, so no per-box recount happens here.
                if (checkboxAll.isChecked()) {
                    for (CheckBox checkBox : checkBoxArrayList) {
                        checkBox.setChecked(true);
                    }
                } else {
                    for (CheckBox checkBox : checkBoxArrayList) {
                        checkBox.setChecked(false);
                    }
                }
                break;
            //checkbox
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

    /**
     * Reduces the selection to one of three strings, for all, none or some, checked in that order,
     * so an empty list gives the first. The string is returned under argument with result code 8
     * and also stored under freeWalkSet in SPUtils.
     */
    private void setResultForParent() {
        String argument;
        if (isAllChecked()) {
            argument = "全选";
        } else if (isNoChecked()) {
            argument = "未选中";
        } else {
            argument = "部分选择";
        }

        setResult(8, new Intent().putExtra("argument", argument));
        SPUtils.putString(mContext, "freeWalkSet", argument);
        LogUtils.e("onPause ", argument + " ");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the back arrow, but leaves the superclass to close
        // the activity. The result is set first so it is still delivered.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
           setResultForParent();//设置返回父栏目的值
        }
        return super.onKeyDown(keyCode, event);
    }
}
