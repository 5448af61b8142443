package c.a.b.e;

import android.app.Activity;

/** Finishes its activity once, when the ExpiryTimer that it starts runs out. */
public class registerForContextMenu {
	private final Activity openContextMenu;
	private boolean done;

	public registerForContextMenu(Activity activity, long millisInFuture) {
		this.openContextMenu = activity;
		new ExpiryTimer(this, millisInFuture, 1000L).start();
	}

	Activity getOpenContextMenu() {
		return openContextMenu;
	}

	boolean isOpenContextMenu() {
		return done;
	}

	void setOpenContextMenu(boolean done) {
		this.done = done;
	}
}
