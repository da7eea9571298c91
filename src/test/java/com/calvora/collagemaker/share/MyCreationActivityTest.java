/*
 * Tests MyCreationActivity, which lists the images saved in an app-named folder on external
 * storage and lets each be shared, deleted or set as. reset empties the static imagePaths and
 * CreationStore.items lists so images from one test are not seen by the next, and points folder at
 * the directory the activity reads. saveImages writes real PNG data. listsTheSavedImages shows
 * that .png, .jpg and .jpeg files of a few KB are listed while a 10-byte .png and a .txt file are
 * left out.
 */
package com.calvora.collagemaker.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import financial.photoeditor.allapps.myapps.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CreationStore;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {
    /**
     * The app's folder under external storage; it exists only once a test creates it.
     */
    File folder;

    @Before
    public void reset() {
        MyCreationActivity.imagePaths = new ArrayList<>();
        CreationStore.items = new ArrayList<>();
        folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    /** Saves noise PNGs (a few KB each) under the given names. */
    List<String> saveImages(String... names) throws IOException {
        folder.mkdirs();
        List<String> paths = new ArrayList<>();
        // The fixed seed gives the same noise, and so the same file sizes, on every run.
        Random random = new Random(1);
        for (String name : names) {
            BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
            // 1600 is 40 by 40 pixels; random colors keep PNG compression from shrinking each file
            // below a few KB.
            for (int i = 0; i < 1600; i++) {
                image.setRGB(i % 40, i / 40, random.nextInt());
            }
            File file = new File(folder, name);
            ImageIO.write(image, "png", file);
            paths.add(file.getPath());
        }
        return paths;
    }

    MyCreationActivity open() {
        return Robolectric.buildActivity(MyCreationActivity.class).setup().get();
    }

    @Test
    public void listsTheSavedImages() throws IOException {
        List<String> images = saveImages("a.png", "b.jpg", "c.jpeg");
        // A 10-byte file with an image extension and a 2000-byte text file are expected to be left
        // out of the list.
        Files.write(new File(folder, "tiny.png").toPath(), new byte[10]);
        Files.write(new File(folder, "notes.txt").toPath(), new byte[2000]);
        MyCreationActivity activity = open();
        assertEquals(new HashSet<>(images), new HashSet<>(CreationStore.items));
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.text_noimage).getVisibility());
    }

    @Test
    public void showsTheTextWithoutImages() {
        // The empty-state text shows both when the folder is missing and when it exists but is
        // empty.
        assertEquals(View.VISIBLE, open().findViewById(R.id.text_noimage).getVisibility());
        folder.mkdirs();
        assertEquals(View.VISIBLE, open().findViewById(R.id.text_noimage).getVisibility());
    }

    @Test
    public void sharesAndDeletesAnImageAndGoesBack() throws IOException {
        saveImages("a.png", "b.png");
        MyCreationActivity activity = open();
        String first = MyCreationActivity.imagePaths.get(0);
        // The first row is read back as the image at imagePaths index 0.
        View item = activity.recyclerView.getChildAt(0);

        item.findViewById(R.id.Iv_share_img_list).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // Sharing sends the image as a file URI.
        assertEquals(Uri.fromFile(new File(first)), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Deleting removes the file from disk, from the adapter and from imagePaths.
        item.findViewById(R.id.Iv_deledt_img_list).performClick();
        assertFalse(new File(first).exists());
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertFalse(MyCreationActivity.imagePaths.contains(first));

        activity.findViewById(R.id.back_click_iv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setAsOffersTheImageToTheChooser() throws IOException {
        saveImages("a.png");
        MyCreationActivity activity = open();

        activity.recyclerView.getChildAt(0).findViewById(R.id.Iv_set_as_img_list).performClick();
        Intent attach = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/*", attach.getType());
        // Set-as offers the image through a content URI rather than the file URI used for sharing.
        assertEquals("content", attach.getData().getScheme());

        // With the file gone, set-as starts nothing.
        new File(MyCreationActivity.imagePaths.get(0)).delete();
        activity.recyclerView.getChildAt(0).findViewById(R.id.Iv_set_as_img_list).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
