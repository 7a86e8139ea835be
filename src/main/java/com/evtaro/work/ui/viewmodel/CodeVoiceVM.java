/*
 * Drives a one-clip voice recorder screen where one button cycles through four steps: start
 * recording, stop recording, play and stop playback. Delete and save then act on the finished
 * clip. The step the button takes is read from the icon id last set through updateVoiceImg
 * together with the boolean in voiceEvent, so those two values form the screen state. A single
 * Handler acts as a one-second clock that either measures elapsed recording time or advances the
 * playback counter, and each counter change is shown as HH:mm:ss text. Recording goes through
 * VoiceRecorder and playback through a lazily created MediaPlayer.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.work.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeVoiceVM extends BaseViewModel {
    private static final String TIME_FORMAT = "HH:mm:ss";
    public ObservableField<String> descText = new ObservableField<>();
    public ObservableField<String> timerText = new ObservableField<>();
    public ObservableField<Boolean> deleteVisible = new ObservableField<>(false);
    public ObservableField<Boolean> saveVisible = new ObservableField<>(false);
    public ObservableField<Drawable> voiceImg = new ObservableField<>();
    /**
     * Besides notifying the view, its value is the is-recording flag that the clock and the button
     * read.
     */
    public SingleLiveEvent<Boolean> voiceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Uri> saveEvent = new SingleLiveEvent<>();
    //录音文件路径
    private String mVoiceFilePath;
    //录音时间
    private long mStartTime;
    /**
     * mTimerValue is the on-screen counter in milliseconds; mVoiceDuration is the clip length
     * measured when recording stops and it caps the playback counter.
     */
    private long mTimerValue,mVoiceDuration;
    /**
     * Last icon passed to updateVoiceImg: ic_pause means playing, ic_play means a clip is stopped
     * and ready, and anything else means idle or recording.
     */
    private int mVoiceBtnResId;
    private SimpleDateFormat mDateFormat;
    private VoiceRecorder mVoiceRecorder;
    /**
     * Each tick first clears any queued messages, so at most one tick is pending however often the
     * clock is kicked.
     */
    private Handler mTimerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            mTimerHandler.removeCallbacksAndMessages(null);
            if (mVoiceBtnResId == R.drawable.ic_pause) {
                mTimerValue += 1000;
                // The 200 ms slack ends the count at the last tick before the real end. With a
                // 3500 ms clip the counter shows 0, 1000, 2000 and 3000; the next tick gives 4000,
                // and since 4200 >= 3500 it is clamped to 3500 and the button returns to play.
                if (mTimerValue+200 >= mVoiceDuration) {
                    mTimerValue=mVoiceDuration;
                    descText.set(getApplication().getString(R.string.work_voice_stop));
                    updateVoiceImg(R.drawable.ic_play);
                } else {
                    mTimerHandler.sendEmptyMessageDelayed(0, 1000L);
                }
                updateTimerText();
            } else if (voiceEvent.getValue()) {
                // While recording, the counter is recomputed from the wall clock rather than
                // summed, so late ticks add no drift.
                mVoiceDuration=System.currentTimeMillis() - mStartTime;
                mTimerValue=mVoiceDuration;
                updateTimerText();
                mTimerHandler.sendEmptyMessageDelayed(0, 1000L);
            }
            return false;
        }
    });
    private MediaPlayer mediaPlayer;

    /**
     * Branches are tested in order, so a playing or stopped clip wins over the recording flag;
     * only the idle state reaches the last branch and starts a new recording.
     */
    public BindingCommand voiceOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mVoiceBtnResId == R.drawable.ic_pause) {
                pauseVoice();
            } else if (mVoiceBtnResId == R.drawable.ic_play) {
                playVoice();
            } else if (voiceEvent.getValue()) {
                // The flag and the queued ticks are cleared before the recorder is touched, so the
                // recording clock has stopped by then.
                voiceEvent.setValue(false);
                mTimerHandler.removeCallbacksAndMessages(null);
                // The length up to now, not up to the last tick, is what plays back.
                mVoiceDuration = System.currentTimeMillis() - mStartTime;
                try {
                    // A non-positive result is treated as a take that is too short and sends the
                    // screen back to idle; an exception resets it the same way.
                    int len = mVoiceRecorder.stopRecoding();
                    if (len > 0) {
                        mVoiceFilePath = mVoiceRecorder.getVoiceFilePath();
                        deleteVisible.set(true);
                        saveVisible.set(true);
                        // A good take plays back at once, which also switches the button to pause.
                        playVoice();
                    } else {
                        ToastUtils.showLong("录音时间太短请重试");
                        resetStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong("录音失败请重试");
                    resetStatus();
                }
            } else {
                try {
                    // If starting fails, the method returns before the flag, start time or clock
                    // are set, so the screen stays idle.
                    mVoiceRecorder.startRecording(getApplication());
                } catch (Exception e) {
                    KLog.e(e);
                    ToastUtils.showLong("录音失败请重试");
                    return;
                }
                descText.set(getApplication().getString(R.string.work_voice_ing));
                voiceEvent.setValue(true);
                mStartTime = System.currentTimeMillis();
                // The first tick runs at once, showing 00:00:00 and queueing the next one a second
                // later.
                mTimerHandler.sendEmptyMessage(0);
            }
        }
    });

    public BindingCommand deleteOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Stops playback if it is running, then returns to idle with the clip forgotten, so
            // the next button press records again.
            if (mVoiceBtnResId == R.drawable.ic_pause) pauseVoice();
            deleteVisible.set(false);
            saveVisible.set(false);
            resetStatus();
            mVoiceFilePath=null;
        }
    });
    public BindingCommand saveOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Posts the clip as a file Uri; the observer decides what saving does with it.
            saveEvent.setValue(Uri.fromFile(new File(mVoiceFilePath)));
        }
    });

    public ToolBarVM toolBarVM = new ToolBarVM(this);

    public CodeVoiceVM(@NonNull Application application) {
        super(application);
        mVoiceRecorder = new VoiceRecorder();
        // Set before any tick or click can read it, so the Boolean reads in the handler and the
        // button never unbox null.
        voiceEvent.setValue(false);
        mDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        // With GMT no zone offset is added, so a millisecond count formats as elapsed time: 65000
        // ms prints 00:01:05.
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Starts in idle: voice icon, prepare text and a counter of 00:00:00.
        resetStatus();
    }

    private void updateTimerText() {
        timerText.set(mDateFormat.format(mTimerValue));
    }

    private void resetStatus() {
        updateVoiceImg(R.drawable.ic_voice2);
        descText.set(getApplication().getString(R.string.work_voice_prepare));
        mTimerValue = 0;
        updateTimerText();
    }

    private void playVoice() {
        try {
            // Created on first play and reused after that; onDestroy releases it and sets the
            // field back to null.
            if (null == mediaPlayer) {
                mediaPlayer = new MediaPlayer();
            }
            // reset returns a reused player to its idle state so a new data source can be set;
            // prepare is synchronous, so start can follow directly.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mVoiceFilePath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            descText.set(getApplication().getString(R.string.work_voice_play));
            // Starts one second below zero because the immediate tick adds 1000 first, so the
            // display begins at 00:00:00.
            mTimerValue = -1000;
            updateVoiceImg(R.drawable.ic_pause);
            mTimerHandler.sendEmptyMessage(0);
        } catch (Exception e) {
            e.printStackTrace();
            updateVoiceImg(R.drawable.ic_play);
            descText.set(getApplication().getString(R.string.work_voice_stop));
            // On failure the screen shows the stopped state with the full clip length, as after a
            // normal end.
            mTimerValue = mVoiceDuration;
            updateTimerText();
            updateVoiceImg(R.drawable.ic_play);
            ToastUtils.showLong("播放录音失败请重试");
        }
    }

    private void pauseVoice() {
        try {
            // stop is used rather than pause, so the next play starts from the beginning after
            // reset and prepare. The queued clock tick is not removed here; it finds the button on
            // play and the recording flag false, and ends without rescheduling.
            if (null != mediaPlayer && mediaPlayer.isPlaying()) mediaPlayer.stop();
            descText.set(getApplication().getString(R.string.work_voice_stop));
            mTimerValue = mVoiceDuration;
            updateTimerText();
            updateVoiceImg(R.drawable.ic_play);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("暂停录音失败请重试");
        }
    }



    /**
     * Every change of button state goes through here, which keeps the stored id and the shown
     * drawable in step.
     */
    private void updateVoiceImg(int resId) {
        mVoiceBtnResId = resId;
        voiceImg.set(ContextCompat.getDrawable(getApplication(), mVoiceBtnResId));
    }

    @Override
    public void onPause() {
        // Only playback is stopped when the screen pauses; a recording in progress keeps running.
        if (mVoiceBtnResId == R.drawable.ic_pause) pauseVoice();
    }

    @Override
    public void onDestroy() {
        // A recording still running is stopped and dropped, and the clock stops.
        mTimerHandler.removeCallbacksAndMessages(null);
        mVoiceRecorder.discardRecording();
        try {
            if (null != mediaPlayer) {
                // Nulling the field after release means a later play would build a fresh player.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
        }
    }
}
