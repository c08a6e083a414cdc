/*
 * Exercises the photo, video and audio browsers over a small file tree written to Robolectric's
 * external storage. It covers folder discovery, listing a chosen folder, sorting through the
 * menu's Filter items, searching, and opening a file either locally or on a connected TV. Loading
 * runs on background threads, so the tests poll with waitFor while running the main looper.
 * Screens pass state through statics: AppConstants holds the connection flag, the opened paths and
 * the cast list, while photoList, videoItems and audioList hold the shown lists. Each search
 * screen is built only after its browser has filled its list, and reset clears all these statics
 * after every test.
 */
package com.valtara.forvizio.smarttv.screenshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.Filter;
import com.valtara.forvizio.smarttv.screenshare.utils.general.OnSingleClickListener;
import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioSearchActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastPhotosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastVideosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.LocalAudioCastActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.LocalCastActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.LocalVideoCastActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Issue 8: browse photos / videos / audio by folder, sort, search, and open a file. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowseTest {

    @Before
    public void putMedia() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        // Sizes are in bytes and times in seconds. b.jpg is larger (300 vs 100) but older (1000 vs
        // 2000) than a.png, so the size and date sorts give opposite orders. notes.txt is not an
        // image, and DCIM/Camera makes a second image folder.
        write(root, "DCIM/b.jpg", 300, 1000);
        write(root, "DCIM/a.png", 100, 2000);
        write(root, "DCIM/notes.txt", 10, 1000);
        write(root, "DCIM/Camera/x.jpeg", 10, 1000);
        write(root, "Movies/clip2.mp4", 10, 1000);
        write(root, "Movies/Clip1.mkv", 10, 1000);
        write(root, "Music/song.mp3", 10, 1000);
        write(root, "Music/Other.flac", 10, 1000);
    }

    @After
    public void reset() {
        AppConstants.isConnected = false;
        // These statics outlive the activities, so each one is cleared to keep one test's lists
        // and paths out of the next.
        AppConstants.items.clear();
        AppConstants.mediaPath = null;
        AppConstants.audioPath = null;
        AudioActivity.audioList = null;
        PhotosActivity.photoList = null;
        VideoActivity.videoItems = null;
    }

    private static void write(File root, String path, int size, long modified) throws IOException {
        File file = new File(root, path);
        // Missing folders are created first, and the file is filled with size zero bytes.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // modified is in seconds and setLastModified takes milliseconds, so 2000 becomes 2,000,000
        // ms.
        file.setLastModified(modified * 1000);
    }

    /** Lets the background tasks finish: a bounded poll that runs the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds of a 10 ms real sleep plus 20 ms of looper time, at least 3 s of
        // wall time. The final assert fails the test if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> names(List<?> list) {
        List<String> names = new ArrayList<>();
        // Every element is cast to FileModel, so a list holding any other type throws
        // ClassCastException.
        for (Object o : list) names.add(((FileModel) o).name);
        return names;
    }

    private static void pickFolder(Spinner spinner, int position) {
        // The spinner delivers its selection callback through the looper, so 20 ms of looper time
        // runs before the test goes on.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void clickRow(RecyclerView list, int position) {
        // An exact 1000×2000 measure and layout makes the RecyclerView bind its visible rows; an
        // unlaid list gives null from findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void photoFoldersFilesFilterAndOpen() throws InterruptedException {
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class).setup().get();
        // Only DCIM and its Camera subfolder hold images, listed as [Camera, DCIM]; Movies and
        // Music hold none.
        waitFor(() -> photos.items.size() == 2);
        assertEquals("[Camera, DCIM]", photos.items.toString());
        // Position 1 is DCIM. Its list leaves out notes.txt and the Camera file, and by default
        // puts a.png first.
        pickFolder(photos.getBinding().spinner, 1);
        waitFor(() -> names(PhotosActivity.photoList).equals(List.of("a.png", "b.jpg")));
        assertEquals(View.VISIBLE, photos.getBinding().recycleView.getVisibility());
        assertEquals(View.GONE, photos.getBinding().shimmer.getVisibility());

        // the menu offers the filters; the largest file comes first, under the loading dialog
        photos.getBinding().btsMenu.performClick();
        // clickOnItem takes the Filter constant's ordinal, so the dialog's items must follow the
        // enum's declaration order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Filter.SIZE_LARGEST.ordinal());
        // The loading dialog is open right after the choice and closed once the sorted list, b.jpg
        // (300 bytes) before a.png (100), is in place.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> names(PhotosActivity.photoList).equals(List.of("b.jpg", "a.png")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        photos.getBinding().btsMenu.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Filter.DATE_NEWEST.ordinal());
        // Newest first puts a.png (2000 s) before b.jpg (1000 s).
        waitFor(() -> names(PhotosActivity.photoList).equals(List.of("a.png", "b.jpg")));

        // not connected: the local preview, and the dialog that offers the TV search
        clickRow(photos.getBinding().recycleView, 1);
        Intent preview = shadowOf(photos).getNextStartedActivity();
        assertEquals(LocalCastActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(AppConstants.mediaPath.endsWith("DCIM/b.jpg"));
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertEquals(SearchingActivity.class.getName(), shadowOf(photos).getNextStartedActivity().getComponent().getClassName());

        // connected: the cast screen at that position, over the shown list
        AppConstants.isConnected = true;
        clickRow(photos.getBinding().recycleView, 1);
        Intent cast = shadowOf(photos).getNextStartedActivity();
        assertEquals(CastPhotosOnTvActivity.class.getName(), cast.getComponent().getClassName());
        // The row index travels in the "pos" extra, and AppConstants.items must equal the shown
        // photoList so that index points into the same list.
        assertEquals(1, cast.getIntExtra("pos", -1));
        assertEquals(PhotosActivity.photoList, AppConstants.items);
    }

    @Test
    public void videosSearchNarrowsAndOpens() throws InterruptedException {
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // Only Movies holds videos, so exactly one folder appears.
        waitFor(() -> videos.folderItems.size() == 1);
        pickFolder(videos.getBinding().spinner, 0);
        waitFor(() -> names(VideoActivity.videoItems).equals(List.of("Clip1.mkv", "clip2.mp4")));
        FileModel first = (FileModel) VideoActivity.videoItems.get(0);
        // For videos the thumbnail path is the file's own path.
        assertEquals(first.path, first.pathThumbnail);
        videos.getBinding().btsMenu.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Filter.NAME_DESC.ordinal());
        waitFor(() -> names(VideoActivity.videoItems).equals(List.of("clip2.mp4", "Clip1.mkv")));

        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        // Upper-case CLIP1 matches Clip1.mkv, so the search ignores case. The results and the
        // adapter are checked right after setText, without running the looper.
        search.getBinding().searchText.setText("CLIP1");
        assertEquals(List.of("Clip1.mkv"), names(VideoSearchActivity.searchResults));
        assertEquals(1, search.searchAdapter.getItemCount());
        clickRow(search.getBinding().searchRecycleView, 0);
        Intent preview = shadowOf(search).getNextStartedActivity();
        assertEquals(LocalVideoCastActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(AppConstants.mediaPath.endsWith("Movies/Clip1.mkv"));
        // The player is built from the started intent itself, and its VideoView must be given
        // AppConstants.mediaPath.
        LocalVideoCastActivity player = Robolectric.buildActivity(LocalVideoCastActivity.class, preview).setup().get();
        assertEquals(AppConstants.mediaPath, shadowOf(player.getBinding().videoView).getVideoPath());

        search.getBinding().searchText.setText("");
        // An empty query shows both files again. With the connection flag set, row 1 then opens
        // the cast screen at "pos" 1 over searchResults.
        assertEquals(2, search.searchAdapter.getItemCount());
        AppConstants.isConnected = true;
        clickRow(search.getBinding().searchRecycleView, 1);
        Intent cast = shadowOf(search).getNextStartedActivity();
        assertEquals(CastVideosOnTvActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals(1, cast.getIntExtra("pos", -1));
        assertEquals(VideoSearchActivity.searchResults, AppConstants.items);
    }

    @Test
    public void audioSortSearchAndLocalPlayer() throws InterruptedException {
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class).setup().get();
        // Only Music holds audio files.
        waitFor(() -> audio.audioItems.size() == 1);
        pickFolder(audio.getBinding().spinner, 0);
        waitFor(() -> names(AudioActivity.audioList).equals(List.of("Other.flac", "song.mp3")));
        audio.getBinding().btsMenu.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Filter.NAME_DESC.ordinal());
        // Unlike the photo and video sorts, the audio sort is checked at once, with no waitFor.
        assertEquals(List.of("song.mp3", "Other.flac"), names(AudioActivity.audioList));

        AudioSearchActivity search = Robolectric.buildActivity(AudioSearchActivity.class).setup().get();
        search.getBinding().searchText.setText("oth");
        assertEquals(List.of("Other.flac"), names(AudioSearchActivity.searchResults));
        search.getBinding().searchText.setText("");
        assertEquals(2, search.searchAdapter.getItemCount());
        clickRow(search.getBinding().searchRecycleView, 0);
        // ShadowMediaPlayer needs media info for any data source it is given, so a blank MediaInfo
        // is provided before the player activity is created.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<LocalAudioCastActivity> controller = Robolectric.buildActivity(
                LocalAudioCastActivity.class, shadowOf(search).getNextStartedActivity()).setup();
        LocalAudioCastActivity player = controller.get();
        // The cleared search keeps the NAME_DESC order, so row 0 is song.mp3, and both the path
        // and the title come from that file.
        assertTrue(AppConstants.audioPath.endsWith("Music/song.mp3"));
        assertEquals("song.mp3", player.getBinding().tvName.getText().toString());
        // a pause and resume leaves one player, and stopping the screen releases it
        MediaPlayer playing = player.mediaPlayer;
        // The player captured before the lifecycle calls is the one checked, so a second player
        // created on resume cannot pass for it; END is the state a released player is in.
        controller.pause().resume().pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        OnSingleClickListener.lastClickTime = 0;
        // icBack finishes the player activity.
        player.getBinding().icBack.performClick();
        assertTrue(player.isFinishing());
    }
}
