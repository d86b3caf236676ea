/*
 * Builds confirmation dialogs from inflated layouts through one shared instance. Every method
 * inflates a layout that must contain tv_no and tv_yes text views, creates the AlertDialog, and
 * only then wires the buttons, because the listeners close over the dialog. It then shows the
 * dialog. The button handlers dismiss the dialog and call back through a caller-supplied
 * interface. The two edit dialogs check the typed text: it must not be empty, must hold no emoji,
 * and must be at most 20 chars. On an error they speak the problem through TTSUtils, clear the
 * field and stay open. An Activity is required because getLayoutInflater and isFinishing come from
 * it.
 */
package cn.tormebex.navigation.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tormebex.navigation.R;

//用于显示各种dialog
public class DialogUtils {
    /**
     * The private constructor plus the holder class means the single instance is built once, when
     * getInstance first loads SingletonHolder.
     */
    private DialogUtils() {
    }

    public static DialogUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    private static class SingletonHolder {
        private static final DialogUtils sInstance = new DialogUtils();
    }

    /**
     * layout can be any resource, but it must contain tv_no and tv_yes, or findViewById returns
     * null and the listener setup throws.
     */
    public void showDialog(final Activity context, final int layout, final DialogUtilsFunc function) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.customDialog);
        // 拿到Dialog的布局
        LayoutInflater inflater = context.getLayoutInflater();
        // The view is inflated with no parent, so the dialog window hosts it through setView
        // rather than attaching it to an existing view tree.
        View centerView = inflater.inflate(layout, null);


        final TextView tvNo = (TextView) centerView.findViewById(R.id.tv_no);
        final TextView tvYes = (TextView) centerView.findViewById(R.id.tv_yes);
        //设置焦点
        tvNo.requestFocus();

        builder.setView(centerView);
        builder.setCancelable(true);
        // The dialog is created before the listeners are set, because each listener captures the
        // final alertDialog reference.
        final AlertDialog alertDialog = builder.create();

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, so it is already closing when the caller's cancel
                // runs.
                alertDialog.dismiss();
                function.cancel();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                function.positive();
            }
        });
        alertDialog.show();
    }

    /**
     * showDialog calls positive for the Yes view and cancel for the No view.
     */
    public interface DialogUtilsFunc {
        void positive();

        void cancel();

        void editText();
    }


    /**
     * 退出导航/上传轨迹的Dialog
     */
    public void upLoadTrailDialog(final Activity mContext,
                                  final UpLoadTrailDialogInterface dialogInterface) {
        // The No button only dismisses this dialog and makes no callback; only Yes reaches
        // upLoadTrailDialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.customDialog);
        // 拿到Dialog的布局
        LayoutInflater inflater = mContext.getLayoutInflater();
        View centerView = inflater.inflate(R.layout.exit_navi_dialog, null);
        TextView tvContent = (TextView) centerView.findViewById(R.id.tv_content);
        TextView tvNo = (TextView) centerView.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) centerView.findViewById(R.id.tv_yes);
        //设置焦点
        tvNo.requestFocus();

        builder.setView(centerView);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                dialogInterface.upLoadTrailDialog();
            }
        });
        alertDialog.show();
    }

    /**
     * <p>
     * 打开卫星定位
     */
    public void setGpsDialog(final Activity mContext,
                             final SetGpsDialogInterface dialogInterface) {
        // Focus goes to the content text rather than the No button, unlike the exit dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.customDialog);
        // 拿到Dialog的布局
        LayoutInflater inflater = mContext.getLayoutInflater();
        View centerView = inflater.inflate(R.layout.dialog_open_gps, null);
        TextView tvContent = (TextView) centerView.findViewById(R.id.tv_content);
        TextView tvNo = (TextView) centerView.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) centerView.findViewById(R.id.tv_yes);
        //设置焦点
        tvContent.requestFocus();

        builder.setView(centerView);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                dialogInterface.showGpsDialog();
            }
        });
        // An activity that is finishing no longer has a usable window, and showing a dialog on it
        // can fail. In that case the dialog is silently never shown and no callback fires.
        if (!mContext.isFinishing()) {
            alertDialog.show();
        }
    }
    /**
     * <p>
     * 打开WiFi设置东东
     */
    public void setWifiDialog(final Activity mContext,
                             final SetGpsDialogInterface dialogInterface) {
        // Builds the same flow as setGpsDialog but from dialog_open_wifi. Because it takes a
        // SetGpsDialogInterface, confirming it calls showGpsDialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.customDialog);
        // 拿到Dialog的布局
        LayoutInflater inflater = mContext.getLayoutInflater();
        View centerView = inflater.inflate(R.layout.dialog_open_wifi, null);
        TextView tvContent = (TextView) centerView.findViewById(R.id.tv_content);
        TextView tvNo = (TextView) centerView.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) centerView.findViewById(R.id.tv_yes);
        //设置焦点
        tvContent.requestFocus();

        builder.setView(centerView);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                dialogInterface.showGpsDialog();
            }
        });
        if (!mContext.isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * <p>
     * 收藏点
     */
    public void savePointInteresting(final String text,
                                     final Activity context,
                                     final SavePointInterface dialogInterface) {
        // No customDialog style is passed here, so this dialog uses the activity's default dialog
        // theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 拿到Dialog的布局
        LayoutInflater inflater = context.getLayoutInflater();
        View centerView = inflater.inflate(R.layout.dialog_add_history_address, null);
        final TextView tvNo = (TextView) centerView.findViewById(R.id.tv_no);
        final TextView tvYes = (TextView) centerView.findViewById(R.id.tv_yes);
        final EditText et_history_custom = (EditText) centerView.findViewById(R.id.et_history_custom);
        // The field starts with the caller's text, and a tap on the field clears it for new input.
        et_history_custom.setText(text);
        et_history_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_history_custom.setText("");
            }
        });

        builder.setView(centerView);
        // The dialog is not cancelable, so back and outside touches are ignored. It closes only
        // through No or through a Yes whose text passes every check.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // The EditText itself is handed back, so the caller can read or reset it after
                // cancelling.
                dialogInterface.savePointInterfaceNo(et_history_custom);
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is used as typed, not trimmed, and length counts UTF-16 chars. The
                // checks run in order: empty, then emoji, then over 20. For example, "Home" passes
                // and reaches savePointInterfaceYes, while a 21-char name is spoken as too long
                // and cleared.
                String trim = et_history_custom.getText().toString();
                if (trim.length() > 0) {
                    if (!MyUtils.containsEmoji(trim)) {
                        if (trim.length() <= 20) {
                            alertDialog.dismiss();
                            // The dialog is dismissed only on valid input; every failure branch
                            // keeps it open with the field emptied and focused.
                            dialogInterface.savePointInterfaceYes(et_history_custom,trim);
                        } else {
                            TTSUtils.getInstance(context).TTSSpeak("名称不能超过20个字");
                            et_history_custom.setText("");
                            et_history_custom.requestFocus();
                        }
                    } else {
                        TTSUtils.getInstance(context).TTSSpeak("视友圈暂不支持输入表情");
                        et_history_custom.setText("");
                        et_history_custom.requestFocus();
                    }
                } else {
                    TTSUtils.getInstance(context).TTSSpeak("名称不能为空");
                    et_history_custom.setText("");
                    et_history_custom.requestFocus();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * 更改昵称
     */
    public void reviseNickName(final Activity context, final ReviseNickNameInterface mInterface){
        // Unlike savePointInteresting, the field starts empty and there is no text parameter; the
        // same tap-to-clear and validation rules apply.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 拿到Dialog的布局
        LayoutInflater inflater = context.getLayoutInflater();
        View centerView = inflater.inflate(R.layout.dialog_edit_nick_name, null);
        final TextView tvNo = (TextView) centerView.findViewById(R.id.tv_no);
        final TextView tvYes = (TextView) centerView.findViewById(R.id.tv_yes);
        final EditText etHistoryCustom = (EditText) centerView.findViewById(R.id.et_history_custom);
        etHistoryCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etHistoryCustom.setText("");
            }
        });
        builder.setView(centerView);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                mInterface.cancleReviseNickName();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = etHistoryCustom.getText().toString();
                if(trim.length()>0){
                    if (!MyUtils.containsEmoji(trim)) {
                        if (trim.length() <= 20) {
                            // Here the callback runs before dismiss, so the dialog is still
                            // showing while pisitiveReviseNickName executes.
                            mInterface.pisitiveReviseNickName(trim);
                            alertDialog.dismiss();
                        }else{
                            TTSUtils.getInstance(context).TTSSpeak("用户名不能超过20个字");
                            etHistoryCustom.setText("");
                            etHistoryCustom.requestFocus();
                        }
                    }else {
                        TTSUtils.getInstance(context).TTSSpeak("视友圈暂不支持输入表情");
                        etHistoryCustom.setText("");
                        etHistoryCustom.requestFocus();
                    }
                }else {
                    // An empty name is spoken as an error and the dialog stays open, so cancel is
                    // the only way out without a valid name.
                    TTSUtils.getInstance(context).TTSSpeak("用户名不能为空");
                    etHistoryCustom.setText("");
                    etHistoryCustom.requestFocus();
                }
            }
        });
        alertDialog.show();
    }
    /**
     * Called only from the Yes button of upLoadTrailDialog.
     */
    public interface UpLoadTrailDialogInterface {
        void upLoadTrailDialog();
    }
    /**
     * Shared by setGpsDialog and setWifiDialog, so one implementation serves both confirmations.
     */
    public interface SetGpsDialogInterface {
        void showGpsDialog();
    }
    /**
     * Yes receives the validated text; No receives only the field.
     */
    public interface SavePointInterface{
        void savePointInterfaceYes(EditText et_history_custom,String trim);
        void savePointInterfaceNo(EditText et_history_custom);
    }
    public interface ReviseNickNameInterface{
        void pisitiveReviseNickName(String nickName);//修改昵称
        void cancleReviseNickName();//取消修改
    }
}
