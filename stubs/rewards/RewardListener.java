// Stand-in for the ads SDK's reward callback (no ads SDK is served): ads never load, so no reward is earned.
package rewards;

public interface RewardListener {
    void onRewardEarned();
}
