/*
 * Forwards each scene-change callback unchanged to the renderer's changeScene, adapting
 * GameRenderer to its own SceneListener interface.
 */
package com.nordelor.basketball;

class RendererSceneListener implements GameRenderer.SceneListener {
	final GameRenderer renderer;
	RendererSceneListener(GameRenderer renderer) {
		this.renderer = renderer;
	}

	@Override
	public void onSceneChanged(GameRenderer.SceneName name, int sceneChange) {
		renderer.changeScene(name, sceneChange);
	}
}
