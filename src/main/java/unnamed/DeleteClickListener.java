package unnamed;

import android.view.View;

import com.calvora.collagemaker.share.MyCreationActivity;

import java.io.File;

/**
 * Deletes the creation at position, drops it from the grid and has the media scanner forget it.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final MyCreationActivity.CreationAdapter adapter;
    public final int position;

    public DeleteClickListener(MyCreationActivity.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String path = MyCreationActivity.imagePaths.remove(position);
        new File(path).delete();
        adapter.notifyDataSetChanged();
        ((MyCreationActivity) view.getContext()).scanMediaFile(path, path);
    }
}
