/*
 * When run, shows the progress bar of the holder's viewHolder and starts the rotate animation on
 * it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import financial.photoeditor.allapps.myapps.R;

public class RotateAnimationRunnable implements Runnable {
    public final ItemClickListener holder;

    public RotateAnimationRunnable(ItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.viewHolder.progressBar.setVisibility(View.VISIBLE);
        // The animation is loaded with the item view's Context, the Back_Activity.
        Animation rotate = AnimationUtils.loadAnimation(holder.viewHolder.itemView.getContext(), R.anim.rotate);
        // With fill-after off, the bar returns to its unrotated state when the animation ends.
        rotate.setFillAfter(false);
        holder.viewHolder.progressBar.startAnimation(rotate);
    }
}
