/*
 * Handles the reward callback by doing nothing: the earned reward item is received and ignored, so
 * no grant follows from this listener.
 */
package app.metrics;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class UserRewardListener implements OnUserEarnedRewardListener {

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
