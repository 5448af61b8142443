package c.a.b.e;

import android.os.CountDownTimer;

class ExpiryTimer extends CountDownTimer {
	final registerForContextMenu outer;

	/**
	 * @param millisInFuture
	 *            The number of millis in the future from the call to
	 *            {@link #start()} until the countdown is done and
	 *            {@link #onFinish()} is called.
	 * @param countDownInterval
	 *            The interval along the way to receive
	 *            {@link #onTick(long)} callbacks.
	 */
	ExpiryTimer(registerForContextMenu outer, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.outer = outer;
	}

	@Override
	public void onFinish() {
		try {
            if (this.outer.getOpenContextMenu() != null && !this.outer.isOpenContextMenu())
			{
                this.outer.getOpenContextMenu().finish();
                this.outer.setOpenContextMenu(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
