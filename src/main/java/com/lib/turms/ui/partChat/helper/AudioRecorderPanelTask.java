/*
 * Runnable that runs one of three static AudioRecorderPanel updates, chosen by the type code fixed
 * at construction, so the update can be posted as a task.
 */
package com.lib.turms.ui.partChat.helper;

public final class AudioRecorderPanelTask implements Runnable {
    public final int type;
    public final AudioRecorderPanel panel;

    public AudioRecorderPanelTask(AudioRecorderPanel audioRecorderPanel, int i) {
        this.type = i;
        this.panel = audioRecorderPanel;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            AudioRecorderPanel.updateRecordTime(this.panel);
        } else if (i != 1) {
            AudioRecorderPanel.resetRecorder(this.panel);
        } else {
            AudioRecorderPanel.updateWaveform(this.panel);
        }
    }
}
