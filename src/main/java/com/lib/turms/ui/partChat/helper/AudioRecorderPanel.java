/*
 * Records voice messages from a panel in the chat input. attach inflates the panel into a root
 * view, a tap on its icon starts a MediaRecorder that writes an AAC .m4a file to the cache, and a
 * second tap or the 60 s limit finishes it. While recording, a main-thread Handler ticks the timer
 * each second and samples the amplitude every 100 ms. finish, cancel and fail report to the
 * listener and post a reset that returns to IDLE and hides the panel. A page pause cancels a
 * running recording, and destroy releases the recorder and removes the panel.
 */
package com.lib.turms.ui.partChat.helper;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lib.turms.databinding.ChatAudioPopupBinding;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The voice message recorder of the chat input: attached to the input layout it shows the record
 * panel (state icon, state text, timer). A tap on the icon starts recording and a second tap ends
 * it and hands the file to the listener; a tap on the state text cancels. While recording, the
 * timer counts up and the amplitude is passed to the waveform callback. The recording stops when
 * the page pauses.
 */
public class AudioRecorderPanel {

    /**
     * IDLE is the rest state, while CANCELED and FINISHED last only until the posted reset sets
     * IDLE again.
     */
    public enum RecordState {
        IDLE, RECORDING, CANCELED, FINISHED
    }

    /**
     * onRecordFail gets "canceled" on a cancel, "recording failed" when stopping throws, or the
     * error text from setting up the recorder.
     */
    public interface OnRecordListener {
        void onRecordSuccess(String audioFile, long duration);

        void onRecordStateChanged(RecordState state);

        void onRecordFail(String reason);
    }

    private static final long WAVE_INTERVAL = 100L;
    /**
     * The limit is checked on each timer tick, so a recording ends on the 60th tick, once at least
     * 60 000 ms have passed.
     */
    private static final long MAX_DURATION = 60_000L;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeTask = () -> updateRecordTime(this);
    private final Runnable waveTask = () -> updateWaveform(this);
    private final Runnable resetTask = () -> resetRecorder(this);

    private OnRecordListener recordListener;
    private Function1<Integer, Unit> onWave;
    private ChatAudioPopupBinding binding;
    private ViewGroup root;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    private RecordState state = RecordState.IDLE;

    public AudioRecorderPanel(Context context, Lifecycle lifecycle) {
        this.context = context;
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            // A pause while idle does nothing, but a running recording is cancelled and its file
            // deleted.
            if (event == Lifecycle.Event.ON_PAUSE && state == RecordState.RECORDING) {
                cancel();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                release();
                detach();
            }
        });
    }

    public void setRecordListener(OnRecordListener listener) {
        this.recordListener = listener;
    }

    /** Shows the record panel inside [root]; [onWave] receives every amplitude sample. */
    public void attach(ViewGroup root, Function1<Integer, Unit> onWave) {
        this.onWave = onWave;
        if (root == null) return;
        // The panel is inflated again only on the first attach or for a different root, and any
        // old panel is removed first.
        if (binding == null || this.root != root) {
            detach();
            binding = ChatAudioPopupBinding.inflate(LayoutInflater.from(context), root, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            root.addView(binding.getRoot(), lp);
            this.root = root;
            binding.rcAudioStateImage.setOnClickListener(v -> onRecordClick(this, v));
            binding.rcAudioStateText.setOnClickListener(v -> onCancelClick(this, v));
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.rcAudioTimer.setText(formatTime(0));
    }

    private void detach() {
        if (binding != null && root != null) {
            root.removeView(binding.getRoot());
        }
        binding = null;
        root = null;
    }

    public static Unit onRecordClick(AudioRecorderPanel panel, View view) {
        // A tap while recording finishes it; in any other state the tap starts a new recording.
        if (panel.state == RecordState.RECORDING) {
            panel.finish();
        } else {
            panel.start();
        }
        return Unit.INSTANCE;
    }

    public static Unit onCancelClick(AudioRecorderPanel panel, View view) {
        panel.cancel();
        return Unit.INSTANCE;
    }

    public static void updateRecordTime(AudioRecorderPanel panel) {
        if (panel.state != RecordState.RECORDING) return;
        long duration = SystemClock.elapsedRealtime() - panel.startTime;
        if (panel.binding != null) panel.binding.rcAudioTimer.setText(formatTime(duration));
        if (duration >= MAX_DURATION) {
            panel.finish();
        } else {
            panel.handler.postDelayed(panel.timeTask, 1000L);
        }
    }

    public static void updateWaveform(AudioRecorderPanel panel) {
        if (panel.state != RecordState.RECORDING || panel.recorder == null) return;
        int amplitude;
        try {
            // getMaxAmplitude gives the peak since the previous call; if it throws, 0 is passed on
            // instead.
            amplitude = panel.recorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            amplitude = 0;
        }
        if (panel.onWave != null) panel.onWave.invoke(amplitude);
        // The task posts itself again until the state leaves RECORDING or the recorder is
        // released.
        panel.handler.postDelayed(panel.waveTask, WAVE_INTERVAL);
    }

    /** Back to the idle panel after a recording ended or was cancelled. */
    public static void resetRecorder(AudioRecorderPanel panel) {
        // Pending ticks are removed so that no timer or wave update runs after the reset.
        panel.handler.removeCallbacks(panel.timeTask);
        panel.handler.removeCallbacks(panel.waveTask);
        panel.release();
        panel.setState(RecordState.IDLE);
        if (panel.binding != null) {
            panel.binding.rcAudioTimer.setText(formatTime(0));
            panel.binding.getRoot().setVisibility(View.GONE);
        }
    }

    private void start() {
        File dir = new File(context.getCacheDir(), "audio");
        if (!dir.exists() && !dir.mkdirs()) {
            fail("cannot create " + dir);
            return;
        }
        // The millisecond time in the name gives each recording its own file.
        audioFile = new File(dir, "audio_" + System.currentTimeMillis() + ".m4a");
        // From Android 12 (API S) the recorder is built with the context; earlier versions use the
        // no-argument constructor.
        MediaRecorder r = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(context) : new MediaRecorder();
        // MediaRecorder needs this order: source, then format, then encoder and output file, then
        // prepare before start.
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(audioFile.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            fail(e.getMessage());
            return;
        }
        recorder = r;
        startTime = SystemClock.elapsedRealtime();
        setState(RecordState.RECORDING);
        // The first timer tick comes after one second, while amplitude sampling starts at once.
        handler.postDelayed(timeTask, 1000L);
        handler.post(waveTask);
    }

    private void finish() {
        // The duration is taken before stopping: a start at 10 000 ms and a tap at 14 500 ms
        // report 4 500 ms.
        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean ok = stopRecorder();
        File file = audioFile;
        setState(RecordState.FINISHED);
        // The reset is only posted, so the listener below still sees FINISHED and the panel stays
        // visible until this call returns.
        handler.post(resetTask);
        if (recordListener == null) return;
        if (ok && file != null) {
            recordListener.onRecordSuccess(file.getAbsolutePath(), duration);
        } else {
            recordListener.onRecordFail("recording failed");
        }
    }

    private void cancel() {
        // Only a running recording has a file to delete; a cancel from idle still reports
        // "canceled".
        if (state == RecordState.RECORDING) {
            stopRecorder();
            if (audioFile != null) audioFile.delete();
        }
        setState(RecordState.CANCELED);
        handler.post(resetTask);
        if (recordListener != null) recordListener.onRecordFail("canceled");
    }

    private void fail(String reason) {
        release();
        handler.post(resetTask);
        if (recordListener != null) recordListener.onRecordFail(reason);
    }

    /** Stops the recorder; false when nothing usable was recorded. */
    private boolean stopRecorder() {
        if (recorder == null) return false;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // A RuntimeException from stop, such as when no audio was captured, marks the
            // recording as failed.
            ok = false;
        }
        release();
        return ok;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void setState(RecordState newState) {
        // The listener hears only real changes, so setting the current state again is silent.
        if (state == newState) return;
        state = newState;
        if (recordListener != null) recordListener.onRecordStateChanged(newState);
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000L;
        // For 75 400 ms, 75 s gives "01:15"; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
