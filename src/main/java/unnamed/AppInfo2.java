package unnamed;

/**
 * App list entry as ApplistActivity and Back_Activity read it: the name and icon under appName and
 * appIcon, the entry count as the total count.
 */
public class AppInfo2 extends AppInfo {
    public String appName;
    public String appIcon;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setTotalCount(int totalCount) {
        this.count = totalCount;
    }

    public int getTotalCount() {
        return count;
    }
}
