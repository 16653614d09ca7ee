/*
 * Switches the TtsDemo screen to cloud synthesis when its cloud radio button is checked.
 */
package app.tts.listeners;

import android.widget.RadioGroup;

import com.brameza.mobilegroup.lib_voiceannouncements.demo.TtsDemo;

import app.res3.TtsViewIds;

public class TtsRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final TtsDemo demo;

    public TtsRadioListener(TtsDemo demo) {
        this.demo = demo;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves ttsMode unchanged.
        if (checkedId == TtsViewIds.tts_radioCloud) {
            demo.ttsMode = "cloud";
        }
    }
}
