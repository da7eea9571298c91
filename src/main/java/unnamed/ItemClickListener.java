package unnamed;

import android.view.View;

import com.calvora.collagemaker.activities.Back_Activity;

/**
 * A tap on a grid item of Back_Activity: shows the rotating progress and opens the app's store page.
 */
public class ItemClickListener implements View.OnClickListener {
    public final Back_Activity.AppAdapter parent;
    public final Back_Activity.AppAdapter.AppViewHolder viewHolder;
    public final int position;

    public ItemClickListener(Back_Activity.AppAdapter parent, Back_Activity.AppAdapter.AppViewHolder viewHolder, int position) {
        this.parent = parent;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Back_Activity activity = (Back_Activity) viewHolder.itemView.getContext();
        activity.runOnUiThread(new RotateAnimationRunnable(this));
        OpenAppListener.openStorePage(activity, Back_Activity.appsOf(activity).get(position).packageName);
    }
}
