/*
 * Plays a looping asset track through one MediaPlayer prepared in the constructor; the playing
 * flag keeps the wish to play apart from the actual playback.
 */
package kr.co.torlenia.game;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import kr.co.torlenia.bsummit.FHSet;
import kr.co.torlenia.util.DLog;

/** The menu's music. It sounds while it is meant to play (Mediaplay) and FHSet.Set_SOUND is on. */
public class TitleMusic {
	private final MediaPlayer player = new MediaPlayer();
	private boolean playing;

	public TitleMusic(Context context) {
		try(AssetFileDescriptor fd = context.getAssets().openFd("snd/title.wav")) {
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			player.setLooping(true);
			player.prepare();
		} catch(IOException e) {
			DLog.e("TitleMusic", e.toString());
		}
	}

	public void Mediaplay() {
		playing = true;
		MediaReplay();
	}

	/** Resumes after a pause, if the music is meant to play. */
	public void MediaReplay() {
		// If sound is switched on later, another call to MediaReplay or Mediaplay is needed to
		// start the music.
		if(playing && FHSet.Set_SOUND && !player.isPlaying())
			player.start();
	}

	public void MediaPause() {
		// Pausing leaves playing set, so MediaReplay on resume restarts the music; only Mediastop
		// clears it.
		if(player.isPlaying())
			player.pause();
	}

	public void Mediastop() {
		playing = false;
		MediaPause();
	}

	public void release() {
		player.release();
	}
}
