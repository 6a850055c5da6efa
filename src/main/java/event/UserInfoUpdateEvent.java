package event;

/**
 * Posted on EventBus when the signed-in user's info changed: by AccountModel (uid) after a refresh,
 * and by the welfare IM observer (a finished task with its reward).
 */
public class UserInfoUpdateEvent {
    public final long uid;
    public final String icon;
    public final String taskReward;
    public final Double taskRewardNum;
    public final String taskType;
    public final Integer rewardType;
    public final String task;

    public UserInfoUpdateEvent(long uid) {
        this(uid, null, null, null, null, null, null);
    }

    public UserInfoUpdateEvent(String icon, String taskReward, Double taskRewardNum, String taskType, Integer rewardType, String task) {
        this(0L, icon, taskReward, taskRewardNum, taskType, rewardType, task);
    }

    private UserInfoUpdateEvent(long uid, String icon, String taskReward, Double taskRewardNum, String taskType, Integer rewardType, String task) {
        this.uid = uid;
        this.icon = icon;
        this.taskReward = taskReward;
        this.taskRewardNum = taskRewardNum;
        this.taskType = taskType;
        this.rewardType = rewardType;
        this.task = task;
    }

    public String getTask() {
        return task;
    }
}
