/*
 * On a tap, opens a dialog whose only content is an ImageView that ImageLoader fills from the path
 * at position in MyCreationActivity.imagePaths.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.calvora.collagemaker.share.MyCreationActivity;

/**
 * Shows the creation at position large, in a dialog.
 */
public class DetailsClickListener implements View.OnClickListener {
    public final MyCreationActivity.CreationAdapter adapter;
    public final int position;

    public DetailsClickListener(MyCreationActivity.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(view.getContext());
        ImageView imageView = new ImageView(view.getContext());
        // The path is looked up when the item is clicked, not when the listener was made, so it is
        // whatever the list holds at position right now.
        ImageLoader.with(view.getContext()).load(MyCreationActivity.imagePaths.get(position)).into(imageView);
        dialog.setContentView(imageView);
        dialog.show();
    }
}
