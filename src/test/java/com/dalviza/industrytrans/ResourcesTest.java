/*
 * Robolectric tests check the app's generated resources against the running application. They look
 * up every R id's resource name, compare the manifest's application label, icon, banner and theme
 * with R entries, and inflate the ad video layouts to check the view class behind each id. The
 * shared context is the Robolectric application, so each test reads the merged resources and
 * manifest.
 */
package com.dalviza.industrytrans;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Each nested R class's simple name is the resource type, and each static field's int
        // value must map back to "package:type/field".
        for (var type : R.class.getClasses())
            for (var f : type.getFields())
                assertEquals("com.dalviza.industrytrans:" + type.getSimpleName() + "/" + f.getName(),
                        context.getResources().getResourceName(f.getInt(null)));
    }

    @Test
    public void applicationHasItsResources() throws Exception {
        var info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void videoScreensInflate() {
        var inflater = LayoutInflater.from(context);
        var play = inflater.inflate(R.layout.unityads_view_video_play, null);
        assertEquals(VideoView.class, play.findViewById(R.id.unityAdsVideoView).getClass());
        // Every integer id from the skip text to the time-left suffix must be a TextView in the
        // play layout.
        for (int id = R.id.unityAdsVideoSkipText; id <= R.id.unityAdsVideoTimeLeftSuffix; id++)
            assertEquals(TextView.class, play.findViewById(id).getClass());
        // The two mute icons are searched only inside the audio toggle view.
        var toggle = play.findViewById(R.id.unityAdsAudioToggleView);
        assertEquals(ImageView.class, toggle.findViewById(R.id.unityAdsMuteButtonSpeakerWaves).getClass());
        assertEquals(ImageView.class, toggle.findViewById(R.id.unityAdsMuteButtonSpeakerX).getClass());
        // These layouts are checked by their root view, since inflate with a null parent returns
        // the root.
        assertEquals(ImageButton.class, inflater.inflate(R.layout.unityads_button_pause, null).getClass());
        assertEquals(ImageView.class, inflater.inflate(R.layout.unityads_view_video_paused, null).getClass());
    }
}
