/*
 * Lists thank-you entries downloaded through SettingPresenter and plays an entry's voice clip when
 * its row is tapped. The downloaded entries refill one list that is handed to the adapter and read
 * by the row click handler. Playback state lives in four fields shared by startVoice, the prepare
 * callback and MediaStop: tapping the playing row pauses and remembers the position, tapping
 * another row switches clips from the start, and completion, an unhandled error, the back arrow or
 * the Back key release the player. Clips go through the application's proxy and load only when the
 * network is reported available.
 */
package cn.tormebex.navigation.ui.person;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewThanksAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.base.MyApplication;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadThanksModel;
import cn.tormebex.navigation.model.SettingPresenter;
import cn.tormebex.navigation.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class ThanksActivity extends BaseTabActivity implements SettingPresenter.SettingPresenterInterface {

    private SettingPresenter settingPresenter;

    private Context mContext;

    /**
     * Filled in place by downloadThanksSuccess; the click handler indexes it by the tapped row
     * position, so it must match what the adapter shows.
     */
    private List<KrnaviDownloadThanksModel.DataBean.ThanksListBean> thanksList = new ArrayList<>();
    private ListViewThanksAdapter thanksAdapter;

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_thanks)
    ListView lvThanks;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ThanksActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        ButterKnife.bind(this);
        mContext = this;
        initModel();
        initView();
    }

    private void initModel() {
        settingPresenter = new SettingPresenter(this, this);
        // The reply arrives after this returns, in downloadThanksSuccess or one of the empty
        // failure callbacks.
        settingPresenter.downloadThanks(0, 10000);
    }

    private void initView() {
        tvTitleName.setText(getString(R.string.special_thanks));

        thanksAdapter = new ListViewThanksAdapter(mContext, thanksList);
        lvThanks.setAdapter(thanksAdapter);

        lvThanks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Row positions map straight to list indices because no header rows are added to
                // this list view.
                final KrnaviDownloadThanksModel.DataBean.ThanksListBean thanksListBean = thanksList.get(position);
                final String voice = thanksListBean.getVoice();
                // The row's content description becomes the nickname plus a tap-to-pause hint, so
                // accessibility readers announce that another tap pauses.
                view.setContentDescription(thanksListBean.getNickname() + "点击暂停");
                startVoice(voice, position);
            }
        });

    }

    /**
     * mediaPlayer is created lazily and nulled by MediaStop; currentPosition is the resume point
     * in milliseconds; voicePlaying is true only from onPrepared until the next pause or stop;
     * positionIndexPlaying is the row of the last clip requested and starts at 0.
     */
    private MediaPlayer mediaPlayer;
    private int currentPosition;
    private boolean voicePlaying;
    private int positionIndexPlaying;

    /**
     * Example: when idle, a tap on row 2 differs from the stored 0, so the resume point resets to
     * 0 and the clip is prepared. Tapping row 2 again pauses it and saves, say, 5000 ms, and a
     * third tap keeps 5000 so onPrepared seeks there. Tapping row 4 while row 2 plays pauses,
     * clears voicePlaying and recurses once into the idle branch, which resets the resume point
     * for row 4.
     */
    private void startVoice(String voice, int position) {
        // A tap while a clip is still buffering also takes this branch, since voicePlaying is not
        // yet true.
        if(voicePlaying == false){
            intiMediaPlayer();
            if(position != positionIndexPlaying){
                currentPosition = 0;
            }
            // voicePlaying is set in onPrepared, once playback has actually started.
            // The clip URL goes through the application's proxy before it reaches the player.
            MediaPlayerUrl( MyApplication.getProxy().getProxyUrl(voice));
            positionIndexPlaying = position;
        }else{
            if(position == positionIndexPlaying){
                mediaPlayer.pause();
                currentPosition = mediaPlayer.getCurrentPosition();
                voicePlaying = false;
            }else{
                mediaPlayer.pause();
                voicePlaying = false;
                startVoice(voice, position);
            }
        }

    }

    private void MediaPlayerUrl(String urlStr) {
        // Without a network the player is left as is and a spoken warning is given; with one,
        // reset returns a reused player to the idle state so setDataSource is allowed.
        boolean networkAvailable = MyUtils.isNetworkAvailable(getApplicationContext());
        if(networkAvailable == true){
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(urlStr);
                // prepareAsync() buffers off the UI thread; onPrepared seeks and starts the clip.
                mediaPlayer.prepareAsync();// 进行缓冲
            } catch (Exception e) {
                // A setup failure is only logged; voicePlaying stays false, so the next tap
                // retries through the idle branch.
                e.printStackTrace();
                voicePlaying = false;
            }
        }else{
            voicePlaying = false;
            ttsUtils.TTSSpeak("请检查你的网络");
        }
    }

    /**
     * Builds the player and its listeners once; after MediaStop nulls it, the next play builds a
     * fresh one.
     */
    private void intiMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.seekTo(currentPosition);
                    mediaPlayer.start();
                    voicePlaying = true;
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Returning false makes MediaPlayer call the completion listener, so an error
                    // also goes through MediaStop and releases the player.
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // When a clip ends, the player is released and the resume point reset, so the
                    // next tap on that row starts from the beginning.
                    MediaStop();
                }
            });
        }
    }

    private void MediaStop() {
        boolean networkAvailable = MyUtils.isNetworkAvailable(getApplicationContext());
        // An existing player is released whatever the network state; the warning is spoken only
        // when there is neither a player nor a network.
        if(networkAvailable == true || mediaPlayer != null){
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                mediaPlayer.stop();
                mediaPlayer.release();
                currentPosition = 0;
                mediaPlayer = null;
                voicePlaying = false;
            }
        }else{
            ttsUtils.TTSSpeak("请检查你的网络");
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // The player is released before the activity finishes.
        MediaStop();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                MediaStop();
                finish();
                // Back is consumed here so playback stops before finishing; every other key gets
                // the default handling.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases a player still held when the activity is destroyed by any path that did not
        // call MediaStop.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void downloadThanksSuccess(KrnaviDownloadThanksModel.DataBean data) {
        // clear plus addAll keeps the same list object that was handed to the adapter and that the
        // click handler reads; notifyDataSetChanged then redraws the rows.
        thanksList.clear();
        thanksList.addAll(data.getThanks_list());
        thanksAdapter.notifyDataSetChanged();
    }

    /**
     * A failed or erroring download leaves the list as it was, with no spoken or visual notice.
     */
    @Override
    public void downloadThanksFail(String message) {

    }

    @Override
    public void downloadThanksError() {

    }

    /**
     * The version, navigation-settings and password callbacks belong to the shared presenter
     * interface and do nothing on this screen.
     */
    @Override
    public void downloadAppVersionSuccess(int version_code, String version_path) {

    }

    @Override
    public void downloadAppVersionFail(String message) {

    }

    @Override
    public void downloadAppVersionError() {

    }

    @Override
    public void uploadNaviSettingsSuccess() {

    }

    @Override
    public void uploadNaviSettingsFail(String message) {

    }

    @Override
    public void uploadNaviSettingsError() {

    }

    @Override
    public void changePasswordSuccess(String inviter_telephone) {

    }

    @Override
    public void changePasswordFail(String message) {

    }

    @Override
    public void changePasswordError() {

    }
}
