package conti.com.android_sa_app.entity;

/**
 * A service group of the amend screen with the number of its checked services.
 */
public class GroupEntity {
    private String groupName;
    /**
     * Starts at 0. Nothing here recounts it when a ChildEntity's check changes.
     */
    private int groupCount;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }
}
