/*
 * Runs when loading ends: it clears both LoadingScreen flags and marks loading done. If a resume
 * is waiting, it restarts the pending track, resumes the screen and clears both renderer flags.
 */
package com.nordelor.basketball;

class ResumeListener implements LoadingScreen.OnFinishedListener {
	final GameRenderer renderer;
	ResumeListener(GameRenderer renderer) {
		this.renderer = renderer;
	}
	@Override
	public void onFinished() {
		LoadingScreen.loadingActive = false;
		LoadingScreen.loadingFinished = false;
		renderer.loadingDone = true;
		if (renderer.resumePending) {
			Audio.releasePending();
			renderer.screen.resume();

			renderer.loadingDone = false;
			renderer.resumePending = false;
		}
	}
}
