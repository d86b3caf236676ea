/*
 * Lists thank-you entries and plays each entry's voice clip when it is tapped. onCreate requests
 * the list from ThanksModel, and the success callback refills thanks_list, which backs the
 * ListView adapter. A tap goes through startVoice, which toggles between pausing the shared
 * MediaPlayer and starting playback. Playback uses a proxy URL from MyApplication, prepares
 * asynchronously and seeks to the saved position in onPrepared. MediaStop tears the player down;
 * it runs on completion, on the title-bar back button and on the back key, and onDestroy releases
 * any player still held.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import cn.tormebex.navigation.beanResponse.DownThanksBean;
import cn.tormebex.navigation.base.MyApplication;
import cn.tormebex.navigation.ui.person.model.ThanksModel;
import cn.tormebex.navigation.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class ThanksActivity extends AppCompatActivity implements ThanksModel.ThanksModelInterface {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_thanks)
    ListView lvThanks;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    private Context mContext;
    private ThanksModel thanksModel;
    private ListViewThanksAdapter adapter;
    private List<DownThanksBean.ThanksListBean> thanks_list = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    /**
     * Milliseconds into currentVoiceUrl at which the next start resumes; it is 0 after a new clip
     * or after MediaStop.
     */
    private int currentPosition;
    /**
     * True only between onPrepared and the next pause or stop; startVoice uses it to choose
     * between pausing and playing.
     */
    private boolean voicePlaying;
    /**
     * Original URL last started, not the proxy one; it tells a resumed clip apart from a new one.
     */
    private String currentVoiceUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        ButterKnife.bind(this);
        tvTitleName.setText("特别鸣谢");
        mContext = this;
        thanksModel = new ThanksModel(mContext,this);
        thanksModel.downloadthanks();
        adapter = new ListViewThanksAdapter(mContext, thanks_list);
        lvThanks.setAdapter(adapter);
        lvThanks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DownThanksBean.ThanksListBean thanksListBean = thanks_list.get(position);
                String voice = thanksListBean.getVoice();
                String nickname = thanksListBean.getNickname();

                // The content description is set before the toggle, so it reads the same whether
                // this tap starts or pauses playback.
                view.setContentDescription(nickname + "点击暂停");
                startVoice(voice);
            }
        });
    }

    /**
     * 点击语音
     *
     * @param voiceUrl
     */
    private void startVoice(String voiceUrl) {
        // The toggle depends only on voicePlaying, not on which row was tapped, so tapping another
        // row while a clip plays pauses it. currentPosition survives a pause and is kept only
        // when the same clip is started again.
        if (!voicePlaying) {
            intiMediaPlayer();
            if (currentVoiceUrl == null || !currentVoiceUrl.equals(voiceUrl)) {
                currentPosition = 0;
                currentVoiceUrl = voiceUrl;
            }
            String proxyUrl = MyApplication.getProxy().getProxyUrl(voiceUrl);
            MediaPlayerUrl(proxyUrl);
            // voicePlaying is set in onPrepared, once playback has actually started.
        } else {
            //记录暂停时间
            mediaPlayer.pause();
            currentPosition = mediaPlayer.getCurrentPosition();
            voicePlaying = false;
        }
    }

    /**
     * 开启语音播放音乐
     */
    public void intiMediaPlayer() {
        // A player is built only when none exists. After MediaStop nulls the field, the next start
        // builds a new one with the same listeners.
        if (mediaPlayer == null) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Seeking before start is what resumes a paused clip. Example: paused at
                        // 12000 ms, tapping the same row again resets the player, prepares the URL
                        // again and starts at 12000 ms.
                        mp.seekTo(currentPosition);
                        mp.start();
                        voicePlaying = true;
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // Returning false makes MediaPlayer call the completion listener next, so
                        // an error also ends in MediaStop, like a finished clip.
                        return false;
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Completion goes through MediaStop, which resets currentPosition to 0, so
                        // the next tap on the same clip plays it from the start.
                        MediaStop();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void MediaPlayerUrl(String url) {
        // Without a network the player is left unprepared, so voicePlaying stays false and the
        // next tap tries to start again.
        boolean networkAvailable = MyUtils.isNetworkAvailable(getApplicationContext());
        if (networkAvailable) {
            try {
                // reset() returns a reused player to the idle state, the only state where
                // setDataSource is allowed. prepareAsync() buffers off the UI thread and
                // onPrepared seeks and starts the clip.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            MyUtils.toast("请检查你的网络");
        }
    }

    public void MediaStop() {
        boolean networkAvailable = MyUtils.isNetworkAvailable(getApplicationContext());
        if (networkAvailable) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                mediaPlayer.stop();
                // release frees the native player. The field is then nulled so intiMediaPlayer
                // builds a new one and a released instance is not reused.
                mediaPlayer.release();
                currentPosition = 0;
                mediaPlayer = null;
                voicePlaying = false;
            }
        } else {
            MyUtils.toast("请检查你的网络");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases a player still held when the activity ends other than through the back button
        // or back key.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Stopping before finish keeps audio from continuing after the page closes.
                MediaStop();
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MediaStop();
            finish();
            // Returning true consumes the back key, so the default back handling does not also
            // run.
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    @Override
    public void downLoadThanksError() {

    }

    @Override
    public void downLoadThanksSuccess(DownThanksBean downThanksBean) {
        // The list is refilled in place rather than reassigned, so the instance handed to the
        // adapter and read by the item click stays the same object; notifyDataSetChanged then
        // redraws the rows.
        thanks_list.clear();
        thanks_list.addAll(downThanksBean.getThanks_list());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void downLoadThanksFail() {

    }
}
