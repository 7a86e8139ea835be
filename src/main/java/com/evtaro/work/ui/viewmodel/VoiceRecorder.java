package com.evtaro.work.ui.viewmodel;

import android.content.Context;
import android.media.MediaRecorder;

import com.evtaro.base.DirManager;

import java.io.File;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 录音
 */
public class VoiceRecorder {
    private static final String EXTENSION = ".aac";//录音文件后缀

    private MediaRecorder recorder;//录音对象
    private long startTime;//录音开始时间
    private boolean isRecording = false;//录音状态
    private File voiceFile = null;//录音文件  (临时文件)
    private String voiceFileName = null;//录音文件名称  (临时文件)



    /**
     * 准备录音对象 -开始录音
     *
     * @return 录音文件地址
     * @throws Exception
     */
    public String startRecording(Context context) throws Exception {

        // Any recorder left from an earlier session is released first, so its native resources are
        // not leaked when a new one is made.
        voiceFile = null;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        // MediaRecorder needs this order: source, then format, then encoder settings, then output
        // file, then prepare, and only then start.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);//输出文件
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//音频编码
        recorder.setAudioChannels(2);//音频通道 (双声道)
        recorder.setAudioSamplingRate(44100);//音频采样率
        recorder.setAudioEncodingBitRate(192000);//比特率


        //音频文件名称
        voiceFileName = getVoiceFileName();
        //音频文件
        voiceFile = DirManager.getAudioFile(context, voiceFileName);
        //音频地址
        String voiceFilePath = voiceFile.getAbsolutePath();
        recorder.setOutputFile(voiceFilePath);
        // prepare and start can throw. The exception goes to the caller, with isRecording still
        // false.
        recorder.prepare();

        //开始录音
        recorder.start();
        isRecording = true;
        // The time is taken after start, so the duration counts from when recording actually
        // began.
        startTime = System.currentTimeMillis();

        KLog.d("voice", "start voice recording to file:" + voiceFilePath);

        return voiceFilePath;
    }

    //丢弃录音
    public void discardRecording(){
        if (recorder != null) {
            try{
                // stop throws RuntimeException when nothing valid was recorded; the recorder is
                // still released and the file deleted.
                recorder.stop();
            }catch(RuntimeException e){
            }
            recorder.release();
            recorder = null;
            if(voiceFile != null && voiceFile.exists() && !voiceFile.isDirectory()){
                voiceFile.delete();
            }
            isRecording = false;
        }
    }



    //结束录音，返回录音秒数，文件无效时返回-1
    public int stopRecoding()  throws Exception {
        int seconds = 0;
        if(recorder != null){
            isRecording = false;
            try {
                recorder.stop();
            } finally {
                // Released even when stop throws on a too short recording.
                recorder.release();
                recorder = null;
            }
            // -1 stays the result if the file is missing, not a plain file, or empty. Empty files
            // are also deleted.
            seconds = -1;
            if(voiceFile != null && voiceFile.exists() && voiceFile.isFile()){
                if (voiceFile.length() == 0) {
                    voiceFile.delete();
                    return -1;
                }
                //得到录音文件的秒数
                seconds = (int)(System.currentTimeMillis() - startTime) / 1000;

                KLog.d("voice", "voice recording finished. seconds:" + seconds + " file length:" + voiceFile.length());
            }
        }

        return seconds;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (recorder != null) {
            recorder.release();
        }
    }


    //是否录音 中
    public boolean isRecording() {
        return isRecording;
    }

    //录音文件地址
    public String getVoiceFilePath() {
        // Throws NullPointerException if called before startRecording has assigned a file.
        return voiceFile.getAbsolutePath();
    }

    //录音文件名称
    public String getVoiceFileName() {
        // The millisecond timestamp gives each temporary recording its own name, e.g.
        // temp1700000000000.aac.
        return "temp" + System.currentTimeMillis() + EXTENSION;
    }



}
