/*
 * Relays app-install notices between apps: for a broadcast naming a source and a target package,
 * it records the target in its own preference file and rebroadcasts it with this app as the
 * source. When the target is this app, it only sets "receive_notify".
 */
package com.nordelor.basketball.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class AppinstalledReceiver extends BroadcastReceiver {
	String packageName = "";
	SharedPreferences sharedPreferences;

	@Override
	public void onReceive(Context context, Intent intent) {
		sharedPreferences = context.getSharedPreferences("mysdk_recored",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		packageName = context.getPackageName();
		String from_package = intent.getStringExtra("from_package");
		String target_package = intent.getStringExtra("target_package");
		String target_appname = intent.getStringExtra("target_appname");

		// Both packages are required; a broadcast missing either one is ignored.
		if (from_package == null || target_package == null)
			return;

		// 不发送自己的广播
		if (packageName.equals(from_package))
			return;

		// 应用记录并返回
		if (sharedPreferences.getBoolean(target_package, false))
			return;

		if (target_package.equals(packageName)) {
			if (!sharedPreferences.getBoolean("receive_notify", false)) {

				editor.putBoolean("receive_notify", true);
				editor.commit();
			}

		} else {
			// The target is stored before the broadcast goes out, so any later notice for it
			// returns early and this app relays each target at most once.
			editor.putBoolean(target_package, true);
			editor.commit();

			Intent send_intent = new Intent(
					"com.nordelor.basketball.android.appinstalled");
			send_intent.putExtra("from_package", packageName);
			send_intent.putExtra("target_package", target_package);
			context.sendBroadcast(send_intent);
		}
	}
}
