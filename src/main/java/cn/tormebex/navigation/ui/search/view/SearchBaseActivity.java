/*
 * Abstract base for search screens that offers a rename dialog. Subclasses supply the two update
 * callbacks. savePointInteresting validates the entered name and sends it to the callback chosen
 * by listviewId.
 */
package cn.tormebex.navigation.ui.search.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.utils.MyUtils;

public abstract class SearchBaseActivity extends BaseActivity {

    /**
     * Set in onCreate. savePointInteresting uses it for the builder and the inflater, so it must
     * only be called after onCreate.
     */
    private Activity mContext;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Receives the old name and the validated new name when listviewId is 3; updateMemoryRouteName
     * is used for 4.
     */
    protected abstract void updateSavePoiName(String nameOld, String nameNew);

    protected abstract void updateMemoryRouteName(String nameOld, String nameNew);

    /**
     * 弹出自定义名称对话框
     * nameOld是之前的名字
     * listviewId=3
     * poi点自定义名称
     * listviewId=4
     * 路径自定义名称
     */

    public void savePointInteresting(final String nameOld, final int listviewId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View titleView = mContext.getLayoutInflater().inflate(R.layout.save_poi_update, null);
        TextView tvNO = titleView.findViewById(R.id.tv_no);
        final TextView tvYes = titleView.findViewById(R.id.tv_yes);
        final EditText et_name_custom = titleView.findViewById(R.id.et_name_custom);
        // Tapping the field clears whatever it holds, including a partly typed name.
        et_name_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_name_custom.setText("");
            }
        });
        builder.setView(titleView);
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();

        tvNO.setOnClickListener(new View.OnClickListener() {//点击取消按钮
            @Override
            public void onClick(View v) {
                hindSoftInput(et_name_custom);
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String show_name = et_name_custom.getText().toString();
                // A name made only of spaces passes this check, because only its length is tested.
                // On a failed check the dialog stays open, the field is cleared and refocused. A
                // listviewId other than 3 or 4 closes the dialog without calling either callback.
                if (show_name.length() > 0) {
                    if (!MyUtils.containsEmoji(show_name)) {
                        hindSoftInput(et_name_custom);
                        alertDialog.dismiss();
                        if (listviewId == 3) {
                            updateSavePoiName(nameOld, show_name);
                        } else if (listviewId == 4) {
                            updateMemoryRouteName(nameOld, show_name);
                        }

                    } else {
                        MyUtils.toast("请输入正确的名称");
                        et_name_custom.setText("");
                        et_name_custom.requestFocus();

                    }

                } else {
                    MyUtils.toast("名称不能为空");
                    et_name_custom.setText("");
                    et_name_custom.requestFocus();
                }
            }
        });
        alertDialog.show();
    }
}
