/*
 * Checks where Skyview places satellite icons by recording where each bitmap is drawn on a 400 by
 * 400 view. The test passes five ViewItems through an IconAdapter and lays out the view. It then
 * draws onto a Canvas whose drawBitmap only records each icon's centre. The recorded centres are
 * compared with the positions that follow from elevation and azimuth.
 */
package com.quavavel.mc.view.skyview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sky plot puts each satellite icon by elevation (90 centre, 0 rim) and azimuth (north up, east right). */
@RunWith(RobolectricTestRunner.class)
public class SkyviewTest {

    @Test
    public void satellitesAreDrawnAtTheirElevationAndAzimuth() {
        Bitmap icon = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        List<ViewItem> sats = Arrays.asList(
                new ViewItem("G01", icon, 90, 0),    // zenith
                new ViewItem("G02", icon, 0, 90),    // east horizon
                new ViewItem("G03", icon, 0, 0),     // north horizon
                new ViewItem("G04", icon, 45, 180),  // south, half way
                new ViewItem("G05", null, 30, 30));  // no icon: not drawn
        Skyview sky = new Skyview(RuntimeEnvironment.getApplication());
        sky.setAdapter(new IconAdapter<ViewItem>(sats) {
            @Override
            public ViewItem getViewItem(int position) {
                return getItem(position);
            }
        });
        sky.layout(0, 0, 400, 400);

        List<float[]> centres = new ArrayList<>();
        sky.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                // The icons are 10 by 10, so adding 5 to the top-left corner gives the centre.
                centres.add(new float[]{left + 5, top + 5});
            }
        });

        // G05 has no icon, so four draws are expected; the checks below assume they come in list
        // order.
        assertEquals(4, centres.size());
        assertAt(200, 200, centres.get(0));
        // The test reads the rim radius from G02, which has elevation 0, instead of fixing it, and
        // then requires it to fall inside the 200-pixel half-width.
        float r = centres.get(1)[0] - 200;
        assertTrue("radius " + r, r > 100 && r < 200);
        assertAt(200 + r, 200, centres.get(1));
        // North is up, so G03 at azimuth 0 sits r above the centre, at y = 200 - r.
        assertAt(200, 200 - r, centres.get(2));
        // Elevation 45 lies half way from the rim to the centre, so G04 due south sits r/2 below
        // it: with r = 150, y = 275.
        assertAt(200, 200 + r / 2, centres.get(3));
    }

    private static void assertAt(float x, float y, float[] p) {
        // The 0.01-pixel tolerance allows for float rounding in the placement maths.
        assertEquals(x, p[0], 0.01);
        assertEquals(y, p[1], 0.01);
    }
}
