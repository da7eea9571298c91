/*
 * Reads the path at position from MyCreationActivity's static imagePaths list when tapped, not
 * when built. It passes that path twice to setImageAsFrom. The tapped view's context must be a
 * MyCreationActivity for the cast.
 */
package unnamed;

import android.view.View;

import com.calvora.collagemaker.share.MyCreationActivity;

/**
 * Opens the "Set as:" chooser for the creation at position.
 */
public class SetAsClickListener implements View.OnClickListener {
    public final MyCreationActivity.CreationAdapter adapter;
    public final int position;

    public SetAsClickListener(MyCreationActivity.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String path = MyCreationActivity.imagePaths.get(position);
        MyCreationActivity.setImageAsFrom((MyCreationActivity) view.getContext(), path, path);
    }
}
