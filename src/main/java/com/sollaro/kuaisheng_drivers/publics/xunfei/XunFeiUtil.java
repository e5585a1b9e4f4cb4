/*
 * Wraps the iFlytek speech synthesizer as a process-wide singleton that reads text aloud.
 * initSpeech must run first. It creates the synthesizer, loads the "com.iflytek.setting"
 * preferences and then applies the engine, voice, speed, pitch, volume, stream and output-file
 * parameters. play speaks text through one shared static listener that only logs progress. destroy
 * stops speech and releases the engine.
 */
package com.sollaro.kuaisheng_drivers.publics.xunfei;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;

import com.ixrevik.frame.tool.LogUtil;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.sunflower.FlowerCollector;

public class XunFeiUtil {
    // 语音合成对象
    public  SpeechSynthesizer mTts;
    // 引擎类型

    private String mEngineType = "cloud";
    /**
     * This is assigned only in initSpeech, and setParam reads it without a null check, so the
     * preferences must be loaded before the parameters are applied.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * 初始化监听。
     */
    private static InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            LogUtil.d("InitListener init() code = " + code);
            if (code != 0) {
                LogUtil.d("初始化失败,错误码："+code);
            }
        }
    };

    /**
     * 合成回调监听。
     */
    private static SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            LogUtil.d("开始播放");
        }

        @Override
        public void onSpeakPaused() {
            LogUtil.d("暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            LogUtil.d("继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
            LogUtil.d("合成进度");
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            LogUtil.d("播放进度");
        }

        @Override
        public void onCompleted(SpeechError error) {
            LogUtil.d("onCompleted 播放完成");
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            LogUtil.d("onEvent");
        }
    };



    /**
     * The holder class is loaded on first access, so the single instance is created lazily and
     * thread-safely by the JVM's class initialisation.
     */
    public static XunFeiUtil getInstance(){
        return XunFeiUtil.XunFeiUtilHolder.instance;
    }

    /**
     * Before initSpeech runs, or if creation failed, mTts is null and the text is silently
     * dropped.
     */
    public void play(String text){
        if(mTts != null){
            mTts.startSpeaking(text, mTtsListener);
        }
    }
    /**
     * 参数设置
     */
    private void setParam(){
        if (mTts == null) {
            return;
        }
        // 清空参数
        mTts.setParameter("params", null);
        // Passing null first clears every previously set parameter, so the values below start from
        // a clean state.
        mTts.setParameter("params", "rdn=2");
        // 根据合成引擎设置相应参数
        if(mEngineType.equals("cloud")) {
            // mEngineType is never reassigned in this class, so only this cloud branch runs.
            mTts.setParameter("engine_type", "cloud");
            // 设置在线合成发音人
            mTts.setParameter("voice_name","xiaoyan");
            //设置合成语速
            mTts.setParameter("speed", mSharedPreferences.getString("speed_preference", "50"));
            //设置合成音调
            mTts.setParameter("pitch", mSharedPreferences.getString("pitch_preference", "50"));
            //设置合成音量
            mTts.setParameter("volume", mSharedPreferences.getString("volume_preference", "100"));
        }else {
            mTts.setParameter("engine_type", "local");
            mTts.setParameter("voice_name","");
        }

        //设置播放器音频流类型
        mTts.setParameter("stream_type", mSharedPreferences.getString("stream_preference", "3"));
        // 设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");

        // 设置音频保存路径，保存音频格式为wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mTts.setParameter("audio_format","wav");
        // Each utterance is written to the same file on external storage and overwrites the last
        // one.
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory()+"/msc/tts.wav");
    }

    //初始化语音控件
    public void initSpeech(Context context) {
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener);
        // 判断是否可用
        if(null != mTts) {
            LogUtil.d("初始化成功");
        }else
            LogUtil.d("初始化失败");
        // This must come before setParam, which dereferences these preferences.
        mSharedPreferences = context.getSharedPreferences("com.iflytek.setting", Context.MODE_PRIVATE);
        FlowerCollector.onEvent(context, "tts_play");
        setParam();
    }



    /**
     * Stopping before destroying ends any speech in progress before the engine connection is
     * released.
     */
    public void destroy(){
        if( null != mTts ){
            mTts.stopSpeaking();
            // 退出时释放连接
            mTts.destroy();
        }
    }

    private static class XunFeiUtilHolder{
        private static XunFeiUtil instance = new XunFeiUtil();
    }
}
