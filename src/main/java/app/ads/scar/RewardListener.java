/*
 * Reward listener that ignores earned rewards: onUserEarnedReward does nothing with its
 * RewardItem.
 */
package app.ads.scar;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener
{

    @Override
    public void onUserEarnedReward(RewardItem rewardItem)
    {
    }
}
