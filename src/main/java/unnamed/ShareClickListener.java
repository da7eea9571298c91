/*
 * Shares the creation at position through the system chooser. The path is read from
 * MyCreationActivity.imagePaths at tap time, so position must still index that list.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvora.collagemaker.share.MyCreationActivity;

import java.io.File;

/**
 * Sends the creation at position with ACTION_SEND.
 */
public class ShareClickListener implements View.OnClickListener {
    public final MyCreationActivity.CreationAdapter adapter;
    public final int position;

    public ShareClickListener(MyCreationActivity.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(MyCreationActivity.imagePaths.get(position))));
        view.getContext().startActivity(Intent.createChooser(intent, "Share via"));
    }
}
