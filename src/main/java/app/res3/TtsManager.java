/*
 * Wraps one shared speech synthesizer for reading text aloud. init creates the speech utility from
 * the app_id string and then the synthesizer, registering this object as its init listener. speak
 * then sets the engine, voice and output parameters and starts synthesis with this object as the
 * synthesis listener, so the callbacks below receive its progress. Failures from init,
 * startSpeaking and completion are only logged.
 */
package app.res3;

import android.os.Bundle;
import android.os.Environment;

import app.lib.log.core.util.LogUtils;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.brameza.mobilegroup.base.base.BaseApplication;

public class TtsManager implements InitListener, SynthesizerListener{

    /**
     * Stays null until init runs; speak checks it and does nothing before then.
     */
    public SpeechSynthesizer synthesizer;
    /**
     * Any value other than cloud sends speak down the local-engine branch.
     */
    public String engineType = "cloud";
    //自行更改你所需的语音名
    public String voiceName = "xiaoyan";

    /**
     * The JVM initializes this nested class on first access to INSTANCE, so the single TtsManager
     * is built then and never again.
     */
    public static class InstanceHolder {
        public static final TtsManager INSTANCE = new TtsManager();
    }

    private TtsManager() {
    }

    public void init(){
        //参数为appID
        SpeechUtility.createUtility(BaseApplication.instance, "appid="+BaseApplication.instance.getString(StringIds.app_id));
        //开启日志
        Setting.setShowLog(true);
        synthesizer = SpeechSynthesizer.createSynthesizer(BaseApplication.instance,this);
    }

    public void speak(String s) {
        if (synthesizer == null)
            return;

        //设置语音合成的参数
        synthesizer.setParameter("params", null);
        if (engineType.equals("cloud")) {
            //设置使用云端引擎
            synthesizer.setParameter("engine_type", "cloud");
            synthesizer.setParameter("tts_data_notify", "1");

            //设置在线合成发音人
            synthesizer.setParameter("voice_name", voiceName);
            //设置合成语速
            synthesizer.setParameter("speed", "40");
            //设置合成音调
            synthesizer.setParameter("pitch", "50");
            synthesizer.setParameter("volume", "50");//设置合成音量
        } else {
            //设置使用本地引擎
            synthesizer.setParameter("engine_type", "local");
            //清空发音人
            synthesizer.setParameter("voice_name", "");
        }

        synthesizer.setParameter("stream_type", "3");
        // 播放合成音频时不请求音频焦点
        synthesizer.setParameter("request_audio_focus", "false");

        // 设置音频保存路径，保存音频格式为pcm
        synthesizer.setParameter("audio_format", "pcm");
        // The output path is the external storage directory with /msc/tts.pcm appended, so every
        // call targets the same file.
        synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");


        //开始合成
        int code = synthesizer.startSpeaking(s, this);
        // A nonzero return means synthesis did not start; only a log line with the code records
        // it, and there is no retry.
        if (code != 0) {
            LogUtils.e("\u8bed\u97f3\u5408\u6210\u5931\u8d25,\u9519\u8bef\u7801: " + code);
        }

    }



    @Override
    public void onInit(int i) {
        // Only a nonzero code is treated as failure, and it is logged with the code appended.
        if (i != 0) {
            LogUtils.e("\u8bed\u97f3\u64ad\u62a5\u521d\u59cb\u5316\u5931\u8d25,\u9519\u8bef\u7801\uff1a" + i);

        }
    }

    @Override
    public void onSpeakBegin() {

    }

    @Override
    public void onBufferProgress(int i, int i1, int i2, String s) {

    }

    @Override
    public void onSpeakPaused() {

    }

    @Override
    public void onSpeakResumed() {

    }

    @Override
    public void onSpeakProgress(int i, int i1, int i2) {

    }

    @Override
    public void onCompleted(SpeechError speechError) {
        // A null error marks success; otherwise the error's plain description is logged.
        if (speechError != null) {
            LogUtils.e(speechError.getPlainDescription(true));
        }
    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {
        // 读取与云端的会话id
        if (20001 == i) {
            bundle.getString("session_id");

        }

    }
}
