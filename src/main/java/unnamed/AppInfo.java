package unnamed;

/**
 * One app of the app list: its name, package, icon URL and description. count holds the number of
 * entries in the list the app came from.
 */
public class AppInfo {
    public String name;
    public String packageName;
    public String iconUrl;
    public String description;
    public int count;

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
