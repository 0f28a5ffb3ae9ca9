/*
 * Shows a reward video through the ad object that JSBridge.adType selects; any other value does
 * nothing.
 */
package demo;

	final class RewardVideoRunnable  implements Runnable {
	    @Override
	    public void run() {
			if(JSBridge.adType == 1)
				JSBridge.mAdvClass.showRewardVideo();
			else if(JSBridge.adType == 3)
				JSBridge.mAdvClass233.showRewardVideo();
	    }
	}
