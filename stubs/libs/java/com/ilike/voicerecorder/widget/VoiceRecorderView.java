// Stand-in for the voice recorder view (com.ilike.voicerecorder.widget), written from the project's callers; it records from the microphone.
package com.ilike.voicerecorder.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

/**
 * Records a voice message while the talk button is held: pressing starts recording into the
 * app's cache, sliding above the button arms cancelling, releasing ends it. The view shows the
 * hint while recording and hides otherwise. Recordings shorter than a second are dropped.
 */
public class VoiceRecorderView extends FrameLayout {
    private final TextView hint;
    private String moveUpToCancelHint = "";
    private String releaseToCancelHint = "";
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    public VoiceRecorderView(Context context) {
        this(context, null);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(0xAA000000);
        hint.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        hint.setPadding(padding, padding, padding, padding);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(View.INVISIBLE);
    }

    public void setShowMoveUpToCancelHint(String text) {
        moveUpToCancelHint = text;
    }

    public void setShowReleaseToCancelHint(String text) {
        releaseToCancelHint = text;
    }

    /**
     * Drives recording from the talk button's touches. isDownToUp false ends the recording even
     * though the finger is still down (the caller's time limit). Returns true: the touch is used.
     */
    public boolean onPressToSpeakBtnTouch(boolean isDownToUp, View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                hint.setText(event.getY() < 0 ? releaseToCancelHint : moveUpToCancelHint);
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (isDownToUp && event.getY() < 0) {
                    discardRecording();
                } else {
                    finishRecording(callback);
                }
                return true;
            default:
                v.setPressed(false);
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        discardRecording();
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        hint.setText(moveUpToCancelHint);
        setVisibility(View.VISIBLE);
    }

    private boolean stopRecorder() {
        setVisibility(View.INVISIBLE);
        if (recorder == null) {
            return false;
        }
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        recorder.release();
        recorder = null;
        return ok;
    }

    private void finishRecording(EaseVoiceRecorderCallback callback) {
        boolean recorded = stopRecorder();
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (!recorded || seconds < 1 || file == null) {
            deleteFile();
            return;
        }
        callback.onVoiceRecordComplete(file.getAbsolutePath(), seconds);
    }

    private void discardRecording() {
        stopRecorder();
        deleteFile();
    }

    private void deleteFile() {
        if (file != null && file.exists()) {
            file.delete();
        }
        file = null;
    }

    /** Ends any recording without keeping it. */
    public void stopRecoding() {
        discardRecording();
    }
}
