/*
 * Checks ExitActivity's five rating faces and its two buttons. Each face is clicked on a fresh
 * activity. It must then show its own pressed image while the others keep their unpressed image,
 * start a view intent for the app's Play Store page and finish the screen. Cancel and submit only
 * finish it.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.bribero.dualsplite.multiplebrowserscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    /**
     * The three arrays are parallel: index i names the same face's view, pressed image and
     * unpressed image.
     */
    int[] faces = {R.id.terrible, R.id.bad, R.id.oky, R.id.good, R.id.great};
    int[] pressed = {R.drawable.terrible_press, R.drawable.bad_press, R.drawable.okay_press, R.drawable.good_press, R.drawable.great_press};
    int[] unpressed = {R.drawable.terrible_unpress, R.drawable.bad_unpress, R.drawable.okay_unpress, R.drawable.good_unpress, R.drawable.great_unpress};

    @Test
    public void eachFaceShowsItselfPressedOpensTheStorePageAndLeaves() {
        for (int i = 0; i < faces.length; i++) {
            // A new activity for each face, so no earlier click leaves a face pressed.
            ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
            activity.findViewById(faces[i]).performClick();
            for (int j = 0; j < faces.length; j++) {
                ImageView face = activity.findViewById(faces[j]);
                // getCreatedFromResId names the drawable resource the image was built from, which
                // tells pressed apart from unpressed.
                assertEquals(i == j ? pressed[j] : unpressed[j], shadowOf(face.getDrawable()).getCreatedFromResId());
            }
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.bribero.dualsplite.multiplebrowserscreen", intent.getDataString());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void cancelAndSubmitLeave() {
        for (int button : new int[]{R.id.cancel, R.id.submit}) {
            ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
            activity.findViewById(button).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
