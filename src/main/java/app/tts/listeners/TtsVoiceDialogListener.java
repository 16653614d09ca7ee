/*
 * Handles a pick in the voice list dialog: it stores the chosen voice and index on TtsDemo, loads
 * matching sample text into the text field, then closes the dialog.
 */
package app.tts.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.brameza.mobilegroup.lib_voiceannouncements.demo.TtsDemo;

import app.res3.StringIds;
import app.res3.TtsViewIds;

public class TtsVoiceDialogListener implements DialogInterface.OnClickListener {
    public final TtsDemo demo;

    public TtsVoiceDialogListener(TtsDemo demo) {
        this.demo = demo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped item's position and must be a valid index into voiceNames.
        // catherine, henry and vimary get text_tts_source_en, and every other name gets
        // text_tts_source.
        demo.voiceName = demo.voiceNames[which];

        // English voices get the English sample text
        if (!"catherine".equals(demo.voiceName) && !"henry".equals(demo.voiceName)
                && !"vimary".equals(demo.voiceName)) {

            ((EditText) demo.findViewById(TtsViewIds.tts_text)).setText(StringIds.text_tts_source);

        } else {
            ((EditText) demo.findViewById(TtsViewIds.tts_text)).setText(StringIds.text_tts_source_en);

        }
        demo.selectedIndex = which;
        dialog.dismiss();
    }
}
