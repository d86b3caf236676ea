/*
 * Reads every phone number from the device's contacts into a multiple-choice list and uploads the
 * checked entries through RelativeTelModel. The contacts field and the adapter's row list are
 * filled in the same loop, so a list position is also an index into contacts. The confirm button
 * collects the checked positions and uploads them; the model reports back through the interface
 * callbacks. A successful upload returns RESULT_OK and closes the screen; a failure leaves it
 * open.
 */
package cn.tormebex.navigation.ui.person;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRequest.UploadPhoneBookTelClass;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRelativeTelModel;
import cn.tormebex.navigation.model.RelativeTelModel;
import cn.tormebex.navigation.utils.LogUtils;

/**
 * Lists the phone's contacts; the ticked ones are uploaded as the user's helpers (relatives).
 * Started from the level screen (actionStart) and from the help tab (request code 2).
 */
public class KrBeHelperContactsActivity extends BaseTabActivity implements RelativeTelModel.RelativeTelModelInterface {

    /**
     * Tag passed to LogUtils when an upload fails.
     */
    private static final String TAG = "KrBeHelperContacts";
    private ListView lvContacts;
    /**
     * Kept index-aligned with the adapter rows: entry i is the contact shown at list position i.
     */
    private List<UploadPhoneBookTelClass.RelativeInfo> contacts = new ArrayList<>();
    /**
     * Created in onCreate with this activity as the callback receiver, so its upload results
     * arrive in the methods below.
     */
    private RelativeTelModel relativeTelModel;

    /**
     * Puts the given int under the extra key "type"; nothing in this class reads that extra back.
     */
    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, KrBeHelperContactsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kr_be_helper_contacts);
        // The model is created before the confirm button's listener, which calls it, is set up.
        relativeTelModel = new RelativeTelModel(this, this);
        lvContacts = (ListView) findViewById(R.id.lv_contacts);
        List<String> rows = new ArrayList<>();
        // Querying phone rows rather than contacts gives one row per number, so a contact with two
        // numbers appears twice and can be checked twice.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                // Spaces and hyphens are stripped so the stored number is digits and other symbols
                // only, for example "12 34-56" becomes "123456"; the visible row shows the
                // stripped form too.
                String tel = cursor.getString(1).replace(" ", "").replace("-", "");
                contacts.add(new UploadPhoneBookTelClass.RelativeInfo(tel, name));
                rows.add(name + " " + tel);
            }
            // The cursor is closed after the loop. If the query returns null, the list is simply
            // empty.
            cursor.close();
        }
        // The multiple-choice row layout shows a checkbox per row. getCheckedItemPositions below
        // returns a non-null array only if the ListView's choice mode allows checks.
        lvContacts.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<UploadPhoneBookTelClass.RelativeInfo> chosen = new ArrayList<>();
                SparseBooleanArray checked = lvContacts.getCheckedItemPositions();
                // Walks every contacts index rather than the sparse array's keys; positions never
                // checked read as false.
                for (int i = 0; i < contacts.size(); i++) {
                    if (checked.get(i)) {
                        chosen.add(contacts.get(i));
                    }
                }
                // An empty selection only triggers a spoken prompt through the inherited ttsUtils
                // and sends no request.
                if (chosen.isEmpty()) {
                    ttsUtils.TTSSpeak("请选择联系人");
                } else {
                    relativeTelModel.uploadPhoneBookTel(chosen);
                }
            }
        });
    }

    @Override
    public void uploadPhoneBookTelSuccess() {
        ttsUtils.TTSSpeak("添加成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadPhoneBookTelFail(String msg) {
        ttsUtils.TTSSpeak("添加失败");
        LogUtils.e(TAG, "uploadPhoneBookTelFail " + msg);
    }

    /**
     * Left empty, so an upload error gives the user no feedback on this screen.
     */
    @Override
    public void uploadPhoneBookTelError() {
    }

    /**
     * The download and relative-number callbacks below are part of the model's interface and have
     * no effect here.
     */
    @Override
    public void downloadRelativeTelSuccess(KrnaviDownloadRelativeTelModel.DataBean dataBean, int sendVoice) {
    }

    @Override
    public void downloadRelativeTelFail(String msg) {
    }

    @Override
    public void downloadRelativeTelError() {
    }

    @Override
    public void uploadRelativeTelSuccess() {
    }

    @Override
    public void uploadRelativeTelFail(String msg) {
    }

    @Override
    public void uploadRelativeTelError() {
    }
}
