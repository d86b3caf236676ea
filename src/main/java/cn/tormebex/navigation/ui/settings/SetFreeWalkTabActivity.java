/*
 * Lets the user choose which free-walk kinds are enabled, using twenty checkboxes plus a
 * select-all box. On creation the boxes are gathered in layout order into checkBoxArrayList. Each
 * box is ticked if its label text matches a kind stored through DatabaseUtils, and select-all is
 * ticked when every box is. A click on a single box resyncs select-all, and a click on select-all
 * sets every box to its new state. When the user leaves through the title-bar back button or the
 * hardware back key, setResultForParent returns a summary and the unchecked labels to the caller
 * and saves the summary in SpUtils. onPause rewrites the stored kinds from the boxes that are
 * checked.
 */
package cn.tormebex.navigation.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 随便走设置Activity
 */

public class SetFreeWalkTabActivity extends BaseTabActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.tv_right)
    ImageView tvRight;

    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;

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
     * Filled exactly once by addCheckBoxToList; every check, read and write loop below walks this
     * list, so a box missing from it is ignored everywhere.
     */
    private ArrayList<CheckBox> checkBoxArrayList = new ArrayList<>();

    /**
     * context must be an Activity or the cast throws; the result comes back under request code 6.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetFreeWalkTabActivity.class);
        ((Activity) context).startActivityForResult(intent, 6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_free_walk_tab);
        // Binding has to happen before initView and initData, because both read the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initData();
    }

    private void initData() {
        // The list must be filled before reading, or no box would be ticked and isAllChecked would
        // be true on the empty list.
        addCheckBoxToList();
        readFreeWalkKind();
    }

    private void readFreeWalkKind() {
        // Kinds are matched by label text, so a stored string that matches no label is ignored and
        // a duplicate just ticks the same box again.
        List<String> freeWalkKindList = DatabaseUtils.getInstance().readFreeWalkKind();
        for (CheckBox checkBox : checkBoxArrayList) {
            for (String value : freeWalkKindList) {
                if (value.equals("" + checkBox.getText().toString())) {
                    checkBox.setChecked(true);
                }
            }
        }
        // This only ever ticks select-all; when some boxes stay unchecked it keeps whatever state
        // the layout gave it.
        if (isAllChecked()) {
            checkboxAll.setChecked(true);
        }
    }

    private void writeFreeWalkKind() {
        // Deleting first and then inserting makes the stored set exactly the checked labels; with
        // nothing checked it ends up empty.
        DatabaseUtils.getInstance().deleteFreeWalkKind();
        for (CheckBox checkBox : checkBoxArrayList) {
            if (checkBox.isChecked()) {
                DatabaseUtils.getInstance().writeFreeWalkKind(checkBox.getText().toString());
            }
        }
    }

    /**
     * This order also sets the order of the labels in the "/"-joined result string.
     */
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

    private void initView() {
        tvTitleName.setText(getString(R.string.setting_walk_around_type));
        tvTitleName.setTextSize(16);
    }

    /**
     * 判断列表是否全部选中
     */
    private boolean isAllChecked() {
        // Returns true on the first pass with no unchecked box, including for an empty list.
        for (CheckBox checkBox : checkBoxArrayList) {
            if (!checkBox.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断列表是否全未选择（空列表返回false）
     */
    private boolean isNoChecked() {
        // Turns true once an unchecked box has been seen; a checked box returns false at once.
        // Twenty unchecked boxes give true, and an empty list gives false.
        boolean hasUnchecked = false;
        for (CheckBox checkBox : checkBoxArrayList) {
            if (checkBox.isChecked()) {
                return false;
            }
            hasUnchecked = true;
        }
        return hasUnchecked;
    }


    /**
     * By the time onClick runs, the clicked box has already toggled, so this sees its new state.
     */
    private void setCheckBoxAll() {
        if (!isAllChecked()) {
            checkboxAll.setChecked(false);
        } else {
            checkboxAll.setChecked(true);
        }
    }

    @OnClick({R.id.tv_back, R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4, R.id.checkbox5, R.id.checkbox6, R.id.checkbox7, R.id.checkbox8, R.id.checkbox9, R.id.checkbox10, R.id.checkbox11, R.id.checkbox12, R.id.checkbox13, R.id.checkbox14, R.id.checkbox15, R.id.checkbox16, R.id.checkbox17, R.id.checkbox18, R.id.checkbox19, R.id.checkbox20, R.id.checkboxAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // The result must be set before finish so that the caller receives it.
                setResultForParent();
                finish();

                break;
            case R.id.checkboxAll:
                // select-all has already toggled itself, so its new state is copied to every box.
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
     * Worked example: boxes 1 to 18 checked, with box 19 labelled A and box 20 labelled B
     * unchecked. isAllChecked and isNoChecked are both false, so argument becomes the third
     * literal, and the buffer becomes "/A/B".
     */
    private void setResultForParent() {
        String argument;
        if (isAllChecked()) {
            // All checked is tested first, so an empty list also lands here.
            argument = "全选";
        } else if (isNoChecked()) {
            argument = "未选中";
        } else {
            argument = "部分选择";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (CheckBox checkBox : checkBoxArrayList) {
            if (!checkBox.isChecked()) {
                stringBuffer.append("/" + checkBox.getText().toString());
            }
        }
        //设置结果给上级页面
        Intent intent = new Intent();
        intent.putExtra("argument", argument);
        intent.putExtra("StringBuffer", stringBuffer.toString());
        // Result code 8, with extras keyed "argument" and "StringBuffer", is what the caller
        // reads.
        setResult(8, intent);
        // Persists only the summary text, not the per-box choices, which writeFreeWalkKind stores.
        SpUtils.putString("freeWalkSet", argument);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including when leaving through back, so the database matches the
        // boxes whenever this screen goes out of view.
        writeFreeWalkKind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reads the event's own key code rather than the keyCode parameter, and sets the result
        // before the default handling lets the activity close.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setResultForParent();
        }
        return super.onKeyDown(keyCode, event);
    }
}
