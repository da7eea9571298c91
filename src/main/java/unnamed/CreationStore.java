package unnamed;

import com.calvora.collagemaker.share.MyCreationActivity;

import java.util.ArrayList;

/**
 * Holds the list MyCreationActivity shows; the constructor hands it the activity's paths list.
 */
public class CreationStore {
    public static ArrayList<String> items = new ArrayList<>();
    public final MyCreationActivity activity;

    public CreationStore(MyCreationActivity activity, ArrayList<String> paths) {
        this.activity = activity;
        items = paths;
    }
}
