/*
 * VideoView that tells one optional listener about playback: pause() and start() first run the
 * stock VideoView behavior and then call the listener set through a(...), if one is set.
 */
package com.appnext.d;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public final class a extends VideoView {
	public a_2 kD;

	public a(Context context) {
		super(context);
	}

	public a(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public a(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public a(Context context, AttributeSet attrs, int defStyle, int defStyleRed) {
		super(context, attrs, defStyle, defStyleRed);
	}

	/**
	 * Replaces any earlier listener, and null stops notifications.
	 */
	public final void a(a_2 playbackListener) {
		this.kD = playbackListener;
	}

	@Override
	public final void pause() {
		super.pause();
		if (kD != null) {
			kD.onPause();
		}
	}

	@Override
	public final void start() {
		super.start();
		if (kD != null) {
			kD.onPlay();
		}
	}

	public interface a_2 {
		void onPlay();

		void onPause();
	}
}
