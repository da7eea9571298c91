/*
 * Shows, in a two-column grid, the images saved in a folder named after the app at the root of
 * external storage. Each item has open, share, set-as and delete actions, handled by listener
 * classes that receive the adapter and the item position. onCreate loads a banner ad, fills the
 * static imagePaths list from that folder, and then attaches the adapter, which reads that list.
 * The "no images" text follows CreationStore.items, and onResume refreshes it. setImageAs and
 * scanMediaFile act on a file path, and the static helpers expose setImageAs and the adapter to
 * other classes.
 */
package com.calvora.collagemaker.share;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import financial.photoeditor.allapps.myapps.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.CreationStore;
import unnamed.DeleteClickListener;
import unnamed.DetailsClickListener;
import unnamed.ImageLoader;
import unnamed.MediaScanListener;
import unnamed.NativeAdBinder;
import unnamed.SetAsClickListener;
import unnamed.ShareClickListener;

public class MyCreationActivity extends BaseActivity
{
    public RecyclerView recyclerView;
    public CreationAdapter creationAdapter;
    /**
     * Static, so the list is shared by every instance and outlives the activity; onCreate clears
     * and refills it, and the adapter reads its size and entries directly.
     */
    public static ArrayList<String> imagePaths = new ArrayList();
    public ImageView ivBack;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
        NativeAdBinder nativeAdBinder = new NativeAdBinder(this);


        CardView nativeAdContainer = (CardView) findViewById(R.id.ads);


        // Binds a banner ad into the CardView with id ads; the first argument is passed as null.
        nativeAdBinder.loadFacebookBannerAd(null, nativeAdContainer);

        if (CreationStore.items.size() == 0) {
            findViewById(R.id.text_noimage).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.text_noimage).setVisibility(View.GONE);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.grid_crea);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Built with this activity and the same static list just before the list is cleared; the
        // instance itself is not kept.
        new CreationStore(this, imagePaths);
        this.imagePaths.clear();
        // listFiles returns null when the folder does not exist or cannot be read, which leads to
        // the Empty Folder branch with the list left empty.
        File[] listFiles = new File(Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name)).listFiles();
        if (CreationStore.items.size() == 0) {
            findViewById(R.id.text_noimage).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.text_noimage).setVisibility(View.GONE);
        }
        if (listFiles != null) {
            // Walks from the last array entry to the first, so the list holds files in reverse of
            // listFiles order; entries a, b, c give c, b, a.
            for (int length = listFiles.length - 1; length >= 0; length--) {
                String file = listFiles[length].toString();
                File file2 = new File(file);
                Log.d(new StringBuilder("").append(file2.length()).toString(), new StringBuilder("").append(file2.length()).toString());
                // Files of 1024 bytes or less are only logged and are not added to the list;
                // nothing is removed from disk here.
                if (file2.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (file2.toString().contains(".jpg") || file2.toString().contains(".png") || file2.toString().contains(".jpeg")) {
                    // The extension test is a substring match on the whole path, so a name such as
                    // a.jpg.txt also passes.
                    this.imagePaths.add(file);
                }
                System.out.println(file);
            }
        } else {
            System.out.println("Empty Folder");

        }
        // The adapter is created only after the list is filled, so its first layout sees every
        // kept path.
        this.creationAdapter = new CreationAdapter();
        this.recyclerView.setAdapter(this.creationAdapter);
        ivBack =  (ImageView) findViewById(R.id.back_click_iv);
        ivBack.setOnClickListener(new BackClickListener());
    }

    class BackClickListener implements View.OnClickListener
    {
        public BackClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Calls the base class back handling directly, which skips this class's onBackPressed
            // override, and then finishes the activity.
            MyCreationActivity.super.onBackPressed();
            MyCreationActivity.this.finish();
        }
    }


    public class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = MyCreationActivity.this.getLayoutInflater().inflate(R.layout.item_creation, viewGroup, false);
            return new CreationViewHolder(inflate);
        }

        @Override
        public int getItemCount() {
            // Counts the static list, so any change to imagePaths made elsewhere shows here once
            // the adapter is notified.
            return imagePaths.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            final CreationViewHolder holder = (CreationViewHolder) viewHolder;
            ImageLoader.with(MyCreationActivity.this).load(MyCreationActivity.imagePaths.get(i)).into(holder.detailsImage);
            // Each listener gets this adapter and the position i as it was at bind time.
            holder.detailsImage.setOnClickListener(new DetailsClickListener(this, i));
            holder.shareButton.setOnClickListener(new ShareClickListener(this, i));
            holder.setAsButton.setOnClickListener(new SetAsClickListener(this, i));
            holder.deleteButton.setOnClickListener(new DeleteClickListener(this, i));
            ImageLoader.with(MyCreationActivity.this).load(MyCreationActivity.imagePaths.get(i)).into(holder.detailsImage);
        }

        public class CreationViewHolder extends RecyclerView.ViewHolder {
            public ImageView detailsImage;
            public ImageView deleteButton;
            public ImageView shareButton;
            public ImageView setAsButton;

            public CreationViewHolder(View view) {
                super(view);
                detailsImage = view.findViewById(R.id.Iv_details_img);
                deleteButton = view.findViewById(R.id.Iv_deledt_img_list);
                shareButton = view.findViewById(R.id.Iv_share_img_list);
                setAsButton = view.findViewById(R.id.Iv_set_as_img_list);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public final void setImageAs(String name, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Each call inserts a new copy of the decoded bitmap into MediaStore, titled "title", and
        // the chooser receives that copy's Uri. A file that is gone or does not decode, or an
        // insert that fails, gives no Uri, and no chooser opens.
        String inserted = bitmap == null ? null : MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
        if (inserted == null) {
            return;
        }
        Uri parse = Uri.parse(inserted);
        Intent intent = new Intent("android.intent.action.ATTACH_DATA");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(parse, "image/*");
        intent.putExtra("mimeType", "image/*");
        startActivity(Intent.createChooser(intent, "Set as:"));
    }

    /**
     * Static entry point that runs setImageAs on the given activity.
     */
    public static void setImageAsFrom(MyCreationActivity myCreationActivity, String name, String path) {
        myCreationActivity.setImageAs(name, path);
    }
    public void scanMediaFile(String name, String path) {
        // Scans the file at path; the listener is given this activity and name.
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanListener(this, name));
    }

    /**
     * Returns the adapter set in onCreate, or null if onCreate has not yet run.
     */
    public static MyCreationActivity.CreationAdapter getCreationAdapter(MyCreationActivity myCreationActivity) {
        return myCreationActivity.creationAdapter;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the activity is finished even when the base
        // class did not finish it.
        finish();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Rechecks CreationStore.items each time the activity comes back to the foreground, so the
        // empty-state text reflects changes made while it was paused; the grid list is not rebuilt
        // here.
        if (CreationStore.items.size() == 0) {
            findViewById(R.id.text_noimage).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.text_noimage).setVisibility(View.GONE);
        }
    }
}
