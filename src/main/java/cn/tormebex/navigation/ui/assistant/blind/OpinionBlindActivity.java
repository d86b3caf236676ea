/*
 * Collects a blind user's rating of a help session: three yes/no questions plus a free-text note,
 * uploaded through AssistantModel under the id from the "helpId" extra. Each yes/no tap sets the
 * matching flag on the upload object, swaps the text colours of the pair, updates the spoken
 * content descriptions and records the answer in map. Upload goes ahead only once all three
 * questions have an answer. Of the twelve model callbacks only UploadJudgeSuccess has a body: it
 * speaks a confirmation and closes with result code 2, the same result that back and cancel
 * return.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserTypeNumberModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviPushMessageToRelativeModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadVolunteerStartHelpModel;
import cn.tormebex.navigation.http.entity.beanRespond.UploadblindjudgeClass;
import cn.tormebex.navigation.model.AssistantModel;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 盲人评价
 */
public class OpinionBlindActivity extends BaseActivity implements View.OnClickListener, AssistantModel.AsssitantModelInterface {

    private Activity mContext;
    private UploadblindjudgeClass uploadblindjudgeClass;
    /**
     * Copied into the upload as help_id; it is null if the starting Intent has no "helpId" extra.
     */
    private String helpId;

    private TextView iv_ok1, iv_no1, iv_ok2, iv_no2, iv_ok3, iv_no3;
    private EditText et_description;

    /**
     * One entry per answered question, keyed key1 to key3; answering again overwrites the key, so
     * the size counts distinct questions, not taps.
     */
    private Map<String, Boolean> map = new HashMap<>();

    private AssistantModel assistantModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_helper);
        mContext = this;
        helpId = getIntent().getStringExtra("helpId");
        assistantModel = new AssistantModel(this, this);
        uploadblindjudgeClass = new UploadblindjudgeClass();

        //返回
        ImageView tvBack = findViewById(R.id.tv_back);
        iv_ok1 = findViewById(R.id.iv_ok1);
        iv_no1 = findViewById(R.id.iv_no1);
        iv_ok2 = findViewById(R.id.iv_ok2);
        iv_no2 = findViewById(R.id.iv_no2);
        iv_ok3 = findViewById(R.id.iv_ok3);
        iv_no3 = findViewById(R.id.iv_no3);
        et_description = findViewById(R.id.et_description);

        Button bt_ok = findViewById(R.id.bt_ok);//上传
        Button bt_no = findViewById(R.id.bt_no);

        tvBack.setOnClickListener(this);
        iv_ok1.setOnClickListener(this);
        iv_no1.setOnClickListener(this);
        iv_ok2.setOnClickListener(this);
        iv_no2.setOnClickListener(this);
        iv_ok3.setOnClickListener(this);
        iv_no3.setOnClickListener(this);
        bt_ok.setOnClickListener(this);
        bt_no.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume", "  11111111");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intentSetResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every exit path ends here: the back key, the back icon, the cancel button and a successful
     * upload all return code 2 with a non-null Intent that carries no extras.
     */
    private void intentSetResult() {
        setResult(2, new Intent());
        finish();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_back) {
            intentSetResult();
        } else if (i == R.id.bt_ok) {
            //上传
            uploadblindjudge();
        } else if (i == R.id.bt_no) {
            intentSetResult();
        } else if (i == R.id.iv_ok1) {
            // The chosen option turns black and the other white, and the descriptions tell a
            // screen reader which one is selected; the two other question blocks below follow the
            // same pattern.
            uploadblindjudgeClass.blind_judge_one = true;
            iv_ok1.setTextColor(getResources().getColor(R.color.black));
            iv_no1.setTextColor(getResources().getColor(R.color.white));
            iv_ok1.setContentDescription("是已选中");
            iv_no1.setContentDescription("否");
            map.put("key1", true);
        } else if (i == R.id.iv_no1) {
            uploadblindjudgeClass.blind_judge_one = false;
            iv_ok1.setTextColor(getResources().getColor(R.color.white));
            iv_no1.setTextColor(getResources().getColor(R.color.black));
            iv_ok1.setContentDescription("是");
            iv_no1.setContentDescription("否已选中");
            map.put("key1", false);
        } else if (i == R.id.iv_ok2) {
            uploadblindjudgeClass.blind_judge_two = true;
            iv_ok2.setTextColor(getResources().getColor(R.color.black));
            iv_no2.setTextColor(getResources().getColor(R.color.white));
            iv_ok2.setContentDescription("是已选中");
            iv_no2.setContentDescription("否");
            map.put("key2", true);
        } else if (i == R.id.iv_no2) {
            uploadblindjudgeClass.blind_judge_two = false;
            iv_ok2.setTextColor(getResources().getColor(R.color.white));
            iv_no2.setTextColor(getResources().getColor(R.color.black));
            iv_ok2.setContentDescription("是");
            iv_no2.setContentDescription("否已选中");
            map.put("key2", false);
        } else if (i == R.id.iv_ok3) {
            uploadblindjudgeClass.blind_judge_three = true;
            iv_ok3.setTextColor(getResources().getColor(R.color.black));
            iv_no3.setTextColor(getResources().getColor(R.color.white));
            iv_ok3.setContentDescription("是已选中");
            iv_no3.setContentDescription("否");
            map.put("key3", true);
        } else if (i == R.id.iv_no3) {
            uploadblindjudgeClass.blind_judge_three = false;
            iv_ok3.setTextColor(getResources().getColor(R.color.white));
            iv_no3.setTextColor(getResources().getColor(R.color.black));
            iv_ok3.setContentDescription("是");
            iv_no3.setContentDescription("否已选中");
            map.put("key3", false);
        }
    }

    //上传盲人评价
    private void uploadblindjudge() {
        // Example: tapping yes then no on question 1 and yes on question 2 leaves keys key1 and
        // key2, size 2, so the user is asked to finish; a tap on question 3 brings the size to 3
        // and allows the upload.
        if (map.size() < 3) {
            ttsUtils.TTSSpeak("请完成评价");
            return;
        }
        uploadblindjudgeClass.help_id = helpId;
        // A space is always appended, so an empty text box is sent as " " rather than an empty
        // string.
        uploadblindjudgeClass.blind_judge_description = et_description.getText().toString() + " ";
        assistantModel.KrnaviUploadBlindJudge(uploadblindjudgeClass);
    }


    @Override
    public void pushMessageToRelativeSuccess(KrnaviPushMessageToRelativeModel.DataBean dataBean) {

    }

    @Override
    public void pushMessageToRelativeError(String erroStr) {

    }

    @Override
    public void DownloadPushMessageHelpAvailableSuccess() {

    }

    @Override
    public void DownloadPushMessageHelpAvailableErro(String data) {

    }

    @Override
    public void uploadVolunteerHelpStatusSuccess() {

    }

    @Override
    public void downloadUserTypeNumberSuccess(KrnaviDownloadUserTypeNumberModel.DataBean dataBean) {

    }

    @Override
    public void uploadEndHelpSuccess() {

    }

    @Override
    public void UploadJudgeSuccess() {
        ttsUtils.TTSSpeak("评价成功");
        intentSetResult();
    }

    @Override
    public void UploadJudgeError() {

    }

    @Override
    public void downloadRelativeAvaliableNumberSuccess(int number) {

    }

    @Override
    public void UploadVolunteerStartHelpSuccess(KrnaviUploadVolunteerStartHelpModel.DataBean dataBean) {

    }

    @Override
    public void UploadVolunteerStartHelpErro(String data) {

    }


}
