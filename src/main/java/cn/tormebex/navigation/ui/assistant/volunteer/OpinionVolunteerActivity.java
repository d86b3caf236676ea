/*
 * Collects a volunteer's four yes/no ratings and a free-text description for one help session,
 * then uploads them through AssistantModel. Each tap on a yes or no button writes its answer into
 * a shared UploadvolunteerjudgeClass and records the row in map. The confirm button refuses to
 * upload until all four rows have an answer. The help id comes from the launching intent and is
 * attached only at upload time. Of the AsssitantModelInterface callbacks, only UploadJudgeSuccess
 * acts here, and the back key, the back view and a successful upload all finish with result code
 * 2.
 */
package cn.tormebex.navigation.ui.assistant.volunteer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserTypeNumberModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviPushMessageToRelativeModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadVolunteerStartHelpModel;
import cn.tormebex.navigation.http.entity.beanRespond.UploadvolunteerjudgeClass;
import cn.tormebex.navigation.model.AssistantModel;

import java.util.HashMap;
import java.util.Map;

public class OpinionVolunteerActivity extends BaseActivity implements View.OnClickListener,AssistantModel.AsssitantModelInterface {
    private Activity mContext;
    private TextView iv_ok1;
    private TextView iv_no1;
    private TextView iv_ok2;
    private TextView iv_no2;
    private TextView iv_ok3;
    private TextView iv_no3;
    private TextView iv_ok4;
    private TextView iv_no4;
    private EditText et_description;

    /**
     * Read once in onCreate; it is null if the launcher put no "helpId" extra.
     */
    private String helpId;
    /**
     * Request body built up across taps; there is one instance per screen, so a later tap on the
     * same row overwrites the earlier answer.
     */
    private UploadvolunteerjudgeClass uploadvolunteerjudgeClass;
    /**
     * Answered rows are keyed "key1" to "key4". The value mirrors the answer, but only the number
     * of keys is checked. Re-answering a row replaces its entry, so the size counts distinct rows,
     * never taps.
     */
    private Map<String,Boolean> map = new HashMap<>();
    private AssistantModel assistantModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_behelp);
        mContext = this;
        helpId = getIntent().getStringExtra("helpId");
        // Passing this as the listener routes the upload result back to UploadJudgeSuccess or
        // UploadJudgeError.
        assistantModel = new AssistantModel(this,this);
        uploadvolunteerjudgeClass=new UploadvolunteerjudgeClass();
        ImageView ivOpinionBack = (ImageView) findViewById(R.id.tv_back);
        iv_ok1 =  (TextView)findViewById(R.id.iv_ok1);
        iv_no1 =  (TextView)findViewById(R.id.iv_no1);
        iv_ok2 =  (TextView)findViewById(R.id.iv_ok2);
        iv_no2 =  (TextView)findViewById(R.id.iv_no2);
        iv_ok3 =  (TextView)findViewById(R.id.iv_ok3);
        iv_no3 =  (TextView)findViewById(R.id.iv_no3);
        iv_ok4 =  (TextView)findViewById(R.id.iv_ok4);
        iv_no4 =  (TextView)findViewById(R.id.iv_no4);
        et_description = (EditText) findViewById(R.id.et_description);
        Button bt_OK = (Button) findViewById(R.id.bt_ok);
        ivOpinionBack.setOnClickListener(this);

        // All eight answer buttons share the one onClick, which tells them apart by view id.
        iv_ok1.setOnClickListener(this);
        iv_no1.setOnClickListener(this);
        iv_ok2.setOnClickListener(this);
        iv_no2.setOnClickListener(this);
        iv_ok3.setOnClickListener(this);
        iv_no3.setOnClickListener(this);
        iv_ok4.setOnClickListener(this);
        iv_no4.setOnClickListener(this);

        bt_OK.setOnClickListener(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish is skipped and the caller
        // always gets result code 2.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(2,new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onClick(View v) {
        // Every yes/no branch below follows one pattern: set the row's flag, give the tapped
        // button white text on the selector oval, give its partner grey text on the plain oval,
        // then mark the row answered. For example, tapping iv_no2 and then iv_ok2 leaves
        // volunteer_judge_two true, shows row 2 as yes, and keeps a single map entry for key2.
        int id = v.getId();
        if (id == R.id.tv_back) {
            setResult(2,new Intent());
            finish();
        } else if (id == R.id.bt_ok) {
            uploadblindjudge();
        } else if (id == R.id.iv_ok1) {
            uploadvolunteerjudgeClass.volunteer_judge_one = true;
            iv_ok1.setTextColor(getResources().getColor(R.color.white));
            iv_no1.setTextColor(getResources().getColor(R.color.color_grey_999999));
            iv_ok1.setBackgroundResource(R.drawable.help_opinion_bg_oval_selector);
            iv_no1.setBackgroundResource(R.drawable.help_opinion_bg_oval);
            map.put("key1",true);
        } else if (id == R.id.iv_no1) {
            uploadvolunteerjudgeClass.volunteer_judge_one = false;
            iv_ok1.setTextColor(getResources().getColor(R.color.color_grey_999999));
            iv_no1.setTextColor(getResources().getColor(R.color.white));
            iv_ok1.setBackgroundResource(R.drawable.help_opinion_bg_oval);
            iv_no1.setBackgroundResource(R.drawable.help_opinion_bg_oval_selector);
            map.put("key1",false);
        } else if (id == R.id.iv_ok2) {
            uploadvolunteerjudgeClass.volunteer_judge_two = true;
            iv_ok2.setTextColor(getResources().getColor(R.color.white));
            iv_no2.setTextColor(getResources().getColor(R.color.color_grey_999999));
            iv_ok2.setBackgroundResource(R.drawable.help_opinion_bg_oval_selector);
            iv_no2.setBackgroundResource(R.drawable.help_opinion_bg_oval);
            map.put("key2",true);
        } else if (id == R.id.iv_no2) {
            uploadvolunteerjudgeClass.volunteer_judge_two = false;
            iv_ok2.setTextColor(getResources().getColor(R.color.color_grey_999999));
            iv_no2.setTextColor(getResources().getColor(R.color.white));
            iv_ok2.setBackgroundResource(R.drawable.help_opinion_bg_oval);
            iv_no2.setBackgroundResource(R.drawable.help_opinion_bg_oval_selector);
            map.put("key2",false);
        } else if (id == R.id.iv_ok3) {
            uploadvolunteerjudgeClass.volunteer_judge_three = true;
            iv_ok3.setTextColor(getResources().getColor(R.color.white));
            iv_no3.setTextColor(getResources().getColor(R.color.color_grey_999999));
            iv_ok3.setBackgroundResource(R.drawable.help_opinion_bg_oval_selector);
            iv_no3.setBackgroundResource(R.drawable.help_opinion_bg_oval);
            map.put("key3",true);
        } else if (id == R.id.iv_no3) {
            uploadvolunteerjudgeClass.volunteer_judge_three = false;
            iv_ok3.setTextColor(getResources().getColor(R.color.color_grey_999999));
            iv_no3.setTextColor(getResources().getColor(R.color.white));
            iv_ok3.setBackgroundResource(R.drawable.help_opinion_bg_oval);
            iv_no3.setBackgroundResource(R.drawable.help_opinion_bg_oval_selector);
            map.put("key3",false);
        } else if (id == R.id.iv_ok4) {
            uploadvolunteerjudgeClass.volunteer_judge_four = true;
            iv_ok4.setTextColor(getResources().getColor(R.color.white));
            iv_no4.setTextColor(getResources().getColor(R.color.color_grey_999999));
            iv_ok4.setBackgroundResource(R.drawable.help_opinion_bg_oval_selector);
            iv_no4.setBackgroundResource(R.drawable.help_opinion_bg_oval);
            map.put("key4",true);
        } else if (id == R.id.iv_no4) {
            uploadvolunteerjudgeClass.volunteer_judge_four = false;
            iv_ok4.setTextColor(getResources().getColor(R.color.color_grey_999999));
            iv_no4.setTextColor(getResources().getColor(R.color.white));
            iv_ok4.setBackgroundResource(R.drawable.help_opinion_bg_oval);
            iv_no4.setBackgroundResource(R.drawable.help_opinion_bg_oval_selector);
            map.put("key4",false);
        }
    }

    /**
     * Upload is gated on map holding all four keys. For example, tapping rows 1, 2 and 3 several
     * times each still leaves a size of 3, so only the toast appears and nothing is sent.
     */
    private void uploadblindjudge() {
        if (map.size() < 4) {
            Toast.makeText(mContext, "请完成评价", Toast.LENGTH_SHORT).show();
        } else {
            // helpId is copied in here rather than in onCreate, so it travels only with a complete
            // rating.
            uploadvolunteerjudgeClass.help_id = helpId;

            // A trailing space is appended, so an empty box is sent as a single space and typed
            // text gains one extra space at its end.
            uploadvolunteerjudgeClass.volunteer_judge_description = et_description.getText().toString() + " ";
            // The result comes back asynchronously through the callbacks below, and the screen
            // stays open until UploadJudgeSuccess runs.
            assistantModel.KrnaviUploadVolunteerJudge(uploadvolunteerjudgeClass);
        }
    }

    @Override
    public void uploadVolunteerHelpStatusSuccess() {


    }

    @Override
    public void UploadJudgeSuccess() {
        // Closing with code 2 matches the back paths, so the caller gets the same result code
        // whether or not a rating was sent.
        Toast.makeText(mContext, "评价成功", Toast.LENGTH_LONG).show();
        setResult(2,new Intent());
        finish();

    }

    @Override
    public void UploadJudgeError() {

    }

    @Override
    public void pushMessageToRelativeSuccess(KrnaviPushMessageToRelativeModel.DataBean dataBean) {

    }

    @Override
    public void pushMessageToRelativeError(String s) {

    }

    @Override
    public void UploadVolunteerStartHelpSuccess(KrnaviUploadVolunteerStartHelpModel.DataBean dataBean) {

    }

    @Override
    public void UploadVolunteerStartHelpErro(String s) {

    }

    @Override
    public void DownloadPushMessageHelpAvailableSuccess() {

    }

    @Override
    public void DownloadPushMessageHelpAvailableErro(String s) {

    }

    @Override
    public void downloadRelativeAvaliableNumberSuccess(int number) {

    }

    @Override
    public void uploadEndHelpSuccess() {

    }

    @Override
    public void downloadUserTypeNumberSuccess(KrnaviDownloadUserTypeNumberModel.DataBean dataBean) {

    }
}
